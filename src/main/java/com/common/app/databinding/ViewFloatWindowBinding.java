/*
 * Exposes the view_float_window layout through a LinearLayout root and three required children:
 * two ImageView fields and a BannerIndicatorView. inflate creates the layout, and bind confirms
 * that each child exists before building the instance.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.indicator.BannerIndicatorView;

public final class ViewFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BannerIndicatorView viewBannerIndicator;

  private ViewFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull BannerIndicatorView viewBannerIndicator) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.viewBannerIndicator = viewBannerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters, and addView does any attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in the order ivClose, ivImg, viewBannerIndicator, and id
    // keeps the ID of the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.viewBannerIndicator;
      BannerIndicatorView viewBannerIndicator = rootView.findViewById(id);
      if (viewBannerIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewFloatWindowBinding((LinearLayout) rootView, ivClose, ivImg,
          viewBannerIndicator);
    }
    // Turns the ID left in id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
