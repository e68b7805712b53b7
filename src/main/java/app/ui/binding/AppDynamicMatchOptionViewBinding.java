/*
 * View binding for a LinearLayoutCompat layout with a title text and a nested LinearLayoutCompat
 * container. bind finds both children by id before it casts the root. A failed lookup throws a
 * NullPointerException carrying the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppDynamicMatchOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat vgContainer;

  private AppDynamicMatchOptionViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayoutCompat vgContainer) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDynamicMatchOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDynamicMatchOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.app_dynamic_match_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDynamicMatchOptionViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Example: with tvTitle present and vgContainer absent, id equals R.id.vgContainer at the
    // break, so that name is reported.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgContainer;
      LinearLayoutCompat vgContainer = rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      // The root is cast only once both children are found; this binding keeps no separate root
      // field.
      return new AppDynamicMatchOptionViewBinding((LinearLayoutCompat) rootView, tvTitle,
          vgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
