/*
 * Binds the match_hero_often_view layout: a ConstraintLayout root with three avatar images, three
 * count texts and three percent texts per side, one data layout per side, and a title and a detail
 * text. A caller either inflates through the inflate overloads or hands an existing root to bind.
 * The single-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches, then calls bind. bind resolves all twenty-two children in a fixed order and builds the
 * binding or throws. All fields are final and set once, so a binding holds no state beyond these
 * view references.
 */
package com.module.match.databinding;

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

/**
 * Holds the views of match_hero_often_view looked up once by id, so callers reach each child
 * without repeated findViewById calls. Every public field is non-null once built, because bind
 * throws before construction if any id is absent.
 */
public final class MatchHeroOftenViewBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, kept so getRoot can hand it back for
   * setContentView, addView or a fragment's onCreateView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Avatars are numbered 1 to 3 per side, and the same index is reused by the count and percent
   * texts of that side.
   */
  @NonNull
  public final QMUIRadiusImageView leftAvatar1;

  @NonNull
  public final QMUIRadiusImageView leftAvatar2;

  @NonNull
  public final QMUIRadiusImageView leftAvatar3;

  @NonNull
  public final QMUIRadiusImageView rightAvatar1;

  @NonNull
  public final QMUIRadiusImageView rightAvatar2;

  @NonNull
  public final QMUIRadiusImageView rightAvatar3;

  /**
   * Bound from llLeftData1 and llRightData1, so renaming these fields leaves the layout ids
   * unchanged, and renaming the ids requires editing bind.
   */
  @NonNull
  public final LinearLayoutCompat leftDataLayout;

  @NonNull
  public final LinearLayoutCompat rightDataLayout;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * leftCountN and leftPercentN share an index with leftAvatarN; the right side follows the same
   * pattern with rightCountN, rightPercentN and rightAvatarN.
   */
  @NonNull
  public final AppCompatTextView leftCount1;

  @NonNull
  public final AppCompatTextView leftCount2;

  @NonNull
  public final AppCompatTextView leftCount3;

  @NonNull
  public final AppCompatTextView leftPercent1;

  @NonNull
  public final AppCompatTextView leftPercent2;

  @NonNull
  public final AppCompatTextView leftPercent3;

  @NonNull
  public final AppCompatTextView rightCount1;

  @NonNull
  public final AppCompatTextView rightCount2;

  @NonNull
  public final AppCompatTextView rightCount3;

  @NonNull
  public final AppCompatTextView rightPercent1;

  @NonNull
  public final AppCompatTextView rightPercent2;

  @NonNull
  public final AppCompatTextView rightPercent3;

  /**
   * Bound from R.id.tvTitle, as detailText is bound from tvDetail, so the field names do not
   * follow the id names.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private so that instances come only from inflate or bind, which guarantee every argument was
   * found in the layout.
   */
  private MatchHeroOftenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView leftAvatar1, @NonNull QMUIRadiusImageView leftAvatar2,
      @NonNull QMUIRadiusImageView leftAvatar3, @NonNull QMUIRadiusImageView rightAvatar1,
      @NonNull QMUIRadiusImageView rightAvatar2, @NonNull QMUIRadiusImageView rightAvatar3,
      @NonNull LinearLayoutCompat leftDataLayout, @NonNull LinearLayoutCompat rightDataLayout,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView leftCount1,
      @NonNull AppCompatTextView leftCount2, @NonNull AppCompatTextView leftCount3,
      @NonNull AppCompatTextView leftPercent1, @NonNull AppCompatTextView leftPercent2,
      @NonNull AppCompatTextView leftPercent3, @NonNull AppCompatTextView rightCount1,
      @NonNull AppCompatTextView rightCount2, @NonNull AppCompatTextView rightCount3,
      @NonNull AppCompatTextView rightPercent1, @NonNull AppCompatTextView rightPercent2,
      @NonNull AppCompatTextView rightPercent3, @NonNull AppCompatTextView titleText) {
    // Plain field copies with no null checks; non-null is guaranteed only because bind breaks out
    // before calling this constructor on any null lookup.
    this.rootView = rootView;
    this.leftAvatar1 = leftAvatar1;
    this.leftAvatar2 = leftAvatar2;
    this.leftAvatar3 = leftAvatar3;
    this.rightAvatar1 = rightAvatar1;
    this.rightAvatar2 = rightAvatar2;
    this.rightAvatar3 = rightAvatar3;
    this.leftDataLayout = leftDataLayout;
    this.rightDataLayout = rightDataLayout;
    this.detailText = detailText;
    this.leftCount1 = leftCount1;
    this.leftCount2 = leftCount2;
    this.leftCount3 = leftCount3;
    this.leftPercent1 = leftPercent1;
    this.leftPercent2 = leftPercent2;
    this.leftPercent3 = leftPercent3;
    this.rightCount1 = rightCount1;
    this.rightCount2 = rightCount2;
    this.rightCount3 = rightCount3;
    this.rightPercent1 = rightPercent1;
    this.rightPercent2 = rightPercent2;
    this.rightPercent3 = rightPercent3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; nothing here creates or replaces the root after
    // construction.
    return rootView;
  }

  @NonNull
  public static MatchHeroOftenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroOftenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params for the root, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.match_hero_often_view, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Runs before bind, so when bind throws, the root has already been added to parent.
      parent.addView(root);
    }
    // bind searches only the inflated root's subtree, not the parent, so sibling views in parent
    // with matching ids are never picked up.
    return bind(root);
  }

  @NonNull
  public static MatchHeroOftenViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives the break and is readable by
    // the error path.
    int id;
    // Falling out of this block only happens through a break, so the code after it runs only when
    // a lookup returned null.
    missingId: {
      // Avatars are checked first; for example, if both ivLeftAvatar2 and tvTitle are absent, only
      // ivLeftAvatar2 is reported.
      id = R.id.ivLeftAvatar1;
      // findViewById is generic and casts to the declared type, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-view path.
      QMUIRadiusImageView leftAvatar1 = rootView.findViewById(id);
      if (leftAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar2;
      QMUIRadiusImageView leftAvatar2 = rootView.findViewById(id);
      if (leftAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar3;
      QMUIRadiusImageView leftAvatar3 = rootView.findViewById(id);
      if (leftAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar1;
      QMUIRadiusImageView rightAvatar1 = rootView.findViewById(id);
      if (rightAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar2;
      QMUIRadiusImageView rightAvatar2 = rootView.findViewById(id);
      if (rightAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar3;
      QMUIRadiusImageView rightAvatar3 = rootView.findViewById(id);
      if (rightAvatar3 == null) {
        break missingId;
      }

      // Only one data layout per side is looked up, and it is the one whose id ends in 1.
      id = R.id.llLeftData1;
      LinearLayoutCompat leftDataLayout = rootView.findViewById(id);
      if (leftDataLayout == null) {
        break missingId;
      }

      id = R.id.llRightData1;
      LinearLayoutCompat rightDataLayout = rootView.findViewById(id);
      if (rightDataLayout == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvLeftCount1;
      AppCompatTextView leftCount1 = rootView.findViewById(id);
      if (leftCount1 == null) {
        break missingId;
      }

      id = R.id.tvLeftCount2;
      AppCompatTextView leftCount2 = rootView.findViewById(id);
      if (leftCount2 == null) {
        break missingId;
      }

      id = R.id.tvLeftCount3;
      AppCompatTextView leftCount3 = rootView.findViewById(id);
      if (leftCount3 == null) {
        break missingId;
      }

      id = R.id.tvLeftPercent1;
      AppCompatTextView leftPercent1 = rootView.findViewById(id);
      if (leftPercent1 == null) {
        break missingId;
      }

      id = R.id.tvLeftPercent2;
      AppCompatTextView leftPercent2 = rootView.findViewById(id);
      if (leftPercent2 == null) {
        break missingId;
      }

      id = R.id.tvLeftPercent3;
      AppCompatTextView leftPercent3 = rootView.findViewById(id);
      if (leftPercent3 == null) {
        break missingId;
      }

      id = R.id.tvRightCount1;
      AppCompatTextView rightCount1 = rootView.findViewById(id);
      if (rightCount1 == null) {
        break missingId;
      }

      id = R.id.tvRightCount2;
      AppCompatTextView rightCount2 = rootView.findViewById(id);
      if (rightCount2 == null) {
        break missingId;
      }

      id = R.id.tvRightCount3;
      AppCompatTextView rightCount3 = rootView.findViewById(id);
      if (rightCount3 == null) {
        break missingId;
      }

      id = R.id.tvRightPercent1;
      AppCompatTextView rightPercent1 = rootView.findViewById(id);
      if (rightPercent1 == null) {
        break missingId;
      }

      id = R.id.tvRightPercent2;
      AppCompatTextView rightPercent2 = rootView.findViewById(id);
      if (rightPercent2 == null) {
        break missingId;
      }

      id = R.id.tvRightPercent3;
      AppCompatTextView rightPercent3 = rootView.findViewById(id);
      if (rightPercent3 == null) {
        break missingId;
      }

      // The last lookup, so a missing tvTitle is reported only when all twenty-one earlier views
      // exist.
      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without checking, so a view whose root is not a ConstraintLayout fails
      // here with a ClassCastException, not the missing-id error.
      return new MatchHeroOftenViewBinding((ConstraintLayout) rootView, leftAvatar1, leftAvatar2, leftAvatar3,
          rightAvatar1, rightAvatar2, rightAvatar3, leftDataLayout, rightDataLayout, detailText,
          leftCount1, leftCount2, leftCount3, leftPercent1, leftPercent2, leftPercent3, rightCount1,
          rightCount2, rightCount3, rightPercent1, rightPercent2, rightPercent3, titleText);
    }
    // id holds the last id assigned, which is the one whose lookup failed, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers get no
    // compile-time prompt to handle a layout that does not match these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
