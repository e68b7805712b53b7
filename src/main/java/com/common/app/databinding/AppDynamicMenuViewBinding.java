/*
 * Holds the views of app_dynamic_menu_view. These are a LinearLayoutCompat root, image and text
 * views named for like and collect, and three LinearLayoutCompat groups: vgCollected, vgLike and
 * vgShare. The inflate overloads create the layout and call bind. bind looks up all seven children
 * by ID in declaration order and builds the instance only when each one is present. The fields are
 * final, so a binding keeps pointing at the views found when bind ran.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppDynamicMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final LinearLayoutCompat vgCollected;

  @NonNull
  public final LinearLayoutCompat vgLike;

  @NonNull
  public final LinearLayoutCompat vgShare;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AppDynamicMenuViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvLike,
      @NonNull LinearLayoutCompat vgCollected, @NonNull LinearLayoutCompat vgLike,
      @NonNull LinearLayoutCompat vgShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.vgCollected = vgCollected;
    this.vgLike = vgLike;
    this.vgShare = vgShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDynamicMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only. Attaching is done by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dynamic_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDynamicMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with its ID in id, and later children are not searched. For
    // example, if ivLike and vgShare are both missing, only ivLike is reported, because it is
    // checked second and vgShare last.
    missingId: {
      id = R.id.ivCollect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.vgCollected;
      LinearLayoutCompat vgCollected = rootView.findViewById(id);
      if (vgCollected == null) {
        break missingId;
      }

      id = R.id.vgLike;
      LinearLayoutCompat vgLike = rootView.findViewById(id);
      if (vgLike == null) {
        break missingId;
      }

      id = R.id.vgShare;
      LinearLayoutCompat vgShare = rootView.findViewById(id);
      if (vgShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException after all
      // seven lookups have succeeded.
      return new AppDynamicMenuViewBinding((LinearLayoutCompat) rootView, ivCollect, ivLike, tvCollect,
          tvLike, vgCollected, vgLike, vgShare);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
