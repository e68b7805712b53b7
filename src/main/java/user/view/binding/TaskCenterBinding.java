/*
 * Builds typed access to the placeholder, the two RecyclerViews and the two ShadowLayouts of the
 * user_activity_task_center layout, whose top element must be a FrameLayout. Inflation yields a
 * detached root unless attachToParent is set. bind resolves the five ids in order and returns an
 * instance only when all of them are present.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.ShadowLayout;
import com.module.user.R;

public final class TaskCenterBinding implements ViewBinding {
  /**
   * Exposed through getRoot; held as FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView dailyTasksList;

  @NonNull
  public final RecyclerView noviceTasksList;

  @NonNull
  public final ShadowLayout dailyLayout;

  @NonNull
  public final ShadowLayout noviceLayout;

  private TaskCenterBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView dailyTasksList,
      @NonNull RecyclerView noviceTasksList, @NonNull ShadowLayout dailyLayout,
      @NonNull ShadowLayout noviceLayout) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.dailyTasksList = dailyTasksList;
    this.noviceTasksList = noviceTasksList;
    this.dailyLayout = dailyLayout;
    this.noviceLayout = noviceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params from it, while attaching is left
    // to the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.user_activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is placeHolderView, rvDailyTasks, rvNoviceTasks, slDaily, slNovice; e.g. if
    // both ShadowLayouts are missing, four lookups run, the fourth fails, and only slDaily is
    // named.
    missingId: {
      id = R.id.placeHolderView;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rvDailyTasks;
      RecyclerView dailyTasksList = rootView.findViewById(id);
      if (dailyTasksList == null) {
        break missingId;
      }

      id = R.id.rvNoviceTasks;
      RecyclerView noviceTasksList = rootView.findViewById(id);
      if (noviceTasksList == null) {
        break missingId;
      }

      id = R.id.slDaily;
      ShadowLayout dailyLayout = rootView.findViewById(id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.slNovice;
      ShadowLayout noviceLayout = rootView.findViewById(id);
      if (noviceLayout == null) {
        break missingId;
      }

      // Each field is non-null here, since every lookup above either succeeded or broke out of the
      // block.
      return new TaskCenterBinding((FrameLayout) rootView, placeholderView, dailyTasksList,
          noviceTasksList, dailyLayout, noviceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
