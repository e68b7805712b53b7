package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds R.layout.base_view_follow_button; the root LinearLayout is exposed twice, as root and as
 * container.
 */
public final class BaseViewFollowButtonBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final TextView tvTip;
  /**
   * 按钮&提示
   */
  @NonNull
  public final LinearLayout container;


  /**
   * rootView and container are the same object when built by bind.
   */
  private BaseViewFollowButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView tvTip, @NonNull LinearLayout container) {
    this.root = rootView;
    this.ivAdd = ivAdd;
    this.tvTip = tvTip;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link BaseViewFollowButtonBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link BaseViewFollowButtonBinding} for the specified layout.
   */
  @NonNull
  public static BaseViewFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with no attachment so bind gets the button layout root.
    View root = inflater.inflate(R.layout.base_view_follow_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link BaseViewFollowButtonBinding} for the given layout inflated from {@link
   * R.layout#base_view_follow_button}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link BaseViewFollowButtonBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static BaseViewFollowButtonBinding bind(@NonNull View rootView) {
    int id;
    // Only ivAdd and tvTip are looked up; container needs no lookup because it is the root.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root itself serves as container, so it must be a LinearLayout or this cast throws.
      LinearLayout container = (LinearLayout) rootView;

      return new BaseViewFollowButtonBinding(container, ivAdd, tvTip, container);
    }
    // Names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
