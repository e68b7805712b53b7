/*
 * Binds the live title controller layout, live_layout_live_title_controller, to typed fields. Each
 * inflate overload builds the view, and bind looks up six children by ID in a fixed order, failing
 * on the first one that is absent. The root LinearLayout is stored twice, as rootView and as
 * container, so both fields point to the same view.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class TitleControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView liveFollow;

  @NonNull
  public final ImageView liveReport;

  @NonNull
  public final ImageView liveShare;

  @NonNull
  public final ImageView liveTvPush;

  /**
   * This is the same object as the root. bind assigns it from the cast rootView instead of an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are positional and four share the ImageView type, so bind must pass them in exactly
   * this order.
   */
  private TitleControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull TextView liveFollow, @NonNull ImageView liveReport, @NonNull ImageView liveShare,
      @NonNull ImageView liveTvPush, @NonNull LinearLayout container,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.liveFollow = liveFollow;
    this.liveReport = liveReport;
    this.liveShare = liveShare;
    this.liveTvPush = liveTvPush;
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching. Attaching happens separately
    // below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_layout_live_title_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleControllerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The id variable tracks the lookup in progress, so after a break it names the missing view.
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.live_follow;
      TextView liveFollow = rootView.findViewById(id);
      if (liveFollow == null) {
        break missingId;
      }

      id = R.id.liveReport;
      ImageView liveReport = rootView.findViewById(id);
      if (liveReport == null) {
        break missingId;
      }

      id = R.id.liveShare;
      ImageView liveShare = rootView.findViewById(id);
      if (liveShare == null) {
        break missingId;
      }

      id = R.id.liveTvPush;
      ImageView liveTvPush = rootView.findViewById(id);
      if (liveTvPush == null) {
        break missingId;
      }

      // The cast comes from the root itself, so it needs no null check. A non-LinearLayout root
      // throws ClassCastException here, before titleView is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleControllerBinding((LinearLayout) rootView, backView, liveFollow, liveReport,
          liveShare, liveTvPush, container, titleView);
    }
    // This runs only after a break, and it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
