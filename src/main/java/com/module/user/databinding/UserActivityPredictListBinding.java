/*
 * Wraps the user_activity_predict_list layout, which has a LinearLayoutCompat root, with nine
 * typed child references. inflate produces the tree and bind resolves each id in turn. bind exits
 * the labeled block on the first null and reports that id in a NullPointerException. The fields
 * are final and set once in the private constructor, so a binding always refers to the views of
 * the single tree it was bound to. Two fields are RoundTextView, and three are LinearLayoutCompat
 * containers looked up by id.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.round.RoundTextView;
import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserActivityPredictListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayoutCompat title;

  @NonNull
  public final AppCompatTextView tvCanNumber;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvSelectedNumber;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat vpRule;

  @NonNull
  public final LinearLayoutCompat vpTitle;

  private UserActivityPredictListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTitleIcon, @NonNull RecyclerView rvContent,
      @NonNull LinearLayoutCompat title, @NonNull AppCompatTextView tvCanNumber,
      @NonNull RoundTextView tvConfirm, @NonNull RoundTextView tvSelectedNumber,
      @NonNull View viewBg, @NonNull LinearLayoutCompat vpRule, @NonNull LinearLayoutCompat vpTitle) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.rvContent = rvContent;
    this.title = title;
    this.tvCanNumber = tvCanNumber;
    this.tvConfirm = tvConfirm;
    this.tvSelectedNumber = tvSelectedNumber;
    this.viewBg = viewBg;
    this.vpRule = vpRule;
    this.vpTitle = vpTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPredictListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPredictListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached whatever attachToParent says, so inflate returns the root
    // itself for bind. Attaching, when requested, is a separate addView call that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_activity_predict_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPredictListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTitleIcon;
      AppCompatImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // This lookup uses the id named title, and the result must be a LinearLayoutCompat for the
      // typed assignment to succeed.
      id = R.id.title;
      LinearLayoutCompat title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCanNumber;
      AppCompatTextView tvCanNumber = rootView.findViewById(id);
      if (tvCanNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedNumber;
      RoundTextView tvSelectedNumber = rootView.findViewById(id);
      if (tvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vpRule;
      LinearLayoutCompat vpRule = rootView.findViewById(id);
      if (vpRule == null) {
        break missingId;
      }

      id = R.id.vpTitle;
      LinearLayoutCompat vpTitle = rootView.findViewById(id);
      if (vpTitle == null) {
        break missingId;
      }

      // The constructor takes nine children by position. tvConfirm and tvSelectedNumber are both
      // RoundTextView, and vpRule and vpTitle are both LinearLayoutCompat, so swapping either pair
      // still compiles.
      return new UserActivityPredictListBinding((LinearLayoutCompat) rootView, ivTitleIcon, rvContent, title,
          tvCanNumber, tvConfirm, tvSelectedNumber, viewBg, vpRule, vpTitle);
    }
    // This is only reached after a break, and id still identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
