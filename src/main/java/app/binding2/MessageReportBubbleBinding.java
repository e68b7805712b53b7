/*
 * Binds the layout_message_report_bubble layout: a LinearLayout root with one required TextView,
 * tvReport. bind returns a binding when that view exists and otherwise throws a
 * NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;

public final class MessageReportBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReport;

  private MessageReportBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReportBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReportBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_message_report_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReportBubbleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MessageReportBubbleBinding((LinearLayout) rootView, tvReport);
    }
    // With only one lookup, id here is always R.id.tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
