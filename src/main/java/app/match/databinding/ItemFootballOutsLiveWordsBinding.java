/*
 * Holds the views of the match_item_football_outs_live_words layout: a ConstraintLayout root, an
 * ImageView, two TextViews and three plain Views. The inflate overloads build the layout and pass
 * it to bind. bind looks up every child by ID and throws a NullPointerException naming the first
 * one absent, so no holder is built with a null field.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class ItemFootballOutsLiveWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivMatchFilterIcon;

  @NonNull
  public final ImageView ivMatchStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMatchFilterTitle;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final View viewBomLine;

  private ItemFootballOutsLiveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivMatchFilterIcon, @NonNull ImageView ivMatchStatus,
      @NonNull ConstraintLayout rootLayout, @NonNull View line,
      @NonNull TextView tvMatchFilterTitle, @NonNull TextView tvMatchStatus,
      @NonNull View viewBomLine) {
    this.rootView = rootView;
    this.ivMatchFilterIcon = ivMatchFilterIcon;
    this.ivMatchStatus = ivMatchStatus;
    this.rootLayout = rootLayout;
    this.line = line;
    this.tvMatchFilterTitle = tvMatchFilterTitle;
    this.tvMatchStatus = tvMatchStatus;
    this.viewBomLine = viewBomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballOutsLiveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballOutsLiveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.match_item_football_outs_live_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballOutsLiveWordsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID of the first missing
    // view in this order: ivMatchFilterIcon, ivMatchStatus, line, tvMatchFilterTitle,
    // tvMatchStatus, viewBomLine.
    missingId: {
      id = R.id.ivMatchFilterIcon;
      View ivMatchFilterIcon = rootView.findViewById(id);
      if (ivMatchFilterIcon == null) {
        break missingId;
      }

      id = R.id.ivMatchStatus;
      ImageView ivMatchStatus = rootView.findViewById(id);
      if (ivMatchStatus == null) {
        break missingId;
      }

      // rootLayout is not looked up by ID. It is the root view itself cast to ConstraintLayout, so
      // rootLayout and getRoot() return the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvMatchFilterTitle;
      TextView tvMatchFilterTitle = rootView.findViewById(id);
      if (tvMatchFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.viewBomLine;
      View viewBomLine = rootView.findViewById(id);
      if (viewBomLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException, already at the rootLayout cast above.
      return new ItemFootballOutsLiveWordsBinding((ConstraintLayout) rootView, ivMatchFilterIcon,
          ivMatchStatus, rootLayout, line, tvMatchFilterTitle, tvMatchStatus, viewBomLine);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
