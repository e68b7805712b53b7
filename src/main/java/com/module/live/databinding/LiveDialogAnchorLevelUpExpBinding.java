/*
 * Gives typed access to the views of the anchor level-up experience dialog layout: a header area,
 * three icons, two level views, an experience progress bar and several text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks fourteen child IDs in field
 * order and requires the root to be a LinearLayout before it builds the immutable instance. If any
 * child is missing, the first missing one is reported through a NullPointerException carrying its
 * resource name.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.AnchorLevelView;
import com.common.app.widget.MinProgressBar;
import com.module.live.R;

public final class LiveDialogAnchorLevelUpExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID clTop.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bound from ID ivBg.
   */
  @NonNull
  public final ImageView background;

  /**
   * icon, icon1 and icon2 are bound from ivIcon, ivIcon1 and ivIcon2 respectively.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Bound from ID levelViewCurrent; the constructor receives it as currentLevel.
   */
  @NonNull
  public final AnchorLevelView levelViewCurrent;

  /**
   * Bound from ID levelViewNext; the constructor receives it as nextLevel.
   */
  @NonNull
  public final AnchorLevelView levelViewNext;

  /**
   * Bound from ID llExpTip; passed to the constructor as expTipLayout.
   */
  @NonNull
  public final LinearLayout llExpTip;

  /**
   * Bound from ID pbExp; passed to the constructor as expProgress.
   */
  @NonNull
  public final MinProgressBar pbExp;

  /**
   * exp, level and levelTip are bound from tvExp, tvLevel and tvLevelTip.
   */
  @NonNull
  public final TextView exp;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelTip;

  /**
   * Bound from ID tvMaxLevelTip; passed to the constructor as maxLevelTip.
   */
  @NonNull
  public final TextView tvMaxLevelTip;

  /**
   * Bound from ID tvTip2.
   */
  @NonNull
  public final TextView tip2;

  /**
   * Private, and its parameter names differ from several field names. Keep the argument order in
   * bind in step with the order of the parameters here, since many share a type and a swap would
   * still compile.
   */
  private LiveDialogAnchorLevelUpExpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView background, @NonNull ImageView icon,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull AnchorLevelView currentLevel,
      @NonNull AnchorLevelView nextLevel, @NonNull LinearLayout expTipLayout,
      @NonNull MinProgressBar expProgress, @NonNull TextView exp, @NonNull TextView level,
      @NonNull TextView levelTip, @NonNull TextView maxLevelTip, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.background = background;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.levelViewCurrent = currentLevel;
    this.levelViewNext = nextLevel;
    this.llExpTip = expTipLayout;
    this.pbExp = expProgress;
    this.exp = exp;
    this.level = level;
    this.levelTip = levelTip;
    this.tvMaxLevelTip = maxLevelTip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogAnchorLevelUpExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogAnchorLevelUpExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so that the optional addView below is the only attach step. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_dialog_anchor_level_up_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogAnchorLevelUpExpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      // The lookup order only decides which ID is reported when several are missing. For example,
      // if both ivIcon1 and tvTip2 are absent, the message names ivIcon1.
      id = R.id.clTop;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.levelViewCurrent;
      AnchorLevelView currentLevel = rootView.findViewById(id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.levelViewNext;
      AnchorLevelView nextLevel = rootView.findViewById(id);
      if (nextLevel == null) {
        break missingId;
      }

      id = R.id.llExpTip;
      LinearLayout expTipLayout = rootView.findViewById(id);
      if (expTipLayout == null) {
        break missingId;
      }

      id = R.id.pbExp;
      MinProgressBar expProgress = rootView.findViewById(id);
      if (expProgress == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tvLevelTip;
      TextView levelTip = rootView.findViewById(id);
      if (levelTip == null) {
        break missingId;
      }

      id = R.id.tvMaxLevelTip;
      TextView maxLevelTip = rootView.findViewById(id);
      if (maxLevelTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast requires the root to be a
      // LinearLayout.
      return new LiveDialogAnchorLevelUpExpBinding((LinearLayout) rootView, topLayout, background, icon,
          icon1, icon2, currentLevel, nextLevel, expTipLayout, expProgress, exp, level, levelTip,
          maxLevelTip, tip2);
    }
    // id still holds the ID whose lookup returned null, and the resource name is resolved from it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
