/*
 * Binds the float dialog layout, exposing its rounded avatar image and its LinearLayoutCompat
 * container as typed fields. inflate builds the layout and then delegates to bind, which looks up
 * the avatar by id and takes the container from the root view itself. The container field and
 * getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DynamicDetailFloatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final LinearLayoutCompat container;

  private DynamicDetailFloatDialogBinding(@NonNull LinearLayoutCompat root,
      @NonNull QMUIRadiusImageView avatar, @NonNull LinearLayoutCompat container) {
    this.root = root;
    this.avatar = avatar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static DynamicDetailFloatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailFloatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view through addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dynamic_detail_float_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailFloatDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Only one id is checked, so any failure report names ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup: the root is cast, so a root of any other type throws ClassCastException before
      // the constructor runs.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new DynamicDetailFloatDialogBinding((LinearLayoutCompat) rootView, avatar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
