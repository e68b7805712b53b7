/*
 * Binds the views of the cms_dynamic_match_bottom layout, whose root is a LinearLayoutCompat, to
 * typed fields so callers reach tvBeans, tvConfirm and the root without their own lookups. Both
 * inflate overloads end in bind, which checks each required child and either builds the binding or
 * throws naming the first absent id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.base.widget.round.RoundTextView;
import com.module.cms.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DynamicMatchBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  private DynamicMatchBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBeans, @NonNull RoundTextView tvConfirm,
      @NonNull LinearLayoutCompat containerLayout) {
    this.rootView = rootView;
    this.tvBeans = tvBeans;
    this.tvConfirm = tvConfirm;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMatchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMatchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // stops it from attaching. Attaching is done by hand below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cms_dynamic_match_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMatchBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvBeans;
      AppCompatTextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so this step can never break out; if the
      // layout's root is not a LinearLayoutCompat, this cast throws ClassCastException instead.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      return new DynamicMatchBottomBinding((LinearLayoutCompat) rootView, tvBeans, tvConfirm,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
