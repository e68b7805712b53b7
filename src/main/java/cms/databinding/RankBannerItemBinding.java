/*
 * Wraps the cms_rank_banner_item layout, whose root is itself a QMUIRadiusImageView, so there are
 * no child views to look up. inflate inflates the layout without attaching it during inflation and
 * hands the root to bind. bind casts that root and stores the same view as both the root and
 * imageView.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RankBannerItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView imageView;

  private RankBannerItemBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_rank_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankBannerItemBinding bind(@NonNull View rootView) {
    // Null-checks the argument explicitly and throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so this one cast object fills both constructor arguments. A
    // root of another type throws ClassCastException.
    QMUIRadiusImageView imageView = (QMUIRadiusImageView) rootView;

    return new RankBannerItemBinding((QMUIRadiusImageView) rootView, imageView);
  }
}
