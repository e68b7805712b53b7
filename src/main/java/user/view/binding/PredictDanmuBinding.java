/*
 * Inflates or wraps the user_predict_danmu layout, rooted at a FrameLayout, and exposes a
 * QMUIRadiusImageView and two AppCompatTextViews. Both inflate overloads end in bind, which finds
 * the three ids in order and builds the object only if all are present. Otherwise it throws with
 * the name of the first one missing.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PredictDanmuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  private PredictDanmuBinding(@NonNull FrameLayout rootView, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGoldValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvGoldValue = tvGoldValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root itself. If attachToParent is
    // true the caller must pass a non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.user_predict_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictDanmuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left on that view, so the message after the block
    // names it: for example, id/tvContent when only tvContent is absent.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGoldValue;
      AppCompatTextView tvGoldValue = rootView.findViewById(id);
      if (tvGoldValue == null) {
        break missingId;
      }

      return new PredictDanmuBinding((FrameLayout) rootView, ivAvatar, tvContent, tvGoldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
