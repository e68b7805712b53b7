/*
 * Binds the detail screen's layout to typed fields. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, and passes it to bind. bind looks up the header title
 * view, the top shadow image and the web content view, and builds the binding only when all three
 * are found. A missing view ends in a NullPointerException that names its resource.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;
import com.module.cms.ui.detail.InfoDetailHeadTitleView;
import com.module.cms.ui.detail.InfoWebView;

public final class CmsActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final InfoDetailHeadTitleView headTitleView;

  @NonNull
  public final ImageView ivShadowTop;

  @NonNull
  public final InfoWebView webContent;

  private CmsActivityDetailBinding(@NonNull ScrollView rootView,
      @NonNull InfoDetailHeadTitleView headTitleView, @NonNull ImageView ivShadowTop,
      @NonNull InfoWebView webContent) {
    this.rootView = rootView;
    this.headTitleView = headTitleView;
    this.ivShadowTop = ivShadowTop;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // is left to addView just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headTitleView;
      InfoDetailHeadTitleView headTitleView = rootView.findViewById(id);
      if (headTitleView == null) {
        break missingId;
      }

      id = R.id.ivShadowTop;
      ImageView ivShadowTop = rootView.findViewById(id);
      if (ivShadowTop == null) {
        break missingId;
      }

      id = R.id.webContent;
      InfoWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new CmsActivityDetailBinding((ScrollView) rootView, headTitleView, ivShadowTop,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
