/*
 * Binds the photo screen layout by holding references to a page label and a pager. The inflate
 * methods create the root and pass it to bind. bind looks up tvPage and then viewPager, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.app.widget.ViewPagerCatchError;

public final class AppActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView pageTv;

  @NonNull
  public final ViewPagerCatchError pager;

  private AppActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView pageTv,
      @NonNull ViewPagerCatchError pager) {
    this.rootView = rootView;
    this.pageTv = pageTv;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own FrameLayout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvPage is checked before viewPager, so when both are absent the message names tvPage.
      id = R.id.tvPage;
      AppCompatTextView pageTv = (AppCompatTextView) rootView.findViewById(id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerCatchError pager = (ViewPagerCatchError) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here.
      return new AppActivityPhotoBinding((FrameLayout) rootView, pageTv, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
