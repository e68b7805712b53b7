/*
 * Builds one object that holds typed references to the root and twenty-two child views of the
 * user_item_my_predict layout, so callers can reach each child without calling findViewById
 * themselves. Either inflate overload produces a root view and passes it to bind. bind looks up
 * every required child by resource ID, and the private constructor stores the results in final
 * fields. bind either returns a fully populated instance or throws, so no field of a built
 * instance is null. Instances share no state, and each call does a fresh lookup pass.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.user.R;

/**
 * Implements the androidx ViewBinding contract, whose required method is getRoot; every public
 * field is assigned once in the constructor and never changes after that.
 */
public final class MyPredictItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which keeps the narrower LinearLayoutCompat type for
   * callers.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLeftTeamLogo;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivRightTeamLogo;

  @NonNull
  public final RecyclerView rvGoal;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGoalTitle;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvResultBottomRangTitle;

  @NonNull
  public final AppCompatTextView tvResultBottomRangValue;

  @NonNull
  public final LinearLayoutCompat tvResultTitleMenu;

  @NonNull
  public final AppCompatTextView tvResultTopRangTitle;

  @NonNull
  public final AppCompatTextView tvResultTopRangValue;

  @NonNull
  public final AppCompatTextView tvRewardBeans;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVS;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final RoundConstraintLayout vpResultBottomRang;

  @NonNull
  public final RoundConstraintLayout vpResultTopRang;

  @NonNull
  public final LinearLayoutCompat vpReward;

  /**
   * Private so that bind is the only way to create an instance; it relies on bind having checked
   * every argument against null, and it copies all twenty-three references in parameter order.
   */
  private MyPredictItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLeftTeamLogo, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatImageView ivReward, @NonNull AppCompatImageView ivRightTeamLogo,
      @NonNull RecyclerView rvGoal, @NonNull RecyclerView rvResult,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvGoalTitle,
      @NonNull AppCompatTextView tvLeftTeamName, @NonNull AppCompatTextView tvResultBottomRangTitle,
      @NonNull AppCompatTextView tvResultBottomRangValue,
      @NonNull LinearLayoutCompat tvResultTitleMenu,
      @NonNull AppCompatTextView tvResultTopRangTitle,
      @NonNull AppCompatTextView tvResultTopRangValue, @NonNull AppCompatTextView tvRewardBeans,
      @NonNull AppCompatTextView tvRightTeamName, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVS, @NonNull View viewLineHor,
      @NonNull RoundConstraintLayout vpResultBottomRang,
      @NonNull RoundConstraintLayout vpResultTopRang, @NonNull LinearLayoutCompat vpReward) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivResult = ivResult;
    this.ivReward = ivReward;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.rvGoal = rvGoal;
    this.rvResult = rvResult;
    this.tvDate = tvDate;
    this.tvGoalTitle = tvGoalTitle;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvResultBottomRangTitle = tvResultBottomRangTitle;
    this.tvResultBottomRangValue = tvResultBottomRangValue;
    this.tvResultTitleMenu = tvResultTitleMenu;
    this.tvResultTopRangTitle = tvResultTopRangTitle;
    this.tvResultTopRangValue = tvResultTopRangValue;
    this.tvRewardBeans = tvRewardBeans;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTitle = tvTitle;
    this.tvVS = tvVS;
    this.viewLineHor = viewLineHor;
    this.vpResultBottomRang = vpResultBottomRang;
    this.vpResultTopRang = vpResultTopRang;
    this.vpReward = vpReward;
  }

  /**
   * Java lets an override narrow the return type from View to LinearLayoutCompat, which saves
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; without a container, LayoutInflater cannot build layout parameters,
   * so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static MyPredictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPredictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when the caller asked to attach, because LayoutInflater returns
    // the parent rather than the inflated view when it attaches, and bind needs the item's own
    // root. Passing parent still lets the inflater create layout parameters that match that
    // container.
    View root = inflater.inflate(R.layout.user_item_my_predict, parent, false);
    // Attaching is done by hand after inflation, so passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID in a fixed order and stops at the first one that is absent; the
   * error reports that view's ID and no later ones.
   */
  @NonNull
  public static MyPredictItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID whose
    // lookup failed.
    int id;
    // The labeled block gives failure a single exit: every break jumps past the return to the
    // throw, and only a pass where all lookups succeed reaches the constructor. For example, if
    // rvGoal is absent, id holds R.id.rvGoal when the break fires, so the message names that
    // resource and the seven remaining lookups never run.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      AppCompatImageView ivLeftTeamLogo = rootView.findViewById(id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivReward;
      AppCompatImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      AppCompatImageView ivRightTeamLogo = rootView.findViewById(id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.rvGoal;
      RecyclerView rvGoal = rootView.findViewById(id);
      if (rvGoal == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGoalTitle;
      AppCompatTextView tvGoalTitle = rootView.findViewById(id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = rootView.findViewById(id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvResultBottomRangTitle;
      AppCompatTextView tvResultBottomRangTitle = rootView.findViewById(id);
      if (tvResultBottomRangTitle == null) {
        break missingId;
      }

      id = R.id.tvResultBottomRangValue;
      AppCompatTextView tvResultBottomRangValue = rootView.findViewById(id);
      if (tvResultBottomRangValue == null) {
        break missingId;
      }

      id = R.id.tvResultTitleMenu;
      LinearLayoutCompat tvResultTitleMenu = rootView.findViewById(id);
      if (tvResultTitleMenu == null) {
        break missingId;
      }

      id = R.id.tvResultTopRangTitle;
      AppCompatTextView tvResultTopRangTitle = rootView.findViewById(id);
      if (tvResultTopRangTitle == null) {
        break missingId;
      }

      id = R.id.tvResultTopRangValue;
      AppCompatTextView tvResultTopRangValue = rootView.findViewById(id);
      if (tvResultTopRangValue == null) {
        break missingId;
      }

      id = R.id.tvRewardBeans;
      AppCompatTextView tvRewardBeans = rootView.findViewById(id);
      if (tvRewardBeans == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = rootView.findViewById(id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView tvVS = rootView.findViewById(id);
      if (tvVS == null) {
        break missingId;
      }

      id = R.id.viewLineHor;
      View viewLineHor = rootView.findViewById(id);
      if (viewLineHor == null) {
        break missingId;
      }

      id = R.id.vpResultBottomRang;
      RoundConstraintLayout vpResultBottomRang = rootView.findViewById(id);
      if (vpResultBottomRang == null) {
        break missingId;
      }

      id = R.id.vpResultTopRang;
      RoundConstraintLayout vpResultTopRang = rootView.findViewById(id);
      if (vpResultTopRang == null) {
        break missingId;
      }

      id = R.id.vpReward;
      LinearLayoutCompat vpReward = rootView.findViewById(id);
      if (vpReward == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; the root's type is
      // never checked above, so a root of any other type raises ClassCastException here rather
      // than a missing-ID error.
      return new MyPredictItemBinding((LinearLayoutCompat) rootView, ivLeftTeamLogo, ivResult,
          ivReward, ivRightTeamLogo, rvGoal, rvResult, tvDate, tvGoalTitle, tvLeftTeamName,
          tvResultBottomRangTitle, tvResultBottomRangValue, tvResultTitleMenu, tvResultTopRangTitle,
          tvResultTopRangValue, tvRewardBeans, tvRightTeamName, tvTitle, tvVS, viewLineHor,
          vpResultBottomRang, vpResultTopRang, vpReward);
    }
    // getResourceName turns the numeric ID back into its full resource name so the message can be
    // read; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of later, when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
