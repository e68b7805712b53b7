/*
 * Gives search-screen code typed handles to fifteen views inside one inflated layout plus its
 * LinearLayout root: app bar, search card and field, two icons, a tab strip and its holder, a
 * pager, a hot-search list and its holder, a history float layout, a delete row, a cancel label
 * and two content frames. Inflation goes through the three-argument overload, which delegates to
 * bind. bind resolves each view once by ID, in declaration order, and either constructs the
 * binding or throws naming the first absent ID. All references are final, so one binding stays
 * tied to the single view tree it was built from.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.CommonEditText;
import com.common.base.widget.qmui.QMUIFloatLayout;
import com.common.base.widget.round.RoundFrameLayout;
import com.common.base.widget.tab.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.module.live.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundFrameLayout liveSearchCard;

  @NonNull
  public final CommonEditText searchEdit;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final FrameLayout preSearchContainer;

  @NonNull
  public final FrameLayout searchContentContainer;

  @NonNull
  public final RecyclerView hotSearchList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout hotSearchLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final QMUIFloatLayout searchHistoryLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A separate ID from tabLayout, so a layout holding the tab strip without this wrapper fails
   * bind.
   */
  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RoundFrameLayout liveSearchCard, @NonNull CommonEditText searchEdit,
      @NonNull XTabLayout tabLayout, @NonNull FrameLayout preSearchContainer,
      @NonNull FrameLayout searchContentContainer, @NonNull RecyclerView hotSearchList,
      @NonNull ImageView searchIcon, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout hotSearchLayout, @NonNull RelativeLayout deleteLayout,
      @NonNull QMUIFloatLayout searchHistoryLayout, @NonNull TextView cancelText,
      @NonNull ViewPager viewPager, @NonNull FrameLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.liveSearchCard = liveSearchCard;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.preSearchContainer = preSearchContainer;
    this.searchContentContainer = searchContentContainer;
    this.hotSearchList = hotSearchList;
    this.searchIcon = searchIcon;
    this.deleteIcon = deleteIcon;
    this.hotSearchLayout = hotSearchLayout;
    this.deleteLayout = deleteLayout;
    this.searchHistoryLayout = searchHistoryLayout;
    this.cancelText = cancelText;
    this.viewPager = viewPager;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, the view to place in a window or parent.
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the parent, when given, only
    // supplies LayoutParams until the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the failing ID to the throw below;
    // the block's only normal exit is the return once all fifteen views are found.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups cover the whole subtree, so views nested inside containers such as the app bar are
      // found; a view of the wrong type at an ID throws ClassCastException at the assignment
      // instead of being reported as missing.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardViewLiveSearch;
      RoundFrameLayout liveSearchCard = rootView.findViewById(id);
      if (liveSearchCard == null) {
        break missingId;
      }

      // Example: if both edTxSearch and tvCancel are absent, the block breaks here at edTxSearch,
      // so only that ID appears in the message.
      id = R.id.edTxSearch;
      CommonEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fcTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.flPreSearch;
      FrameLayout preSearchContainer = rootView.findViewById(id);
      if (preSearchContainer == null) {
        break missingId;
      }

      id = R.id.flSearchContent;
      FrameLayout searchContentContainer = rootView.findViewById(id);
      if (searchContentContainer == null) {
        break missingId;
      }

      id = R.id.hotSearchRecyclerView;
      RecyclerView hotSearchList = rootView.findViewById(id);
      if (hotSearchList == null) {
        break missingId;
      }

      id = R.id.imgViewSearchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.llHotSearch;
      LinearLayout hotSearchLayout = rootView.findViewById(id);
      if (hotSearchLayout == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.tflSearchPageHistory;
      QMUIFloatLayout searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTabLayout;
      FrameLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; otherwise ClassCastException is thrown
      // even though every child was found.
      return new SearchActivityBinding((LinearLayout) rootView, appBarLayout, liveSearchCard,
          searchEdit, tabLayout, preSearchContainer, searchContentContainer, hotSearchList,
          searchIcon, deleteIcon, hotSearchLayout, deleteLayout, searchHistoryLayout, cancelText,
          viewPager, tabLayoutContainer);
    }
    // Resolves the last assigned id to its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
