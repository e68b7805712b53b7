/*
 * Binds the portrait notice item, a RoundFrameLayout whose root is exposed both by getRoot and as
 * container, with one text view, tvTitleStart. inflate and inflateWithParent create the tree and
 * delegate to bind, which checks the one child and throws if it is absent.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.widget.round.RoundFrameLayout;
import com.module.gift.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftAnimationItemNoticePortBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundFrameLayout container;

  @NonNull
  public final TextView tvTitleStart;

  private GiftAnimationItemNoticePortBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundFrameLayout container, @NonNull TextView tvTitleStart) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitleStart = tvTitleStart;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAnimationItemNoticePortBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflateWithParent(inflater, null, false): the root is built without parent
    // LayoutParams and left detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static GiftAnimationItemNoticePortBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_animation_item_notice_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAnimationItemNoticePortBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type throws ClassCastException instead of the
      // missing-view NullPointerException.
      RoundFrameLayout container = (RoundFrameLayout) rootView;

      id = R.id.tvTitleStart;
      TextView tvTitleStart = rootView.findViewById(id);
      if (tvTitleStart == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new GiftAnimationItemNoticePortBinding((RoundFrameLayout) rootView, container,
          tvTitleStart);
    }
    // With one required child, id can only be tvTitleStart here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
