/*
 * Binds the 28 required children of one layout, under a ConstraintLayout root, to public final
 * fields of their exact widget types. The layout includes three RadioGroups, many RadioButtons, a
 * SeekBar and several image and text views. Creation goes only through bind: both inflate
 * overloads inflate the layout, optionally attach it, and then call bind. bind checks each id in
 * the same order the fields are declared and throws on the first absent child, so an instance
 * exists only when all 28 were found.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.live.R;

public final class LiveLayoutLiveBottomControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barrageProSet;

  @NonNull
  public final FrameLayout barrageSet;

  @NonNull
  public final ImageView barrageView;

  /**
   * bcRb1, bcRb2 and bcRb3 are bound as three separate fields. bind checks only that each id
   * exists, not that the buttons sit inside bcrGroup or any other group.
   */
  @NonNull
  public final RadioButton bcRb1;

  @NonNull
  public final RadioButton bcRb2;

  @NonNull
  public final RadioButton bcRb3;

  /**
   * Found by id like any other view. Its buttons are not read through it here; they are also held
   * directly in their own fields.
   */
  @NonNull
  public final RadioGroup bcrGroup;

  @NonNull
  public final LinearLayout definitionLayout;

  /**
   * definitionTv and editLayout must both be RoundTextView instances; assigning a lookup result of
   * another class throws ClassCastException inside bind.
   */
  @NonNull
  public final RoundTextView definitionTv;

  @NonNull
  public final RoundTextView editLayout;

  @NonNull
  public final RadioButton hdView;

  /**
   * The id is iv_refresh with an underscore, while the field is ivRefresh, so an error message
   * will show the underscore form.
   */
  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RadioButton labelOneView;

  @NonNull
  public final RadioButton labelTwoView;

  /**
   * Found under the id line_mainly; an error message uses that spelling, not the field name.
   */
  @NonNull
  public final RadioButton lineMainly;

  @NonNull
  public final RadioGroup lineRadioGroup;

  @NonNull
  public final ImageView mBarragePositionIv;

  @NonNull
  public final LinearLayout mBottomContainer;

  @NonNull
  public final ImageView mFullScreen;

  @NonNull
  public final ImageView mPlayButton;

  @NonNull
  public final ImageView mPresentIv;

  @NonNull
  public final RadioButton originallyView;

  /**
   * qualityRadioGroup and lineRadioGroup are found independently of the buttons around them; bind
   * does not tie any RadioButton field to a group.
   */
  @NonNull
  public final RadioGroup qualityRadioGroup;

  @NonNull
  public final RadioButton rb4;

  /**
   * Typed as SeekBar; bind only confirms the view exists and has this type, and sets no range or
   * progress.
   */
  @NonNull
  public final SeekBar seekBarPro;

  @NonNull
  public final RadioButton smoothView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProProgress;

  /**
   * Private, so bind is the only way to get an instance. The 28 children are passed after the root
   * in declaration order, and each is stored unchanged in the field of the same name.
   */
  private LiveLayoutLiveBottomControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barrageProSet, @NonNull FrameLayout barrageSet,
      @NonNull ImageView barrageView, @NonNull RadioButton bcRb1, @NonNull RadioButton bcRb2,
      @NonNull RadioButton bcRb3, @NonNull RadioGroup bcrGroup,
      @NonNull LinearLayout definitionLayout, @NonNull RoundTextView definitionTv,
      @NonNull RoundTextView editLayout, @NonNull RadioButton hdView, @NonNull ImageView ivRefresh,
      @NonNull RadioButton labelOneView, @NonNull RadioButton labelTwoView,
      @NonNull RadioButton lineMainly, @NonNull RadioGroup lineRadioGroup,
      @NonNull ImageView mBarragePositionIv, @NonNull LinearLayout mBottomContainer,
      @NonNull ImageView mFullScreen, @NonNull ImageView mPlayButton,
      @NonNull ImageView mPresentIv, @NonNull RadioButton originallyView,
      @NonNull RadioGroup qualityRadioGroup, @NonNull RadioButton rb4, @NonNull SeekBar seekBarPro,
      @NonNull RadioButton smoothView, @NonNull TextView tv1, @NonNull TextView tvProProgress) {
    this.rootView = rootView;
    this.barrageProSet = barrageProSet;
    this.barrageSet = barrageSet;
    this.barrageView = barrageView;
    this.bcRb1 = bcRb1;
    this.bcRb2 = bcRb2;
    this.bcRb3 = bcRb3;
    this.bcrGroup = bcrGroup;
    this.definitionLayout = definitionLayout;
    this.definitionTv = definitionTv;
    this.editLayout = editLayout;
    this.hdView = hdView;
    this.ivRefresh = ivRefresh;
    this.labelOneView = labelOneView;
    this.labelTwoView = labelTwoView;
    this.lineMainly = lineMainly;
    this.lineRadioGroup = lineRadioGroup;
    this.mBarragePositionIv = mBarragePositionIv;
    this.mBottomContainer = mBottomContainer;
    this.mFullScreen = mFullScreen;
    this.mPlayButton = mPlayButton;
    this.mPresentIv = mPresentIv;
    this.originallyView = originallyView;
    this.qualityRadioGroup = qualityRadioGroup;
    this.rb4 = rb4;
    this.seekBarPro = seekBarPro;
    this.smoothView = smoothView;
    this.tv1 = tv1;
    this.tvProProgress = tvProProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LiveLayoutLiveBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is built without a container's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutLiveBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params, and addView
    // below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_live_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutLiveBottomControlBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed one can report which view is missing.
    int id;
    // Every lookup in this block follows the same pattern: set id, find the view, and break if the
    // result is null. The block's only normal exit is the return.
    missingId: {
      id = R.id.barrageProSet;
      LinearLayout barrageProSet = rootView.findViewById(id);
      if (barrageProSet == null) {
        break missingId;
      }

      id = R.id.barrageSet;
      FrameLayout barrageSet = rootView.findViewById(id);
      if (barrageSet == null) {
        break missingId;
      }

      id = R.id.barrageView;
      ImageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bcRb1;
      RadioButton bcRb1 = rootView.findViewById(id);
      if (bcRb1 == null) {
        break missingId;
      }

      id = R.id.bcRb2;
      RadioButton bcRb2 = rootView.findViewById(id);
      if (bcRb2 == null) {
        break missingId;
      }

      id = R.id.bcRb3;
      RadioButton bcRb3 = rootView.findViewById(id);
      if (bcRb3 == null) {
        break missingId;
      }

      id = R.id.bcrGroup;
      RadioGroup bcrGroup = rootView.findViewById(id);
      if (bcrGroup == null) {
        break missingId;
      }

      id = R.id.definitionLayout;
      LinearLayout definitionLayout = rootView.findViewById(id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.definitionTv;
      RoundTextView definitionTv = rootView.findViewById(id);
      if (definitionTv == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RoundTextView editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.hdView;
      RadioButton hdView = rootView.findViewById(id);
      if (hdView == null) {
        break missingId;
      }

      // Twelfth of 28 lookups; if iv_refresh is absent, the eleven before it have already passed
      // and binding stops here.
      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.labelOneView;
      RadioButton labelOneView = rootView.findViewById(id);
      if (labelOneView == null) {
        break missingId;
      }

      id = R.id.labelTwoView;
      RadioButton labelTwoView = rootView.findViewById(id);
      if (labelTwoView == null) {
        break missingId;
      }

      // One of the two ids here written with an underscore; the field name lineMainly drops it.
      id = R.id.line_mainly;
      RadioButton lineMainly = rootView.findViewById(id);
      if (lineMainly == null) {
        break missingId;
      }

      id = R.id.lineRadioGroup;
      RadioGroup lineRadioGroup = rootView.findViewById(id);
      if (lineRadioGroup == null) {
        break missingId;
      }

      id = R.id.mBarragePositionIv;
      ImageView mBarragePositionIv = rootView.findViewById(id);
      if (mBarragePositionIv == null) {
        break missingId;
      }

      id = R.id.mBottomContainer;
      LinearLayout mBottomContainer = rootView.findViewById(id);
      if (mBottomContainer == null) {
        break missingId;
      }

      id = R.id.mFullScreen;
      ImageView mFullScreen = rootView.findViewById(id);
      if (mFullScreen == null) {
        break missingId;
      }

      id = R.id.mPlayButton;
      ImageView mPlayButton = rootView.findViewById(id);
      if (mPlayButton == null) {
        break missingId;
      }

      id = R.id.mPresentIv;
      ImageView mPresentIv = rootView.findViewById(id);
      if (mPresentIv == null) {
        break missingId;
      }

      id = R.id.originallyView;
      RadioButton originallyView = rootView.findViewById(id);
      if (originallyView == null) {
        break missingId;
      }

      id = R.id.qualityRadioGroup;
      RadioGroup qualityRadioGroup = rootView.findViewById(id);
      if (qualityRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.seekBarPro;
      SeekBar seekBarPro = rootView.findViewById(id);
      if (seekBarPro == null) {
        break missingId;
      }

      id = R.id.smoothView;
      RadioButton smoothView = rootView.findViewById(id);
      if (smoothView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvProProgress;
      TextView tvProProgress = rootView.findViewById(id);
      if (tvProProgress == null) {
        break missingId;
      }

      // Runs only after all 28 lookups pass; the cast then requires a ConstraintLayout root, and
      // any other root type throws ClassCastException.
      return new LiveLayoutLiveBottomControlBinding((ConstraintLayout) rootView, barrageProSet, barrageSet,
          barrageView, bcRb1, bcRb2, bcRb3, bcrGroup, definitionLayout, definitionTv, editLayout,
          hdView, ivRefresh, labelOneView, labelTwoView, lineMainly, lineRadioGroup,
          mBarragePositionIv, mBottomContainer, mFullScreen, mPlayButton, mPresentIv, originallyView,
          qualityRadioGroup, rb4, seekBarPro, smoothView, tv1, tvProProgress);
    }
    // id holds the failed lookup, because every break follows its own assignment. For example, if
    // only tvProProgress is absent, 27 lookups pass and the message names tvProProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
