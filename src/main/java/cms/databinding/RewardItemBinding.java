package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.cms.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import g.b.j0;
import g.b.k0;
import g.f0.c;

/**
 * Binds the cms_reward_item layout: an avatar and five text views, all required, found once.
 */
public final class RewardItemBinding implements c {
  @j0
  private final LinearLayoutCompat rootView;

  @j0
  public final QMUIRadiusImageView ivAvatar;

  @j0
  public final AppCompatTextView tvNickname;

  @j0
  public final AppCompatTextView tvNumber;

  @j0
  public final AppCompatTextView tvReward1;

  @j0
  public final AppCompatTextView tvReward2;

  @j0
  public final AppCompatTextView tvRewardTotal;

  private RewardItemBinding(@j0 LinearLayoutCompat rootView,
      @j0 QMUIRadiusImageView ivAvatar, @j0 AppCompatTextView tvNickname,
      @j0 AppCompatTextView tvNumber, @j0 AppCompatTextView tvReward1,
      @j0 AppCompatTextView tvReward2, @j0 AppCompatTextView tvRewardTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvRewardTotal = tvRewardTotal;
  }

  @Override
  @j0
  public LinearLayoutCompat a() {
    return rootView;
  }

  @j0
  public static RewardItemBinding inflate(@j0 LayoutInflater inflater) {
    // Inflates with no parent and no attach; the layout's root params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @j0
  public static RewardItemBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation and is attached separately, so
    // bind() gets the item's own root. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cms_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static RewardItemBinding bind(@j0 View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Lookups run in field order; the first null ends the block and its id is the one named.
    missingId: {
      id = R.id.ivAvatar;
      // A view with this id that is not a QMUIRadiusImageView throws ClassCastException, not the
      // missing-view error.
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

      // The root cast comes last; a non-LinearLayoutCompat root throws ClassCastException only
      // after every child is found.
      return new RewardItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvNickname, tvNumber,
          tvReward1, tvReward2, tvRewardTotal);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
