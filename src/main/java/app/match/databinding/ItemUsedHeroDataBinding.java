/*
 * Gives typed access to the six child views of the match_item_used_hero_data layout, whose root is
 * a LinearLayoutCompat: an image view, a PercentView, a RecyclerView and three text views. The
 * inflate overloads create the tree and pass its root to bind. bind finds each child by id and
 * builds the instance through the private constructor, failing with the name of the first view it
 * cannot find.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.PercentView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemUsedHeroDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the view bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final PercentView percentView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvUsedCount;

  @NonNull
  public final AppCompatTextView tvWinCount;

  private ItemUsedHeroDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull PercentView percentView,
      @NonNull RecyclerView rvTag, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvUsedCount, @NonNull AppCompatTextView tvWinCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.percentView = percentView;
    this.rvTag = rvTag;
    this.tvNickname = tvNickname;
    this.tvUsedCount = tvUsedCount;
    this.tvWinCount = tvWinCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedHeroDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedHeroDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called without attaching, so the returned View is the layout root rather
    // than parent. bind needs that root, which is why attaching is done separately with addView.
    View root = inflater.inflate(R.layout.match_item_used_hero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedHeroDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in the order ivAvatar, percentView, rvTag, tvNickname, tvUsedCount, tvWinCount.
    // If several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.percentView;
      PercentView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUsedCount;
      AppCompatTextView tvUsedCount = rootView.findViewById(id);
      if (tvUsedCount == null) {
        break missingId;
      }

      id = R.id.tvWinCount;
      AppCompatTextView tvWinCount = rootView.findViewById(id);
      if (tvWinCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat, so this binding fits only a tree whose root has
      // that type; any other root throws ClassCastException.
      return new ItemUsedHeroDataBinding((LinearLayoutCompat) rootView, ivAvatar, percentView, rvTag,
          tvNickname, tvUsedCount, tvWinCount);
    }
    // For example, a layout without tvUsedCount reaches here with id set to R.id.tvUsedCount, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
