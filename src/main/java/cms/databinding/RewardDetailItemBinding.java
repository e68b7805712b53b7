/*
 * Wraps the cms_reward_detail_item layout so an item exposes its period, rank, rank name, rate and
 * reward text views as typed fields. The inflate methods build the tree from that layout and
 * delegate to bind. bind checks each text view in turn and throws with the resource name of the
 * first one absent. The exposed content field is the root layout itself.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RewardDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankName;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvReward;

  /**
   * Private, so instances come only from bind, which has already found every child; content and
   * rootView receive the same object.
   */
  private RewardDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatTextView tvPeriod,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvRankName,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.content = content;
    this.tvPeriod = tvPeriod;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRate = tvRate;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent, when given, only shapes the layout params, and the add below
    // does the attaching; a null parent with attachToParent true fails at that add.
    View root = inflater.inflate(R.layout.cms_reward_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // content is the root itself, cast before any lookup. A root of another type therefore
      // throws ClassCastException before any id is checked, unlike a bind that casts only at the
      // end.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;
      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = (AppCompatTextView) rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = (AppCompatTextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankName;
      AppCompatTextView tvRankName = (AppCompatTextView) rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = (AppCompatTextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new RewardDetailItemBinding((LinearLayoutCompat) rootView, content, tvPeriod, tvRank,
          tvRankName, tvRate, tvReward);
    }
    // Example: if tvPeriod is found but tvRank is missing, id still holds R.id.tvRank, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
