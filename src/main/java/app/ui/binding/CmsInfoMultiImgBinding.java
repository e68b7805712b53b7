/*
 * Caches the views of the cms_info_provider_multi_img layout: three ImageViews, a View with ID
 * line and an HtmlTextView title under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which can also wrap a tree inflated elsewhere. bind looks up each
 * required child by ID once and either returns a fully populated binding or throws, so every
 * public field of an instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.HtmlTextView;

public final class CmsInfoMultiImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final View line;

  @NonNull
  public final HtmlTextView tvTitle;

  private CmsInfoMultiImgBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2,
      @NonNull ImageView ivImg3,
      @NonNull View line,
      @NonNull HtmlTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsInfoMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsInfoMultiImgBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params; the addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cms_info_provider_multi_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsInfoMultiImgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; IDs are
    // tried in alphabetical order, so if ivImg1 and line were both absent only ivImg1 would be
    // reported.
    missingId: {
      id = R.id.ivImg1;
      ImageView ivImg1 = (ImageView) rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      ImageView ivImg2 = (ImageView) rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      ImageView ivImg3 = (ImageView) rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      HtmlTextView tvTitle = (HtmlTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CmsInfoMultiImgBinding((ConstraintLayout) rootView, container, ivImg1, ivImg2,
          ivImg3, line, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
