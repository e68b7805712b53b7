/*
 * Wraps the user_activity_notification_settings layout, rooted at a LinearLayoutCompat, with typed
 * references to its title, summary and open-state texts and the notification row container. The
 * inflate overloads build the view tree and pass it to bind. bind resolves all four children
 * before constructing, so no field of an instance is null.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class NotificationSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to this type; any other top-level element throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView openStateText;

  @NonNull
  public final ConstraintLayout notificationLayout;

  private NotificationSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView summaryText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView openStateText, @NonNull ConstraintLayout notificationLayout) {
    this.rootView = rootView;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.openStateText = openStateText;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break skips the constructor call and reaches the throw with id set to the failed
    // lookup. With several children absent, the earliest in this order is named, starting with
    // tvNotificationSummary.
    missingId: {
      id = R.id.tvNotificationSummary;
      AppCompatTextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvOpenState;
      AppCompatTextView openStateText = rootView.findViewById(id);
      if (openStateText == null) {
        break missingId;
      }

      id = R.id.vgNotification;
      ConstraintLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      return new NotificationSettingsBinding((LinearLayoutCompat) rootView, summaryText, titleText,
          openStateText, notificationLayout);
    }
    // The name has the package:type/entry form, which is readable where a raw integer id would not
    // be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
