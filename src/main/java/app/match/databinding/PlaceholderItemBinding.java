/*
 * Wraps the match_item_placeholder layout, whose root view is itself the RoundLinearLayout, so
 * bind does no child lookups and both fields refer to the same view. The inflate overloads follow
 * the same flow as the other bindings, ending in bind.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.match.R;

import java.util.Objects;

public final class PlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rootLayout;

  private PlaceholderItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later in the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a RoundLinearLayout throws ClassCastException here.
    RoundLinearLayout rootLayout = (RoundLinearLayout) rootView;

    return new PlaceholderItemBinding((RoundLinearLayout) rootView, rootLayout);
  }
}
