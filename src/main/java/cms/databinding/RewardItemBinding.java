/*
 * Wraps the cms_reward_item layout so a row exposes an avatar image, a nickname, a number and
 * three reward text views as typed fields. The inflate methods build the view tree and pass the
 * root to bind. bind resolves the six children in a fixed order and throws on the first one
 * absent. Instances only hold these references.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReward1;

  @NonNull
  public final AppCompatTextView tvReward2;

  @NonNull
  public final AppCompatTextView tvRewardTotal;

  /**
   * Private, so every instance is built by bind after each child has been found non-null.
   */
  private RewardItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvReward1,
      @NonNull AppCompatTextView tvReward2, @NonNull AppCompatTextView tvRewardTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvRewardTotal = tvRewardTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a given parent still provides layout params.
    // The add below attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cms_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      AppCompatTextView tvReward1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      AppCompatTextView tvReward2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvRewardTotal;
      AppCompatTextView tvRewardTotal = (AppCompatTextView) rootView.findViewById(id);
      if (tvRewardTotal == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // LinearLayoutCompat surfaces as ClassCastException rather than as a missing-view error.
      return new RewardItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvNickname, tvNumber,
          tvReward1, tvReward2, tvRewardTotal);
    }
    // id is overwritten before each lookup, so it holds the first child not found. For example, if
    // ivAvatar through tvNumber exist but tvReward1 does not, the lookups stop there and the
    // message names tvReward1; tvReward2 and tvRewardTotal are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
