/*
 * Binds the user_item_assets_bean_task layout to an icon, a go button and two text lines, under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind finds ivIcon,
 * tvGo, tvSummary and tvTitle by id in that order, throws NullPointerException naming the first
 * absent one, and otherwise constructs the holder.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemAssetsBeanTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the QMUI library's QMUIRadiusImageView, so the layout must declare that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final QMUIRadiusImageView ivIcon;

  @NonNull
  public final RoundTextView tvGo;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAssetsBeanTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivIcon, @NonNull RoundTextView tvGo,
      @NonNull AppCompatTextView tvSummary, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGo = tvGo;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsBeanTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsBeanTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the item root for bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.user_item_assets_bean_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsBeanTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id tracks the current lookup: with ivIcon and tvGo found but tvSummary absent, the break
    // leaves id = R.id.tvSummary and tvTitle is skipped.
    missingId: {
      id = R.id.ivIcon;
      QMUIRadiusImageView ivIcon = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGo;
      RoundTextView tvGo = (RoundTextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      // tvSummary and tvTitle are cast to AppCompatTextView; a widget of another class under these
      // ids throws ClassCastException here rather than the missing-view exception.
      AppCompatTextView tvSummary = (AppCompatTextView) rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root cast needs a ConstraintLayout.
      return new ItemAssetsBeanTaskBinding((ConstraintLayout) rootView, ivIcon, tvGo, tvSummary,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
