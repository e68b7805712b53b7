/*
 * Inflates or wraps the chat red packet layout and exposes its background animation, avatar, two
 * background images, four hint texts, name, amount, open button and success container as typed
 * fields, with the root repeated as rootLayout. bind searches the root for twelve child ids in a
 * fixed order and throws a NullPointerException naming the first that is absent. The root cast
 * happens only after all twelve are found, so a layout missing a child fails with that child's
 * name before any type check on the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.chat.R;

public final class RedPacketFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltBgAnimation;

  @NonNull
  public final ImageView redPacketAvatarIv;

  @NonNull
  public final ImageView redPacketBackgroundBottom;

  @NonNull
  public final ImageView redPacketBackgroundTop;

  @NonNull
  public final TextView redPacketHintTv1;

  @NonNull
  public final TextView redPacketHintTv2;

  @NonNull
  public final TextView redPacketHintTv3;

  @NonNull
  public final TextView redPacketHintTv4;

  @NonNull
  public final TextView redPacketNameTv;

  @NonNull
  public final TextView redPacketOpenAmountTv;

  @NonNull
  public final TextView redPacketOpenButton;

  @NonNull
  public final LinearLayout redPacketOpenSuccessLayout;

  /**
   * Refers to the same view as the private rootView, giving callers a public field for the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private RedPacketFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltBgAnimation, @NonNull ImageView redPacketAvatarIv,
      @NonNull ImageView redPacketBackgroundBottom, @NonNull ImageView redPacketBackgroundTop,
      @NonNull TextView redPacketHintTv1, @NonNull TextView redPacketHintTv2,
      @NonNull TextView redPacketHintTv3, @NonNull TextView redPacketHintTv4,
      @NonNull TextView redPacketNameTv, @NonNull TextView redPacketOpenAmountTv,
      @NonNull TextView redPacketOpenButton, @NonNull LinearLayout redPacketOpenSuccessLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ltBgAnimation = ltBgAnimation;
    this.redPacketAvatarIv = redPacketAvatarIv;
    this.redPacketBackgroundBottom = redPacketBackgroundBottom;
    this.redPacketBackgroundTop = redPacketBackgroundTop;
    this.redPacketHintTv1 = redPacketHintTv1;
    this.redPacketHintTv2 = redPacketHintTv2;
    this.redPacketHintTv3 = redPacketHintTv3;
    this.redPacketHintTv4 = redPacketHintTv4;
    this.redPacketNameTv = redPacketNameTv;
    this.redPacketOpenAmountTv = redPacketOpenAmountTv;
    this.redPacketOpenButton = redPacketOpenButton;
    this.redPacketOpenSuccessLayout = redPacketOpenSuccessLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it below via addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Each step sets id before the search so the error path can name exactly the view that was
      // not found.
      id = R.id.ltBgAnimation;
      LottieAnimationView ltBgAnimation = rootView.findViewById(id);
      if (ltBgAnimation == null) {
        break missingId;
      }

      id = R.id.redPacketAvatarIv;
      ImageView redPacketAvatarIv = rootView.findViewById(id);
      if (redPacketAvatarIv == null) {
        break missingId;
      }

      id = R.id.redPacketBackgroundBottom;
      ImageView redPacketBackgroundBottom = rootView.findViewById(id);
      if (redPacketBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.redPacketBackgroundTop;
      ImageView redPacketBackgroundTop = rootView.findViewById(id);
      if (redPacketBackgroundTop == null) {
        break missingId;
      }

      // The four hint texts are found one after another; for example, a layout lacking only
      // redPacketHintTv3 stops after six found children and reports redPacketHintTv3.
      id = R.id.redPacketHintTv1;
      TextView redPacketHintTv1 = rootView.findViewById(id);
      if (redPacketHintTv1 == null) {
        break missingId;
      }

      id = R.id.redPacketHintTv2;
      TextView redPacketHintTv2 = rootView.findViewById(id);
      if (redPacketHintTv2 == null) {
        break missingId;
      }

      id = R.id.redPacketHintTv3;
      TextView redPacketHintTv3 = rootView.findViewById(id);
      if (redPacketHintTv3 == null) {
        break missingId;
      }

      id = R.id.redPacketHintTv4;
      TextView redPacketHintTv4 = rootView.findViewById(id);
      if (redPacketHintTv4 == null) {
        break missingId;
      }

      id = R.id.redPacketNameTv;
      TextView redPacketNameTv = rootView.findViewById(id);
      if (redPacketNameTv == null) {
        break missingId;
      }

      id = R.id.redPacketOpenAmountTv;
      TextView redPacketOpenAmountTv = rootView.findViewById(id);
      if (redPacketOpenAmountTv == null) {
        break missingId;
      }

      id = R.id.redPacketOpenButton;
      TextView redPacketOpenButton = rootView.findViewById(id);
      if (redPacketOpenButton == null) {
        break missingId;
      }

      id = R.id.redPacketOpenSuccessLayout;
      // A view with this id that is not a LinearLayout throws ClassCastException instead of taking
      // the missing-view path.
      LinearLayout redPacketOpenSuccessLayout = rootView.findViewById(id);
      if (redPacketOpenSuccessLayout == null) {
        break missingId;
      }

      // rootLayout needs no lookup; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RedPacketFragmentBinding((ConstraintLayout) rootView, ltBgAnimation,
          redPacketAvatarIv, redPacketBackgroundBottom, redPacketBackgroundTop, redPacketHintTv1,
          redPacketHintTv2, redPacketHintTv3, redPacketHintTv4, redPacketNameTv,
          redPacketOpenAmountTv, redPacketOpenButton, redPacketOpenSuccessLayout, rootLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
