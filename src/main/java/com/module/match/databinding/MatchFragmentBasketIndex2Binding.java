/*
 * View binding for the match_fragment_basket_index2 layout. Both inflate overloads end in bind,
 * which looks up 27 child views by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException carrying that id's resource name. When every lookup succeeds, bind
 * casts the root to FrameLayout and passes all views to the private constructor. The resulting
 * object only holds final references, so it has no state that changes after construction.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.EconomyView;
import com.common.base.widget.PlaceholderView;
import com.module.match.R;

/**
 * Holds one instance of each required child of the inflated layout, looked up once so callers
 * never repeat findViewById; every field is non-null once construction succeeds.
 */
public final class MatchFragmentBasketIndex2Binding implements ViewBinding {
  /**
   * The layout's top element; bind casts the view it is given to FrameLayout, so a layout whose
   * root is any other type fails with ClassCastException even when all 27 children exist.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * The three EconomyView fields are bound from ids economicsView1 to economicsView3, and the
   * field names match the ids.
   */
  @NonNull
  public final EconomyView economicsView1;

  @NonNull
  public final EconomyView economicsView2;

  @NonNull
  public final EconomyView economicsView3;

  @NonNull
  public final TextView indexHintTv;

  @NonNull
  public final TextView indexLeft1Tv;

  @NonNull
  public final TextView indexLeft2Tv;

  @NonNull
  public final TextView indexLeft3Tv;

  @NonNull
  public final LinearLayout indexLeftLayout;

  @NonNull
  public final TextView indexMiddle1Tv;

  @NonNull
  public final TextView indexMiddle2Tv;

  @NonNull
  public final TextView indexMiddle3Tv;

  @NonNull
  public final TextView indexRight1Tv;

  @NonNull
  public final TextView indexRight2Tv;

  @NonNull
  public final TextView indexRight3Tv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Declared as a plain View, so this field exposes only View methods whatever type the layout
   * gives it.
   */
  @NonNull
  public final View leftLineView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Two separate lists: this one is bound from id mHeadRecyclerView and mRecyclerView from its own
   * id, so swapping the ids in the XML would swap their contents.
   */
  @NonNull
  public final RecyclerView mHeadRecyclerView;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A ConstraintLayout found by id under the FrameLayout root; it is a different view from the
   * root, whose type is FrameLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The only field whose id is not spelled the same as the field.
   */
  @NonNull
  public final TextView zhishuOupeiGongsi;

  /**
   * Private so that instances only come from bind, which has already proven every view exists and
   * has the expected type.
   */
  private MatchFragmentBasketIndex2Binding(@NonNull FrameLayout root,
      @NonNull EconomyView economicsView1, @NonNull EconomyView economicsView2,
      @NonNull EconomyView economicsView3, @NonNull TextView indexHintTv,
      @NonNull TextView indexLeft1Tv, @NonNull TextView indexLeft2Tv,
      @NonNull TextView indexLeft3Tv, @NonNull LinearLayout indexLeftLayout,
      @NonNull TextView indexMiddle1Tv, @NonNull TextView indexMiddle2Tv,
      @NonNull TextView indexMiddle3Tv, @NonNull TextView indexRight1Tv,
      @NonNull TextView indexRight2Tv, @NonNull TextView indexRight3Tv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull View leftLineView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mHeadRecyclerView, @NonNull PlaceholderView mPlaceholderView,
      @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView zhishuOupeiGongsi) {
    // Stores the references exactly as bind found them; later changes to those views are seen
    // through these fields.
    this.root = root;
    this.economicsView1 = economicsView1;
    this.economicsView2 = economicsView2;
    this.economicsView3 = economicsView3;
    this.indexHintTv = indexHintTv;
    this.indexLeft1Tv = indexLeft1Tv;
    this.indexLeft2Tv = indexLeft2Tv;
    this.indexLeft3Tv = indexLeft3Tv;
    this.indexLeftLayout = indexLeftLayout;
    this.indexMiddle1Tv = indexMiddle1Tv;
    this.indexMiddle2Tv = indexMiddle2Tv;
    this.indexMiddle3Tv = indexMiddle3Tv;
    this.indexRight1Tv = indexRight1Tv;
    this.indexRight2Tv = indexRight2Tv;
    this.indexRight3Tv = indexRight3Tv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.leftLineView = leftLineView;
    this.llTitle = llTitle;
    this.mHeadRecyclerView = mHeadRecyclerView;
    this.mPlaceholderView = mPlaceholderView;
    this.mRecyclerView = mRecyclerView;
    this.topLayout = topLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.zhishuOupeiGongsi = zhishuOupeiGongsi;
  }

