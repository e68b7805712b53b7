/*
 * Holds typed references to the views of the gift_item_gift_v3 row layout, whose root is a
 * LinearLayoutCompat. A caller gets an instance from one of the inflate overloads or by passing an
 * already inflated root to bind. bind resolves each child view once by id, so later code reads
 * fields rather than searching the tree. The references never change after construction because
 * every field is final.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.gift.R;
import com.module.gift.widget.NumberTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout giftItemLayoutBackground;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final NumberTextView numberTextViewCombCount;

  /**
   * Same object as rootView, cast from the root in bind, so this field and getRoot always return
   * one reference.
   */
  @NonNull
  public final LinearLayoutCompat rootAlias;

  @NonNull
  public final QMUIRadiusImageView rivGiftMyAvatar;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final NumberTextView tvGiftGroupNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  private GiftItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout giftItemLayoutBackground, @NonNull ImageView ivGiftImg,
      @NonNull AppCompatImageView ivVip, @NonNull NumberTextView numberTextViewCombCount,
      @NonNull LinearLayoutCompat rootAlias, @NonNull QMUIRadiusImageView rivGiftMyAvatar,
      @NonNull SVGAImageView svgaImageView, @NonNull NumberTextView tvGiftGroupNum,
      @NonNull TextView tvGiftName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.giftItemLayoutBackground = giftItemLayoutBackground;
    this.ivGiftImg = ivGiftImg;
    this.ivVip = ivVip;
    this.numberTextViewCombCount = numberTextViewCombCount;
    this.rootAlias = rootAlias;
    this.rivGiftMyAvatar = rivGiftMyAvatar;
    this.svgaImageView = svgaImageView;
    this.tvGiftGroupNum = tvGiftGroupNum;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. The optional addView after it is
    // what attaches, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.gift_item_gift_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // the exception names only the earliest one in this sequence. For example, with both
      // iv_gift_img and tv_user_name missing, only iv_gift_img is reported.
      id = R.id.gift_item_layout_background;
      FrameLayout giftItemLayoutBackground = rootView.findViewById(id);
      if (giftItemLayoutBackground == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = rootView.findViewById(id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.numberTextViewCombCount;
      NumberTextView numberTextViewCombCount = rootView.findViewById(id);
      if (numberTextViewCombCount == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a LinearLayoutCompat
      // throws ClassCastException here rather than producing a missing-id error.
      LinearLayoutCompat rootAlias = (LinearLayoutCompat) rootView;

      id = R.id.riv_gift_my_avatar;
      QMUIRadiusImageView rivGiftMyAvatar = rootView.findViewById(id);
      if (rivGiftMyAvatar == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tv_gift_group_num;
      NumberTextView tvGiftGroupNum = rootView.findViewById(id);
      if (tvGiftGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is passed twice, once as rootView
      // and once as rootAlias.
      return new GiftItemBinding((LinearLayoutCompat) rootView, giftItemLayoutBackground, ivGiftImg,
          ivVip, numberTextViewCombCount, rootAlias, rivGiftMyAvatar, svgaImageView, tvGiftGroupNum,
          tvGiftName, tvUserName);
    }
    // Turns the integer id left by the break into its full resource name for the message. A
    // missing view is reported as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
