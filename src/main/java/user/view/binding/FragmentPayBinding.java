/*
 * Gathers the twenty-one views of the pay screen into final fields, among them an amount input, a
 * RecyclerView, three FrameLayout groups and several text labels. inflate inflates the layout and
 * forwards its root to bind, which may also be applied to a root from elsewhere. bind resolves
 * every id in order and constructs the object only when all are present. The first absent id ends
 * the search and is reported by resource name in a NullPointerException.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * amountInput (etAmount) is the editable field, while amountText (tvAmount) is a separate
   * TextView; they are distinct views.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final FrameLayout firstRechargeLayout;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed as AppCompatImageView, unlike the other images, so the view at ivBee must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView beeImage;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final FrameLayout aliPayLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView maxMoneyText;

  /**
   * A TextView, not a Button, is expected at payNextBt; any TextView subclass satisfies the typed
   * lookup.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final ImageView weChatPayIcon;

  @NonNull
  public final FrameLayout weChatPayLayout;

  /**
   * Plain View, so any view class is accepted at statusViewBar. The same id name also appears in
   * the predict center binding, which works because each bind searches only its own root.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView aliNameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView customerPayText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView rechargeProtocolText;

  @NonNull
  public final TextView weChatNameText;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect, because
   * each final field is set exactly once from the parameter of the same name.
   */
  private FragmentPayBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backImage,
      @NonNull EditText amountInput, @NonNull FrameLayout firstRechargeLayout,
      @NonNull ImageView bannerImage, @NonNull AppCompatImageView beeImage,
      @NonNull TextView moneyTitleText, @NonNull ImageView aliPayIcon,
      @NonNull FrameLayout aliPayLayout, @NonNull TextView balanceText,
      @NonNull TextView maxMoneyText, @NonNull TextView nextButton,
      @NonNull RecyclerView payRecycler, @NonNull ImageView weChatPayIcon,
      @NonNull FrameLayout weChatPayLayout, @NonNull View statusBar, @NonNull TextView aliNameText,
      @NonNull TextView amountText, @NonNull TextView customerPayText, @NonNull TextView endText,
      @NonNull TextView rechargeProtocolText, @NonNull TextView weChatNameText) {
    this.firstRechargeLayout = firstRechargeLayout;
    this.bannerImage = bannerImage;
    this.beeImage = beeImage;
    this.moneyTitleText = moneyTitleText;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.rootView = rootView;
    this.backImage = backImage;
    this.amountInput = amountInput;
    this.balanceText = balanceText;
    this.maxMoneyText = maxMoneyText;
    this.nextButton = nextButton;
    this.payRecycler = payRecycler;
    this.weChatPayIcon = weChatPayIcon;
    this.weChatPayLayout = weChatPayLayout;
    this.statusBar = statusBar;
    this.aliNameText = aliNameText;
    this.amountText = amountText;
    this.customerPayText = customerPayText;
    this.endText = endText;
    this.rechargeProtocolText = rechargeProtocolText;
    this.weChatNameText = weChatNameText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's XML layout params are ignored
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, which would then return the parent instead of
    // the root. The explicit addView below attaches instead and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block by break skips the return, so control falls through to the error
    // path with id set to the failed lookup's id.
    missingId: {
      id = R.id.backView;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText amountInput = rootView.findViewById(id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.flFirstRecharge;
      // A view of another class under any of these ids throws ClassCastException at the
      // assignment, because findViewById's generic result is cast to the local's type. Only an
      // absent view reaches the null check.
      FrameLayout firstRechargeLayout = rootView.findViewById(id);
      if (firstRechargeLayout == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ivBee;
      AppCompatImageView beeImage = rootView.findViewById(id);
      if (beeImage == null) {
        break missingId;
      }

      id = R.id.moneyTvTitle;
      TextView moneyTitleText = rootView.findViewById(id);
      if (moneyTitleText == null) {
        break missingId;
      }

      id = R.id.payALiIv;
      // Field names and ids differ in form here (aliPayIcon comes from payALiIv, weChatNameText
      // from tvWechatName), so match fields to the layout by id.
      ImageView aliPayIcon = rootView.findViewById(id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.payALiLayout;
      FrameLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.payBalanceTv;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.payMaxMoneyTv;
      TextView maxMoneyText = rootView.findViewById(id);
      if (maxMoneyText == null) {
        break missingId;
      }

      id = R.id.payNextBt;
      TextView nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payRecyclerView;
      RecyclerView payRecycler = rootView.findViewById(id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.payWeChatIv;
      ImageView weChatPayIcon = rootView.findViewById(id);
      if (weChatPayIcon == null) {
        break missingId;
      }

      id = R.id.payWeChatLayout;
      FrameLayout weChatPayLayout = rootView.findViewById(id);
      if (weChatPayLayout == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAliName;
      TextView aliNameText = rootView.findViewById(id);
      if (aliNameText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvCustomerPay;
      TextView customerPayText = rootView.findViewById(id);
      if (customerPayText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvRechargeProtocol;
      TextView rechargeProtocolText = rootView.findViewById(id);
      if (rechargeProtocolText == null) {
        break missingId;
      }

      id = R.id.tvWechatName;
      TextView weChatNameText = rootView.findViewById(id);
      if (weChatNameText == null) {
        break missingId;
      }

      // Twenty-two arguments in constructor order, most of them TextView or ImageView, so a
      // misplaced argument would still compile. The cast needs the root to be a
      // LinearLayoutCompat.
      return new FragmentPayBinding((LinearLayoutCompat) rootView, backImage, amountInput,
          firstRechargeLayout, bannerImage, beeImage, moneyTitleText, aliPayIcon, aliPayLayout,
          balanceText, maxMoneyText, nextButton, payRecycler, weChatPayIcon, weChatPayLayout,
          statusBar, aliNameText, amountText, customerPayText, endText, rechargeProtocolText,
          weChatNameText);
    }
    // Example: if every view through payRecyclerView exists but payWeChatIv is absent, id holds
    // payWeChatIv's id here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
