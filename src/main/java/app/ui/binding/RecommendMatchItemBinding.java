/*
 * Binds the match item layout, exposing four AppCompatTextView children for summary, title, unit
 * and value under a ConstraintLayout root. inflate creates the view without attaching it, adds it
 * to the parent only when asked, and passes it to bind. bind looks the children up once in a fixed
 * order and stops at the first id that cannot be found. The constructor only stores what bind
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class RecommendMatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  private RecommendMatchItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView unit, @NonNull AppCompatTextView value) {
    this.root = root;
    this.summary = summary;
    this.titleText = titleText;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecommendMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.app_recommend_match_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendMatchItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters only for the report: if tvSummary and tvTitle exist but tvUnit does not, id
    // holds R.id.tvUnit when the block exits, and tvValue is never searched.
    missingId: {
      id = R.id.tvSummary;
      AppCompatTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new RecommendMatchItemBinding((ConstraintLayout) rootView, summary, titleText, unit,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
