/*
 * Caches the views of the cms_info_provider_single_img layout: one ImageView, a View with ID line,
 * an HtmlTextView title and a TextView tvTop, under a ConstraintLayout root that is also exposed
 * as container. inflate builds the tree and delegates to bind, which finds each required child
 * once and throws if one is absent, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.HtmlTextView;

public final class CmsInfoSingleImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final HtmlTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private CmsInfoSingleImgBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ivImg,
      @NonNull View line,
      @NonNull HtmlTextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.line = line;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsInfoSingleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsInfoSingleImgBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_info_provider_single_img, parent, false);
    if (attachToParent) {
      // Added by hand because the inflater was told not to attach; a null parent with
      // attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsInfoSingleImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root doubles as container; if the layout's root were not a ConstraintLayout this cast
      // would throw ClassCastException rather than the missing-ID exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      HtmlTextView tvTitle = (HtmlTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new CmsInfoSingleImgBinding((ConstraintLayout) rootView, container, ivImg, line,
          tvTitle, tvTop);
    }
    // id still holds the lookup that came back null, e.g. R.id.tvTop when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
