/*
 * Collects the id-bearing children of a layout whose root is a LinearLayout: an inner
 * LinearLayout, a FrameLayout and eight RecyclerViews. Both inflate methods end in bind, which
 * finds each child by id in a fixed order and throws on the first absent one. The root needs no
 * lookup and is exposed both through getRoot and as rootLinearLayout.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

/**
 * The constructor is private, so every instance comes from bind with all fields set.
 */
public final class MatchIncludeBasketballOutsWordLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basketOutWordLinear;

  /**
   * This is the same object as rootView, published as a field alongside getRoot.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * The seven numbered lists are separate fields, not an array, so code that fills them must
   * address each one by name.
   */
  @NonNull
  public final RecyclerView recyclerViewWordLive1;

  @NonNull
  public final RecyclerView recyclerViewWordLive2;

  @NonNull
  public final RecyclerView recyclerViewWordLive3;

  @NonNull
  public final RecyclerView recyclerViewWordLive4;

  @NonNull
  public final RecyclerView recyclerViewWordLive5;

  @NonNull
  public final RecyclerView recyclerViewWordLive6;

  @NonNull
  public final RecyclerView recyclerViewWordLive7;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final FrameLayout topView;

  private MatchIncludeBasketballOutsWordLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketOutWordLinear, @NonNull LinearLayout rootLinearLayout,
      @NonNull RecyclerView recyclerViewWordLive1, @NonNull RecyclerView recyclerViewWordLive2,
      @NonNull RecyclerView recyclerViewWordLive3, @NonNull RecyclerView recyclerViewWordLive4,
      @NonNull RecyclerView recyclerViewWordLive5, @NonNull RecyclerView recyclerViewWordLive6,
      @NonNull RecyclerView recyclerViewWordLive7, @NonNull RecyclerView rvSections,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.basketOutWordLinear = basketOutWordLinear;
    this.rootLinearLayout = rootLinearLayout;
    this.recyclerViewWordLive1 = recyclerViewWordLive1;
    this.recyclerViewWordLive2 = recyclerViewWordLive2;
    this.recyclerViewWordLive3 = recyclerViewWordLive3;
    this.recyclerViewWordLive4 = recyclerViewWordLive4;
    this.recyclerViewWordLive5 = recyclerViewWordLive5;
    this.recyclerViewWordLive6 = recyclerViewWordLive6;
    this.recyclerViewWordLive7 = recyclerViewWordLive7;
    this.rvSections = rvSections;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchIncludeBasketballOutsWordLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchIncludeBasketballOutsWordLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, because inflating with attach set would return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.match_include_basketball_outs_word_live, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast for rootLinearLayout runs right after the first
   * lookup, so a root of the wrong type throws ClassCastException before the remaining ids are
   * checked.
   */
  @NonNull
  public static MatchIncludeBasketballOutsWordLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The check order decides which view the error names: if basketOutWordLinear and topView are
      // both absent, only basketOutWordLinear is reported.
      id = R.id.basketOutWordLinear;
      LinearLayout basketOutWordLinear = rootView.findViewById(id);
      if (basketOutWordLinear == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it can never trigger the
      // missing-view path.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewWordLive1;
      RecyclerView recyclerViewWordLive1 = rootView.findViewById(id);
      if (recyclerViewWordLive1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive2;
      RecyclerView recyclerViewWordLive2 = rootView.findViewById(id);
      if (recyclerViewWordLive2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive3;
      RecyclerView recyclerViewWordLive3 = rootView.findViewById(id);
      if (recyclerViewWordLive3 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive4;
      RecyclerView recyclerViewWordLive4 = rootView.findViewById(id);
      if (recyclerViewWordLive4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive5;
      RecyclerView recyclerViewWordLive5 = rootView.findViewById(id);
      if (recyclerViewWordLive5 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive6;
      RecyclerView recyclerViewWordLive6 = rootView.findViewById(id);
      if (recyclerViewWordLive6 == null) {
        break missingId;
      }

      id = R.id.recyclerViewWordLive7;
      RecyclerView recyclerViewWordLive7 = rootView.findViewById(id);
      if (recyclerViewWordLive7 == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = rootView.findViewById(id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root reaches the instance twice, once as the private rootView and once through
      // rootLinearLayout.
      return new MatchIncludeBasketballOutsWordLiveBinding((LinearLayout) rootView,
          basketOutWordLinear, rootLinearLayout, recyclerViewWordLive1, recyclerViewWordLive2,
          recyclerViewWordLive3, recyclerViewWordLive4, recyclerViewWordLive5,
          recyclerViewWordLive6, recyclerViewWordLive7, rvSections, topView);
    }
    // At this point id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
