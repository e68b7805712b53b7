/*
 * Gives typed access to the children of R.layout.app_filter_tab_view: a RecyclerView and a nested
 * LinearLayoutCompat. Both inflate overloads funnel into bind, which checks R.id.rvTab before
 * R.id.vpRule and keeps the two views plus the root in final fields. The root itself must also be
 * a LinearLayoutCompat.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppFilterTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * Looked up by R.id.vpRule and typed as LinearLayoutCompat. The view with that ID must be one,
   * or the assignment from the generic findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rule;

  private AppFilterTabViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView tabRecycler, @NonNull LinearLayoutCompat rule) {
    this.root = root;
    this.tabRecycler = tabRecycler;
    this.rule = rule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static AppFilterTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFilterTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_filter_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFilterTabViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rvTab;
      // Field names differ from the IDs here: tabRecycler comes from rvTab.
      RecyclerView tabRecycler = rootView.findViewById(id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.vpRule;
      LinearLayoutCompat rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      return new AppFilterTabViewBinding((LinearLayoutCompat) rootView, tabRecycler, rule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
