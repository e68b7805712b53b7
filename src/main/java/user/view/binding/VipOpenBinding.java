/*
 * Exposes the backIcon, statusBar, contentContainer, titleContainer and VipCardView of the
 * user_activity_vip_open layout as typed fields; the layout's top element must be a
 * ConstraintLayout. The inflate overloads create the root and defer to bind. bind looks up the
 * five ids in a fixed order and throws if any is absent, so a returned instance always has every
 * field set.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.VipCardView;
import com.module.user.R;

public final class VipOpenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final VipCardView vipCardView;

  private VipOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull View statusBar, @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout titleContainer, @NonNull VipCardView vipCardView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.statusBar = statusBar;
    this.contentContainer = contentContainer;
    this.titleContainer = titleContainer;
    this.vipCardView = vipCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes the layout params, and the addView
    // below does any attaching, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup: with ivBack and statusViewBar found but vgContainer absent,
    // the block breaks on the third check and the message names vgContainer.
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      FrameLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vipCardView;
      VipCardView vipCardView = rootView.findViewById(id);
      if (vipCardView == null) {
        break missingId;
      }

      return new VipOpenBinding((ConstraintLayout) rootView, backIcon, statusBar, contentContainer,
          titleContainer, vipCardView);
    }
    // The message is built from the resource name so the missing id is readable in the stack
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
