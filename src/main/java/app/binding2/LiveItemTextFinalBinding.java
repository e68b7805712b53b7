/*
 * Inflates or wraps the final chat text item layout and exposes its avatar image, VIP icon,
 * message text and avatar container, plus the root again as layout. bind checks ivAvatar, ivVip,
 * messageBodyTv and vgAvatar in that order, stopping at the first missing one and throwing a
 * NullPointerException with its resource name; only when all four are present is an instance
 * built.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class LiveItemTextFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView messageBodyTv;

  @NonNull
  public final ConstraintLayout vgAvatar;

  private LiveItemTextFinalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayoutCompat layout, @NonNull TextView messageBodyTv,
      @NonNull ConstraintLayout vgAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layout = layout;
    this.messageBodyTv = messageBodyTv;
    this.vgAvatar = vgAvatar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemTextFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemTextFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_live_item_text_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemTextFinalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // layout is the root itself, so no lookup can fail for it and id is left at ivVip; the cast
      // throws ClassCastException for a root that is not a LinearLayoutCompat.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.messageBodyTv;
      TextView messageBodyTv = rootView.findViewById(id);
      if (messageBodyTv == null) {
        break missingId;
      }

      // vgAvatar is checked last, so a layout missing both messageBodyTv and vgAvatar reports
      // messageBodyTv.
      id = R.id.vgAvatar;
      ConstraintLayout vgAvatar = rootView.findViewById(id);
      if (vgAvatar == null) {
        break missingId;
      }

      return new LiveItemTextFinalBinding((LinearLayoutCompat) rootView, ivAvatar, ivVip, layout,
          messageBodyTv, vgAvatar);
    }
    // Reached only through a break; the resource name has the form package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
