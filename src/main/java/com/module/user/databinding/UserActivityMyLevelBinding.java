/*
 * Binds the user_activity_my_level layout, whose root is a ScrollView, to eighteen typed view
 * fields. inflate creates the tree and passes it to bind. bind checks each id in declaration order
 * and then builds the instance through the private constructor. Some fields use custom widget
 * types: LevelBorderImageView, MinProgressBar and PlaceholderView. Those views must actually be of
 * these types in the layout, because findViewById's generic result is cast when it is assigned to
 * a typed local. A mismatch throws ClassCastException rather than the missing-view
 * NullPointerException.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.LevelBorderImageView;
import com.common.app.widget.MinProgressBar;
import com.common.base.widget.PlaceholderView;
import com.module.user.R;

public final class UserActivityMyLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flPredict;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final LevelBorderImageView levelBorder;

  @NonNull
  public final MinProgressBar pbExp;

  @NonNull
  public final PlaceholderView placeHolderView;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView tvCurLevel;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvToSendGift;

  @NonNull
  public final TextView tvToSignIn;

  @NonNull
  public final TextView tvToWatchLive;

  @NonNull
  public final TextView tvToWatchPlan;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private UserActivityMyLevelBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flGift,
      @NonNull FrameLayout flPredict, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull LevelBorderImageView levelBorder, @NonNull MinProgressBar pbExp,
      @NonNull PlaceholderView placeHolderView, @NonNull RecyclerView rvPrivileges,
      @NonNull TextView tvCurLevel, @NonNull TextView tvExp, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNickname, @NonNull TextView tvToSendGift, @NonNull TextView tvToSignIn,
      @NonNull TextView tvToWatchLive, @NonNull TextView tvToWatchPlan, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.flPredict = flPredict;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.levelBorder = levelBorder;
    this.pbExp = pbExp;
    this.placeHolderView = placeHolderView;
    this.rvPrivileges = rvPrivileges;
    this.tvCurLevel = tvCurLevel;
    this.tvExp = tvExp;
    this.tvNextLevel = tvNextLevel;
    this.tvNickname = tvNickname;
    this.tvToSendGift = tvToSendGift;
    this.tvToSignIn = tvToSignIn;
    this.tvToWatchLive = tvToWatchLive;
    this.tvToWatchPlan = tvToWatchPlan;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with a null parent and no attaching,
    // so any layout params on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind casts
    // to ScrollView. When attachToParent is true, the root is added to parent only afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.user_activity_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same order as the fields. If several views are missing, only the
      // first one in this order is reported, for example flGift before flPredict.
      id = R.id.flGift;
      FrameLayout flGift = rootView.findViewById(id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.flPredict;
      FrameLayout flPredict = rootView.findViewById(id);
      if (flPredict == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = rootView.findViewById(id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.levelBorder;
      // This typed assignment casts whatever view carries this id. A plain ImageView placed here
      // in the layout would fail with ClassCastException.
      LevelBorderImageView levelBorder = rootView.findViewById(id);
      if (levelBorder == null) {
        break missingId;
      }

      id = R.id.pbExp;
      MinProgressBar pbExp = rootView.findViewById(id);
      if (pbExp == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceholderView placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.rvPrivileges;
      RecyclerView rvPrivileges = rootView.findViewById(id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.tvCurLevel;
      TextView tvCurLevel = rootView.findViewById(id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvToSendGift;
      TextView tvToSendGift = rootView.findViewById(id);
      if (tvToSendGift == null) {
        break missingId;
      }

      id = R.id.tvToSignIn;
      TextView tvToSignIn = rootView.findViewById(id);
      if (tvToSignIn == null) {
        break missingId;
      }

      id = R.id.tvToWatchLive;
      TextView tvToWatchLive = rootView.findViewById(id);
      if (tvToWatchLive == null) {
        break missingId;
      }

      id = R.id.tvToWatchPlan;
      TextView tvToWatchPlan = rootView.findViewById(id);
      if (tvToWatchPlan == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments are passed by position. Several neighbours share a type, such as eight TextViews
      // and two Views, so swapping two of them would compile but bind the wrong views.
      return new UserActivityMyLevelBinding((ScrollView) rootView, flGift, flPredict, ivAvatar, ivAvatarBg,
          levelBorder, pbExp, placeHolderView, rvPrivileges, tvCurLevel, tvExp, tvNextLevel,
          tvNickname, tvToSendGift, tvToSignIn, tvToWatchLive, tvToWatchPlan, viewLine1, viewLine2);
    }
    // This is reached only through a break, and at that point id names the view that was not
    // found. getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
