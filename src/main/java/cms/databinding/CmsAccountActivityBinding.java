/*
 * Binds the cms_activity_account layout, whose root is a FrameLayout, to its app bar, toolbar,
 * pager, tab layout, placeholder and divider views. It also binds two included sub-layouts, which
 * it exposes as their own binding objects. inflate builds the tree and passes its root to bind.
 * bind resolves each id in a fixed order, hands each include's root view to that include's binding
 * class, and throws on the first id it cannot find. A successful bind yields an instance with
 * every field non-null.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.tab.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.module.cms.R;

public final class CmsAccountActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View contentLine;

  /**
   * Holds a nested binding rather than a View; the included layout's root is reached through it.
   */
  @NonNull
  public final IncludeAccountHeadBinding includeHead;

  @NonNull
  public final IncludeAccountToolbarBinding includeToolbar;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTabLayout;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has passed.
   */
  private CmsAccountActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View contentLine, @NonNull IncludeAccountHeadBinding includeHead,
      @NonNull IncludeAccountToolbarBinding includeToolbar, @NonNull PlaceholderView mPlaceholderView,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull XTabLayout xTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLine = contentLine;
    this.includeHead = includeHead;
    this.includeToolbar = includeToolbar;
    this.mPlaceholderView = mPlaceholderView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself while still giving
    // it the parent's layout params.
    View root = inflater.inflate(R.layout.cms_activity_account, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsAccountActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides the reported id; if appBarLayout and xTabLayout are both absent,
    // appBarLayout is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id here is collapsing_toolbar even though the field is named collapsingToolbar.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentLine;
      View contentLine = rootView.findViewById(id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.includeHead;
      // An include is found by the include's own id as a plain View, because its concrete type is
      // determined by the included layout.
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a non-null root; any
      // exception it throws propagates out of this method unchanged.
      IncludeAccountHeadBinding binding_includeHead = IncludeAccountHeadBinding.bind(includeHead);

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built the same way as includeHead; its binding is created before the remaining ids are
      // checked.
      IncludeAccountToolbarBinding binding_includeToolbar = IncludeAccountToolbarBinding.bind(includeToolbar);

      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      XTabLayout xTabLayout = rootView.findViewById(id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the nested bindings are passed in
      // place of their root views.
      return new CmsAccountActivityBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbar, contentLine, binding_includeHead, binding_includeToolbar,
          mPlaceholderView, toolbar, viewPager, xTabLayout);
    }
    // Only a break gets here, so id is the id of the view that was not found, and getResourceName
    // names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
