/*
 * Turns the cms_activity_dynamic_match layout into typed view fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind finds the five required child views by id
 * under that root and builds the binding, or throws naming the first id it cannot find. Callers
 * use getRoot for the root and the public fields for the children.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.FilterTabView;
import com.module.cms.R;

/**
 * Fields are final and set only in the private constructor, so instances come only from bind or
 * inflate.
 */
public final class ActivityDynamicMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FilterTabView tabView;

  @NonNull
  public final AppCompatTextView beansTv;

  @NonNull
  public final RoundTextView confirmTv;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  private ActivityDynamicMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull FilterTabView tabView,
      @NonNull AppCompatTextView beansTv, @NonNull RoundTextView confirmTv,
      @NonNull LinearLayoutCompat bottomLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.tabView = tabView;
    this.beansTv = beansTv;
    this.confirmTv = confirmTv;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params; attaching
    // is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cms_activity_dynamic_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMatchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    // Lookups run in this order and break out at the first missing view, so if both rvContent and
    // tvBeans are absent, the error names rvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tabView;
      FilterTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvBeans;
      AppCompatTextView beansTv = rootView.findViewById(id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout; any other view type
      // fails here with ClassCastException.
      return new ActivityDynamicMatchBinding((ConstraintLayout) rootView, contentList, tabView,
          beansTv, confirmTv, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
