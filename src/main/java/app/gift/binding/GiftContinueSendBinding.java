/*
 * Wraps the inflated gift_view_continue_send layout, a FrameLayout holding one
 * LottieAnimationView, so callers reach that view through a typed field instead of repeated
 * lookups. Both inflate overloads end in bind, which looks the view up once and throws at once if
 * it is absent.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.gift.R;

public final class GiftContinueSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private GiftContinueSendBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftContinueSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftContinueSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent.
    // Attaching here afterwards keeps bind working on that root. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.gift_view_continue_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftContinueSendBinding bind(@NonNull View rootView) {
    int id = R.id.lottieAnimationView;
    LottieAnimationView lottieAnimation = rootView.findViewById(id);
    if (lottieAnimation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GiftContinueSendBinding((FrameLayout) rootView, lottieAnimation);
  }
}
