/*
 * Binds the user_view_nobility_open layout, a ConstraintLayout with one AppCompatTextView button
 * and three TextViews. The inflate overloads create the root and hand it to bind. bind requires
 * all four children by id, in the order openButton, openTv1, openTv2, openTv3, and throws naming
 * the first missing one. getRoot returns the layout root for adding to a hierarchy.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserViewNobilityOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView rather than a button class, so bind expects that type or a
   * subclass under this id.
   */
  @NonNull
  public final AppCompatTextView openButton;

  @NonNull
  public final TextView openTv1;

  @NonNull
  public final TextView openTv2;

  @NonNull
  public final TextView openTv3;

  private UserViewNobilityOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openButton, @NonNull TextView openTv1, @NonNull TextView openTv2,
      @NonNull TextView openTv3) {
    this.rootView = rootView;
    this.openButton = openButton;
    this.openTv1 = openTv1;
    this.openTv2 = openTv2;
    this.openTv3 = openTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewNobilityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewNobilityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_view_nobility_open, parent, false);
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewNobilityOpenBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.openButton;
      AppCompatTextView openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.openTv1;
      TextView openTv1 = rootView.findViewById(id);
      if (openTv1 == null) {
        break missingId;
      }

      id = R.id.openTv2;
      TextView openTv2 = rootView.findViewById(id);
      if (openTv2 == null) {
        break missingId;
      }

      id = R.id.openTv3;
      TextView openTv3 = rootView.findViewById(id);
      if (openTv3 == null) {
        break missingId;
      }

      return new UserViewNobilityOpenBinding((ConstraintLayout) rootView, openButton, openTv1, openTv2,
          openTv3);
    }
    // getResourceName yields the full name, ending in id/openTv2 when only openTv2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
