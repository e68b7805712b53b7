/*
 * Binds the cms_activity_user_home layout, rooted in a ConstraintLayout, to twelve typed child
 * fields: among them an AppBarLayout, a SmartRefreshLayout, a ViewPager, an XTabLayout and several
 * custom views. inflate creates the tree and passes it to bind. bind resolves every child by id in
 * a fixed order and returns a binding only when all twelve are present; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.dalvito.view.RecordTendView;
import com.dalvito.view.dynamic.GoodAtView;
import com.dalvito.view.dynamic.RecordHorView;
import com.google.android.material.appbar.AppBarLayout;
import com.module.cms.R;
import com.module.cms.ui.view.CmsUserHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, so every public field refers to a view found in rootView's
 * tree under its own id.
 */
public final class UserHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GoodAtView goodAtView;

  @NonNull
  public final CmsUserHeadView headView;

  @NonNull
  public final RecordHorView horView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecordTendView viewTend;

  @NonNull
  public final XTabLayout xTabLayout;

  /**
   * The argument order here must match the call in bind. Several parameters share a type, such as
   * rootView and vgTitle as ConstraintLayout, so a swap would still compile but bind the wrong
   * view.
   */
  private UserHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GoodAtView goodAtView,
      @NonNull CmsUserHeadView headView, @NonNull RecordHorView horView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusView, @NonNull TextView tvTitle, @NonNull ConstraintLayout vgTitle,
      @NonNull ViewPager viewPager, @NonNull RecordTendView viewTend,
      @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.goodAtView = goodAtView;
    this.headView = headView;
    this.horView = horView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
    this.viewPager = viewPager;
    this.viewTend = viewTend;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and false prevents attaching; addView below attaches,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cms_activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block is left at the first failure. A layout lacking both viewPager and xTabLayout
    // reports only viewPager, the tenth lookup, and never reaches the twelfth.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.goodAtView;
      GoodAtView goodAtView = rootView.findViewById(id);
      if (goodAtView == null) {
        break missingId;
      }

      id = R.id.headView;
      CmsUserHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.horView;
      RecordHorView horView = rootView.findViewById(id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      // statusView is typed as plain View, so a view of any class with this id passes the check.
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      ConstraintLayout vgTitle = rootView.findViewById(id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTend;
      RecordTendView viewTend = rootView.findViewById(id);
      if (viewTend == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // rootView is cast unchecked to ConstraintLayout, while vgTitle is a separate
      // ConstraintLayout found by id. A root of another type ends in ClassCastException here,
      // after all lookups succeed.
      return new UserHomeActivityBinding((ConstraintLayout) rootView, appBarLayout, goodAtView,
          headView, horView, ivBack, refreshLayout, statusView, tvTitle, vgTitle, viewPager,
          viewTend, xTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for the example above one ending in id/viewPager.
    // Callers get an exception from bind, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
