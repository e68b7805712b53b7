/*
 * Binds app_vip_card_view, a ConstraintLayout that holds two Groups, an avatar, a VIP icon and
 * four text views. inflate builds the view tree and passes the root to bind. bind checks each
 * required child in order and returns a binding whose fields are all non-null, or throws naming
 * the first id it could not find. cardContainer and the private rootView end up as the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class VipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupNormal and groupVip are ConstraintLayout Groups; setting visibility on either one changes
   * every view that group references in the layout.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupVip;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * tvNickname and tvVipTips are typed as plain TextView, unlike the AppCompat text views, so only
   * TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvVipTips;

  /**
   * cardContainer is not looked up by id; bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  private VipCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupNormal,
      @NonNull Group groupVip, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull AppCompatImageView ivVipIcon, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvNickname, @NonNull AppCompatTextView tvPay, @NonNull TextView tvVipTips,
      @NonNull ConstraintLayout cardContainer) {
    this.rootView = rootView;
    this.groupNormal = groupNormal;
    this.groupVip = groupVip;
    this.ivAvatar = ivAvatar;
    this.ivVipIcon = ivVipIcon;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvVipTips = tvVipTips;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root gets layout params from parent but has no
    // parent of its own, so the caller must add it before it shows.
    View root = inflater.inflate(R.layout.app_vip_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run groupNormal, groupVip, ivAvatar, ivVipIcon, tvDate, tvNickname, tvPay,
    // tvVipTips. For example, with tvDate absent the first four succeed, id is left at
    // R.id.tvDate, and the exception names tvDate without the last three being checked.
    missingId: {
      id = R.id.groupNormal;
      Group groupNormal = (Group) rootView.findViewById(id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.groupVip;
      Group groupVip = (Group) rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      AppCompatImageView ivVipIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPay;
      AppCompatTextView tvPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = (TextView) rootView.findViewById(id);
      if (tvVipTips == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      return new VipCardBinding((ConstraintLayout) rootView, groupNormal, groupVip, ivAvatar,
          ivVipIcon, tvDate, tvNickname, tvPay, tvVipTips, cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
