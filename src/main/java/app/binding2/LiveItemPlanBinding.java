/*
 * Inflates or wraps the chat plan item layout and exposes its GIF image button and message text as
 * typed fields. Inflation always routes through bind, which looks up btnCat and then tvMessage
 * under the root; the first one missing stops the lookup and its id is named in the thrown
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.chat.R;

import pl.droidsonroids.gif.GifImageView;

public final class LiveItemPlanBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final GifImageView btnCat;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LiveItemPlanBinding(@NonNull RoundLinearLayout rootView, @NonNull GifImageView btnCat,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnCat = btnCat;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the root is never added twice; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.chat_live_item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnCat;
      GifImageView btnCat = rootView.findViewById(id);
      if (btnCat == null) {
        break missingId;
      }

      // Reached only when btnCat was found, so a failure here reports tvMessage's id.
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LiveItemPlanBinding((RoundLinearLayout) rootView, btnCat, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/tvMessage, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
