/*
 * Wraps the app_bottom_dialog_date_list_item layout, whose root is itself the only bound view, a
 * RoundTextView, so the inflate overloads pass it to bind and bind needs no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_bottom_dialog_date_list_item}
 */
public final class DialogDateListItemBinding implements ViewBinding {
  @NonNull
  private final RoundTextView root;

  /**
   * Refers to the same object as the root, since bind assigns both from rootView.
   */
  @NonNull
  public final RoundTextView textView;

  private DialogDateListItemBinding(@NonNull RoundTextView root,
      @NonNull RoundTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return root;
  }

  @NonNull
  public static DialogDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bottom_dialog_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateListItemBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the only check is on rootView itself, which throws
    // NullPointerException with the message rootView when it is null.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a RoundTextView.
    RoundTextView textView = (RoundTextView) rootView;

    return new DialogDateListItemBinding((RoundTextView) rootView, textView);
  }
}
