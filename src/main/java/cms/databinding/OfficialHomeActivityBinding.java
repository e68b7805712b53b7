/*
 * Holds typed references to the views of the cms_activity_official_home layout, so callers skip
 * repeated findViewById lookups. The inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called on a layout that is already inflated. bind looks up nine child
 * views by id under the root and builds the object only when all nine are found. The fields are
 * final, and getRoot returns the ConstraintLayout that every child was found under.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.module.cms.R;
import com.module.cms.ui.view.CmsOfficialHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OfficialHomeActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CmsOfficialHeadView headView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Only called from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private OfficialHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CmsOfficialHeadView headView,
      @NonNull ImageView backIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusView, @NonNull TextView titleText,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewPager viewPager,
      @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headView = headView;
    this.backIcon = backIcon;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficialHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // itself rather than the parent. The parent is still used to create matching layout params,
    // and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.cms_activity_official_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialHomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, which
    // skips the constructor call. For example, if ivBack is absent, the appBarLayout and headView
    // checks pass, id becomes R.id.ivBack, and the exception reports that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CmsOfficialHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new OfficialHomeActivityBinding((ConstraintLayout) rootView, appBarLayout, headView,
          backIcon, refreshLayout, statusView, titleText, titleLayout, viewPager, tabLayout);
    }
    // Turns the numeric id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
