/*
 * Turns the cms_include_account_toolbar layout into four typed child views under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind resolves
 * each id in order and either builds the binding or throws naming the first id it could not find.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.FollowButton;
import com.module.cms.R;

/**
 * All fields are final and set only by the private constructor, so instances come only from bind
 * or inflate.
 */
public final class IncludeAccountToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView backIv;

  private IncludeAccountToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButton followButton, @NonNull View statusView, @NonNull TextView titleTv,
      @NonNull ImageView backIv) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.statusView = statusView;
    this.titleTv = titleTv;
    this.backIv = backIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cms_include_account_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    // Lookups stop at the first missing view, so if both tvTitle and vtBackIv are absent, tvTitle
    // is reported.
    missingId: {
      // followBtn and statusView are ids also used by IncludeAccountHeadBinding, so binding this
      // class to that layout's root would find those two and fail only at tvTitle.
      id = R.id.followBtn;
      FollowButton followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vtBackIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeAccountToolbarBinding((ConstraintLayout) rootView, followButton, statusView,
          titleTv, backIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
