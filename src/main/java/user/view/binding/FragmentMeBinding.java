/*
 * Inflates or wraps the user_fragment_me layout and gives typed, non-null access to 38 of its
 * child views plus the root scroll view. Both inflate overloads lead into bind. bind looks each
 * view up by id in a fixed order and builds the object only if every lookup succeeds; otherwise it
 * throws, naming the first id not found. The object holds only references set once in the private
 * constructor, so it keeps no state beyond the view tree it wraps and changes nothing in those
 * views.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.LevelBorderImageView;
import com.common.app.widget.LevelView;
import com.common.base.widget.ShadowLayout;
import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.VipCardView;
import com.module.user.R;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final, so one instance points at the same views for its whole life, and each new inflation of
 * the layout needs a new binding.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the passed root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is filled from one findViewById call in bind and is non-null, because
   * bind refuses to construct the object if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final LevelBorderImageView levelBorder;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final LinearLayoutCompat llMenu;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final LinearLayoutCompat llPredict;

  @NonNull
  public final LinearLayoutCompat llShield;

  @NonNull
  public final RoundTextView meRegDayTv;

  @NonNull
  public final AppCompatTextView meSignTv;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager, so the
   * list shows nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RoundLinearLayout signLayout;

  /**
   * Declared as plain View, so a view of any class carrying this id passes the lookup; the other
   * fields accept only their declared class or a subclass of it.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView topBackgroundIv;

  @NonNull
  public final AppCompatTextView tvAssetsTitle;

  @NonNull
  public final AppCompatTextView tvBeanTitle;

  @NonNull
  public final AppCompatTextView tvBeanValue;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvCouponValue;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGoldTitle;

  @NonNull
  public final AppCompatTextView tvGoldValue;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  @NonNull
  public final AppCompatTextView tvMessages;

  @NonNull
  public final AppCompatTextView tvPredict;

  @NonNull
  public final RoundTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvShield;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userNickNameTv;

  @NonNull
  public final TextView userSetting;

  @NonNull
  public final ShadowLayout vgAssets;

  @NonNull
  public final LinearLayoutCompat vgBean;

  @NonNull
  public final LinearLayoutCompat vgCoupon;

  @NonNull
  public final LinearLayoutCompat vgGold;

  @NonNull
  public final ConstraintLayout vipCardInfo;

  @NonNull
  public final VipCardView vipCardView;

  /**
   * Arguments are positional and many share a type, such as the run of AppCompatTextView
   * parameters, so bind must pass them in exactly this order. Swapping two of the same type still
   * compiles but wires the wrong view into a field.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivSettings, @NonNull LevelBorderImageView levelBorder,
      @NonNull LevelView levelView, @NonNull LinearLayoutCompat llFans,
      @NonNull LinearLayoutCompat llFollow, @NonNull LinearLayoutCompat llMenu,
      @NonNull LinearLayoutCompat llMessages, @NonNull LinearLayoutCompat llPredict,
      @NonNull LinearLayoutCompat llShield, @NonNull RoundTextView meRegDayTv,
      @NonNull AppCompatTextView meSignTv, @NonNull RecyclerView rvMenu,
      @NonNull RoundLinearLayout signLayout, @NonNull View statusView,
      @NonNull ImageView topBackgroundIv, @NonNull AppCompatTextView tvAssetsTitle,
      @NonNull AppCompatTextView tvBeanTitle, @NonNull AppCompatTextView tvBeanValue,
      @NonNull AppCompatTextView tvCouponTitle, @NonNull AppCompatTextView tvCouponValue,
      @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvGoldTitle, @NonNull AppCompatTextView tvGoldValue,
      @NonNull AppCompatTextView tvMenuTitle, @NonNull AppCompatTextView tvMessages,
      @NonNull AppCompatTextView tvPredict, @NonNull RoundTextView tvRecharge,
      @NonNull AppCompatTextView tvShield, @NonNull ImageView userAvatarIv,
      @NonNull TextView userNickNameTv, @NonNull TextView userSetting,
      @NonNull ShadowLayout vgAssets, @NonNull LinearLayoutCompat vgBean,
      @NonNull LinearLayoutCompat vgCoupon, @NonNull LinearLayoutCompat vgGold,
      @NonNull ConstraintLayout vipCardInfo, @NonNull VipCardView vipCardView) {
    // Plain assignment with no null checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.ivSettings = ivSettings;
    this.levelBorder = levelBorder;
    this.levelView = levelView;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMenu = llMenu;
    this.llMessages = llMessages;
    this.llPredict = llPredict;
    this.llShield = llShield;
    this.meRegDayTv = meRegDayTv;
    this.meSignTv = meSignTv;
    this.rvMenu = rvMenu;
    this.signLayout = signLayout;
    this.statusView = statusView;
    this.topBackgroundIv = topBackgroundIv;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvBeanTitle = tvBeanTitle;
    this.tvBeanValue = tvBeanValue;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValue = tvCouponValue;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGoldTitle = tvGoldTitle;
    this.tvGoldValue = tvGoldValue;
    this.tvMenuTitle = tvMenuTitle;
    this.tvMessages = tvMessages;
    this.tvPredict = tvPredict;
    this.tvRecharge = tvRecharge;
    this.tvShield = tvShield;
    this.userAvatarIv = userAvatarIv;
    this.userNickNameTv = userNickNameTv;
    this.userSetting = userSetting;
    this.vgAssets = vgAssets;
    this.vgBean = vgBean;
    this.vgCoupon = vgCoupon;
    this.vgGold = vgGold;
    this.vipCardInfo = vipCardInfo;
    this.vipCardView = vipCardView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's own layout_ attributes have no parent to be resolved
   * against, and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root. When attachToParent is true
   * the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. bind needs
    // that root because it casts it to NestedScrollView, so attachment is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.user_fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the required ids, so a layout edit that drops or
    // renames one fails here on first use.
    return bind(root);
  }

  /**
   * Can be used on a view tree inflated elsewhere. It searches the given root and its descendants
   * for each id and inflates nothing.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently under way, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the error path
    // below, so success has one exit and every failure produces the same kind of message.
    missingId: {
      id = R.id.ivSettings;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // with this id but an unrelated class throws ClassCastException here rather than counting as
      // missing.
      AppCompatImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.levelBorder;
      LevelBorderImageView levelBorder = rootView.findViewById(id);
      if (levelBorder == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayoutCompat llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayoutCompat llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayoutCompat llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llMessages;
      LinearLayoutCompat llMessages = rootView.findViewById(id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.llPredict;
      LinearLayoutCompat llPredict = rootView.findViewById(id);
      if (llPredict == null) {
        break missingId;
      }

      id = R.id.llShield;
      LinearLayoutCompat llShield = rootView.findViewById(id);
      if (llShield == null) {
        break missingId;
      }

      id = R.id.meRegDayTv;
      RoundTextView meRegDayTv = rootView.findViewById(id);
      if (meRegDayTv == null) {
        break missingId;
      }

      id = R.id.meSignTv;
      AppCompatTextView meSignTv = rootView.findViewById(id);
      if (meSignTv == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.signLayout;
      RoundLinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.topBackgroundIv;
      ImageView topBackgroundIv = rootView.findViewById(id);
      if (topBackgroundIv == null) {
        break missingId;
      }

      id = R.id.tvAssetsTitle;
      AppCompatTextView tvAssetsTitle = rootView.findViewById(id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tvBeanTitle;
      AppCompatTextView tvBeanTitle = rootView.findViewById(id);
      if (tvBeanTitle == null) {
        break missingId;
      }

      id = R.id.tvBeanValue;
      AppCompatTextView tvBeanValue = rootView.findViewById(id);
      if (tvBeanValue == null) {
        break missingId;
      }

      id = R.id.tvCouponTitle;
      AppCompatTextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      AppCompatTextView tvCouponValue = rootView.findViewById(id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvFans;
      AppCompatTextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGoldTitle;
      AppCompatTextView tvGoldTitle = rootView.findViewById(id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldValue;
      AppCompatTextView tvGoldValue = rootView.findViewById(id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      AppCompatTextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvMessages;
      AppCompatTextView tvMessages = rootView.findViewById(id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tvPredict;
      AppCompatTextView tvPredict = rootView.findViewById(id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      RoundTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvShield;
      AppCompatTextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      ImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userNickNameTv;
      TextView userNickNameTv = rootView.findViewById(id);
      if (userNickNameTv == null) {
        break missingId;
      }

      id = R.id.userSetting;
      TextView userSetting = rootView.findViewById(id);
      if (userSetting == null) {
        break missingId;
      }

      id = R.id.vgAssets;
      ShadowLayout vgAssets = rootView.findViewById(id);
      if (vgAssets == null) {
        break missingId;
      }

      id = R.id.vgBean;
      LinearLayoutCompat vgBean = rootView.findViewById(id);
      if (vgBean == null) {
        break missingId;
      }

      id = R.id.vgCoupon;
      LinearLayoutCompat vgCoupon = rootView.findViewById(id);
      if (vgCoupon == null) {
        break missingId;
      }

      id = R.id.vgGold;
      LinearLayoutCompat vgGold = rootView.findViewById(id);
      if (vgGold == null) {
        break missingId;
      }

      id = R.id.vipCardInfo;
      ConstraintLayout vipCardInfo = rootView.findViewById(id);
      if (vipCardInfo == null) {
        break missingId;
      }

      // The last of the 38 lookups; the object is built only after every one of them has returned
      // a view.
      id = R.id.vipCardView;
      VipCardView vipCardView = rootView.findViewById(id);
      if (vipCardView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the passed tree is not a
      // NestedScrollView, even when every child lookup succeeded.
      return new FragmentMeBinding((NestedScrollView) rootView, ivSettings, levelBorder, levelView,
          llFans, llFollow, llMenu, llMessages, llPredict, llShield, meRegDayTv, meSignTv, rvMenu,
          signLayout, statusView, topBackgroundIv, tvAssetsTitle, tvBeanTitle, tvBeanValue,
          tvCouponTitle, tvCouponValue, tvFans, tvFollow, tvGoldTitle, tvGoldValue, tvMenuTitle,
          tvMessages, tvPredict, tvRecharge, tvShield, userAvatarIv, userNickNameTv, userSetting,
          vgAssets, vgBean, vgCoupon, vgGold, vipCardInfo, vipCardView);
    }
    // For example, if levelView is absent, id still holds R.id.levelView from its assignment, and
    // getResourceName returns the full package:type/entry name, so the message ends with
    // id/levelView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException, never by returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
