/*
 * Wraps the inflated app_bottom_dialog_date_list layout, checking that its root is a
 * RoundConstraintLayout that holds an OptionWheelLayout and two text views, and exposes those
 * views as final fields. Both inflate overloads end in bind, which does every lookup. The
 * constructor is private, so bind is the only way to get an instance, and an instance always holds
 * all three views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public final class DateListDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * wheelLayout is found under the layout id rvContent, not under an id matching its own name, so
   * bind depends on that id staying in the layout.
   */
  @NonNull
  public final OptionWheelLayout wheelLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DateListDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull OptionWheelLayout wheelLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.wheelLayout = wheelLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // false here and done below with addView; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bottom_dialog_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateListDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only for
    // the first missing view and the error names exactly that one.
    missingId: {
      id = R.id.rvContent;
      OptionWheelLayout wheelLayout = (OptionWheelLayout) rootView.findViewById(id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of another type throws
      // ClassCastException here.
      return new DateListDialogBinding((RoundConstraintLayout) rootView, wheelLayout, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
