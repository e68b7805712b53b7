/*
 * Binds the gift dialog panel, whose RoundLinearLayout root holds count, menu, money, pay, send,
 * noble and tab views plus a view pager. Both inflate paths hand the root to bind, which finds
 * eleven children by id, reuses the root as giftRoot, and then builds the binding with all twelve
 * public fields. bind returns a complete binding or throws on the first missing id, so code
 * holding an instance can use every field without null checks.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.widget.CustomViewPager;
import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.tab.XTabLayout;
import com.module.gift.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftDialogFragmentGiftBinding implements ViewBinding {
  /**
   * Private; the same object is published as giftRoot.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout giftCountLayout;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final RoundLinearLayout giftRoot;

  /**
   * Typed as plain View, so bind accepts any view class under the giftLineView id.
   */
  @NonNull
  public final View giftLineView;

  @NonNull
  public final LinearLayout giftMenuLayout;

  @NonNull
  public final TextView giftMoneyTv;

  @NonNull
  public final TextView giftPay;

  @NonNull
  public final RoundLinearLayout giftSendLayout;

  @NonNull
  public final TextView giftSendTv;

  @NonNull
  public final CustomViewPager giftViewPager;

  @NonNull
  public final TextView openNoble;

  @NonNull
  public final XTabLayout tabLayout;

  private GiftDialogFragmentGiftBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout giftCountLayout, @NonNull TextView giftCountTv,
      @NonNull RoundLinearLayout giftRoot, @NonNull View giftLineView,
      @NonNull LinearLayout giftMenuLayout, @NonNull TextView giftMoneyTv,
      @NonNull TextView giftPay, @NonNull RoundLinearLayout giftSendLayout,
      @NonNull TextView giftSendTv, @NonNull CustomViewPager giftViewPager,
      @NonNull TextView openNoble, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.giftCountLayout = giftCountLayout;
    this.giftCountTv = giftCountTv;
    this.giftRoot = giftRoot;
    this.giftLineView = giftLineView;
    this.giftMenuLayout = giftMenuLayout;
    this.giftMoneyTv = giftMoneyTv;
    this.giftPay = giftPay;
    this.giftSendLayout = giftSendLayout;
    this.giftSendTv = giftSendTv;
    this.giftViewPager = giftViewPager;
    this.openNoble = openNoble;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftDialogFragmentGiftBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog layout root must be a RoundLinearLayout because bind casts it twice, once for
    // giftRoot and once for rootView.
    View root = inflater.inflate(R.layout.gift_dialog_fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDialogFragmentGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.giftCountLayout;
      LinearLayout giftCountLayout = rootView.findViewById(id);
      if (giftCountLayout == null) {
        break missingId;
      }

      id = R.id.giftCountTv;
      TextView giftCountTv = rootView.findViewById(id);
      if (giftCountTv == null) {
        break missingId;
      }

      // This cast sits after the first two lookups, so with giftCountLayout missing the
      // NullPointerException wins even if the root has the wrong type; otherwise a wrong root
      // throws ClassCastException here.
      RoundLinearLayout giftRoot = (RoundLinearLayout) rootView;

      id = R.id.giftLineView;
      View giftLineView = rootView.findViewById(id);
      if (giftLineView == null) {
        break missingId;
      }

      id = R.id.giftMenuLayout;
      LinearLayout giftMenuLayout = rootView.findViewById(id);
      if (giftMenuLayout == null) {
        break missingId;
      }

      id = R.id.giftMoneyTv;
      TextView giftMoneyTv = rootView.findViewById(id);
      if (giftMoneyTv == null) {
        break missingId;
      }

      id = R.id.giftPay;
      TextView giftPay = rootView.findViewById(id);
      if (giftPay == null) {
        break missingId;
      }

      id = R.id.giftSendLayout;
      RoundLinearLayout giftSendLayout = rootView.findViewById(id);
      if (giftSendLayout == null) {
        break missingId;
      }

      id = R.id.giftSendTv;
      TextView giftSendTv = rootView.findViewById(id);
      if (giftSendTv == null) {
        break missingId;
      }

      // The field is giftViewPager but the id is mGiftViewPager, so a missing pager is reported
      // under mGiftViewPager.
      id = R.id.mGiftViewPager;
      CustomViewPager giftViewPager = rootView.findViewById(id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.openNoble;
      TextView openNoble = rootView.findViewById(id);
      if (openNoble == null) {
        break missingId;
      }

      // Likewise, tabLayout is found through the xTabLayout id, and that name appears in the error
      // message.
      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is passed as both rootView and giftRoot.
      return new GiftDialogFragmentGiftBinding((RoundLinearLayout) rootView, giftCountLayout,
          giftCountTv, giftRoot, giftLineView, giftMenuLayout, giftMoneyTv, giftPay,
          giftSendLayout, giftSendTv, giftViewPager, openNoble, tabLayout);
    }
    // Example: if giftPay is the first absent child, id holds R.id.giftPay and the exception names
    // it; giftSendLayout and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
