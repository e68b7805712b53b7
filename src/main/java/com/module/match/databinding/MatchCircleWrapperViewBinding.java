/*
 * Binds the match_circle_wrapper_view layout: a LinearLayoutCompat root holding a CircleBar
 * flanked by left and right number texts and a name text. The inflate overloads produce the view
 * tree and pass it to bind. bind finds each of the four children and stops at the first absent one
 * with an exception naming its id. The binding is built only when all four are found.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.widgets.CircleBar;

public final class MatchCircleWrapperViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleBar circleBar;

  @NonNull
  public final AppCompatTextView leftNumberText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView rightNumberText;

  /**
   * Three AppCompatTextView arguments follow in a row (left number, name, right number). The call
   * in bind must keep this order, since a swap still compiles.
   */
  private MatchCircleWrapperViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleBar circleBar,
      @NonNull AppCompatTextView leftNumberText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView rightNumberText) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.leftNumberText = leftNumberText;
    this.nameText = nameText;
    this.rightNumberText = rightNumberText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCircleWrapperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCircleWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root view, not the parent, comes back. Attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.match_circle_wrapper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCircleWrapperViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circleBar;
      CircleBar circleBar = (CircleBar) rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      // Field names differ from the ids: leftNumberText is read from tvLeftNumber, nameText from
      // tvName and rightNumberText from tvRightNumber. An error message therefore names the id,
      // not the field.
      id = R.id.tvLeftNumber;
      AppCompatTextView leftNumberText = (AppCompatTextView) rootView.findViewById(id);
      if (leftNumberText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = (AppCompatTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRightNumber;
      AppCompatTextView rightNumberText = (AppCompatTextView) rootView.findViewById(id);
      if (rightNumberText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new MatchCircleWrapperViewBinding((LinearLayoutCompat) rootView, circleBar, leftNumberText,
          nameText, rightNumberText);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
