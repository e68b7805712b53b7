/*
 * Holds typed references to the two progress bars and four text views of the app_compare_view
 * layout, whose root is a ConstraintLayout. The inflate overloads create the layout and hand its
 * root to bind. bind resolves each child by id in turn and throws with the name of the first id it
 * cannot find, so a binding it returns never has null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.app_compare_view}
 */
public final class CompareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ProgressBar rightProgress;

  /**
   * Found under the id title, which is a different view from titleText, found under tvTitle.
   */
  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView titleText;

  private CompareViewBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar leftProgress,
      @NonNull ProgressBar rightProgress, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.titleLabel = titleLabel;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_compare_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Each id is assigned before its lookup, so the value left in id after a break identifies the
    // missing view. If pbLeft and pbRight resolve but title does not, the message carries the
    // resource name of title.
    missingId: {
      id = R.id.pbLeft;
      ProgressBar leftProgress = rootView.findViewById(id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.pbRight;
      ProgressBar rightProgress = rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new CompareViewBinding((ConstraintLayout) rootView, leftProgress, rightProgress,
          titleLabel, leftText, rightText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
