/*
 * Binds the outs live event footer layout to typed references for its top container, time text and
 * DividerView. inflate builds the layout and passes its root to bind. bind resolves the three
 * children in the order top layout, time, divider, and stops at the first one that is missing.
 * Callers read the public fields and use getRoot to place the footer in a container.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.widgets.DividerView;

public final class FooterOutsLiveEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final DividerView divider;

  private FooterOutsLiveEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull AppCompatTextView time,
      @NonNull DividerView divider) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.time = time;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With no parent passed to inflate (as in the one-argument overload), the root gets no layout
   * params from a container; the addView call runs only when attachToParent is true.
   */
  @NonNull
  public static FooterOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_footer_outs_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterOutsLiveEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw below with id still set to that view's id, so the
    // exception names exactly the view that is absent.
    missingId: {
      id = R.id.linearTop;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      DividerView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new FooterOutsLiveEventBinding((ConstraintLayout) rootView, topLayout, time, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
