/*
 * View binding for a ConstraintLayout layout that holds a back image, a status view, an indicator
 * text and a ViewPagerCatchError. inflate builds the layout and hands it to bind. bind looks up
 * each child by id and returns a binding whose fields are all non-null, or throws naming the first
 * child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;
import com.common.app.widget.ViewPagerCatchError;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityImagePreviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPagerCatchError vpImg;

  private ActivityImagePreviewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull View statusView, @NonNull TextView tvIndicator,
      @NonNull ViewPagerCatchError vpImg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tvIndicator = tvIndicator;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_image_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup stores its id before the check, so breaking out of the labeled block leaves the
    // id of the missing view. Example: if ivBack and statusView are found but tvIndicator is not,
    // the message ends with the resource name of tvIndicator and vpImg is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vpImg;
      ViewPagerCatchError vpImg = rootView.findViewById(id);
      if (vpImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, so a missing child
      // is reported before any root type mismatch.
      return new ActivityImagePreviewerBinding((ConstraintLayout) rootView, ivBack, statusView,
          tvIndicator, vpImg);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
