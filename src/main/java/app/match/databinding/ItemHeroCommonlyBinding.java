/*
 * Holds the views of the match_item_hero_commonly layout: a ConstraintLayout root, a
 * QMUIRadiusImageView, a LinearLayoutCompat and two AppCompatTextViews. inflate creates the layout
 * and delegates to bind. bind resolves each child by ID in a fixed order and either returns a
 * complete holder or throws a NullPointerException.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemHeroCommonlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvPercent;

  private ItemHeroCommonlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull LinearLayoutCompat llData,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvPercent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llData = llData;
    this.tvCount = tvCount;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroCommonlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroCommonlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to the parent afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_hero_commonly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroCommonlyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, so control reaches the throw below with
    // id set to the last ID tried, which is the missing one. For example, if ivAvatar and llData
    // resolve but tvCount does not, the message names tvCount.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, even after all four lookups succeeded.
      return new ItemHeroCommonlyBinding((ConstraintLayout) rootView, ivAvatar, llData, tvCount,
          tvPercent);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
