/*
 * Binds the gift_number_calculator_layout, a FrameLayout root with an ImageView and a
 * LinearLayout, to typed fields. Both inflate overloads hand the root to bind, which looks up ivX
 * and then numberLl and throws naming whichever is found missing first.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.gift.R;

public final class GiftNumberCalculatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout numberLl;

  private GiftNumberCalculatorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivX,
      @NonNull LinearLayout numberLl) {
    this.rootView = rootView;
    this.ivX = ivX;
    this.numberLl = numberLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNumberCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNumberCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for layout
    // parameters while still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.gift_number_calculator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNumberCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivX;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.numberLl;
      LinearLayout numberLl = rootView.findViewById(id);
      if (numberLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new GiftNumberCalculatorBinding((FrameLayout) rootView, ivX, numberLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