  /**
   * Returns the same FrameLayout on every call, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchFragmentBasketIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFragmentBasketIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root itself
    // rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.match_fragment_basket_index2, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      // The root's layout params were built from parent during inflation, so they already match
      // parent's layout type when it is added here.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MatchFragmentBasketIndex2Binding bind(@NonNull View rootView) {
    // Keeps the most recent ID looked up, so after a break it names exactly the view that was
    // absent.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the error
    // path below.
    missingId: {
      // Lookup order decides which id is reported: if both economicsView2 and tvTitle1 were
      // absent, the loop breaks at economicsView2 and only that name appears in the message.
      id = R.id.economicsView1;
      // findViewById infers its return type from the variable, so a view that exists with an
      // incompatible type throws ClassCastException on this line instead of reaching the
      // missing-view path.
      EconomyView economicsView1 = rootView.findViewById(id);
      if (economicsView1 == null) {
        break missingId;
      }

      id = R.id.economicsView2;
      EconomyView economicsView2 = rootView.findViewById(id);
      if (economicsView2 == null) {
        break missingId;
      }

      id = R.id.economicsView3;
      EconomyView economicsView3 = rootView.findViewById(id);
      if (economicsView3 == null) {
        break missingId;
      }

      id = R.id.indexHintTv;
      TextView indexHintTv = rootView.findViewById(id);
      if (indexHintTv == null) {
        break missingId;
      }

      id = R.id.indexLeft1Tv;
      TextView indexLeft1Tv = rootView.findViewById(id);
      if (indexLeft1Tv == null) {
        break missingId;
      }

      id = R.id.indexLeft2Tv;
      TextView indexLeft2Tv = rootView.findViewById(id);
      if (indexLeft2Tv == null) {
        break missingId;
      }

      id = R.id.indexLeft3Tv;
      TextView indexLeft3Tv = rootView.findViewById(id);
      if (indexLeft3Tv == null) {
        break missingId;
      }

      id = R.id.indexLeftLayout;
      LinearLayout indexLeftLayout = rootView.findViewById(id);
      // indexLeftLayout is the only LinearLayout among the index group; the left, middle and right
      // text views are all plain TextView.
      if (indexLeftLayout == null) {
        break missingId;
      }

      id = R.id.indexMiddle1Tv;
      TextView indexMiddle1Tv = rootView.findViewById(id);
      if (indexMiddle1Tv == null) {
        break missingId;
      }

      id = R.id.indexMiddle2Tv;
      TextView indexMiddle2Tv = rootView.findViewById(id);
      if (indexMiddle2Tv == null) {
        break missingId;
      }

      id = R.id.indexMiddle3Tv;
      TextView indexMiddle3Tv = rootView.findViewById(id);
      if (indexMiddle3Tv == null) {
        break missingId;
      }

      id = R.id.indexRight1Tv;
      TextView indexRight1Tv = rootView.findViewById(id);
      if (indexRight1Tv == null) {
        break missingId;
      }

      id = R.id.indexRight2Tv;
      TextView indexRight2Tv = rootView.findViewById(id);
      if (indexRight2Tv == null) {
        break missingId;
      }

      id = R.id.indexRight3Tv;
      TextView indexRight3Tv = rootView.findViewById(id);
      if (indexRight3Tv == null) {
        break missingId;
      }

      id = R.id.layout1;
      // layout1 to layout3 are checked in order, so a missing layout2 is reported even if layout3
      // is also absent.
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      // As a plain View, any view type carrying this id satisfies the lookup; only a missing id
      // breaks out.
      View leftLineView = rootView.findViewById(id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mHeadRecyclerView;
      RecyclerView mHeadRecyclerView = rootView.findViewById(id);
      if (mHeadRecyclerView == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      // A PlaceholderView must carry this id; a different type fails with ClassCastException as
      // described at the first lookup.
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Assigned to a ConstraintLayout variable, so this id must belong to a ConstraintLayout or a
      // subclass of it.
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The XML ID uses underscores while the field is camel-cased, so renaming either side needs
      // the other kept in step.
      id = R.id.zhishu_oupei_gongsi;
      // The 27th and last lookup; after it the only remaining check is the cast of the root.
      TextView zhishuOupeiGongsi = rootView.findViewById(id);
      if (zhishuOupeiGongsi == null) {
        break missingId;
      }

      // Reached only if all 27 lookups succeeded; the argument order must match the constructor
      // parameters exactly.
      return new MatchFragmentBasketIndex2Binding((FrameLayout) rootView, economicsView1, economicsView2,
          economicsView3, indexHintTv, indexLeft1Tv, indexLeft2Tv, indexLeft3Tv, indexLeftLayout,
          indexMiddle1Tv, indexMiddle2Tv, indexMiddle3Tv, indexRight1Tv, indexRight2Tv,
          indexRight3Tv, layout1, layout2, layout3, leftLineView, llTitle, mHeadRecyclerView,
          mPlaceholderView, mRecyclerView, topLayout, tvTitle1, tvTitle2, tvTitle3,
          zhishuOupeiGongsi);
    }
    // Turns the numeric ID into its resource name, so the message shows the package, type and
    // entry name rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException while a wrong root or child type surfaces
    // as ClassCastException, so callers handling failures must expect both types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
