package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class DailyTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView toDo;

  private DailyTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView reward, @NonNull TextView taskName, @NonNull TextView toDo) {
    this.rootView = rootView;
    this.icon = icon;
    this.reward = reward;
    this.taskName = taskName;
    this.toDo = toDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params; attaching happens
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: if ivIcon and tvReward exist but tvTaskName does not, id
    // still holds R.id.tvTaskName at the break and that name is reported, even if tvToDo is
    // missing too.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tvToDo;
      TextView toDo = rootView.findViewById(id);
      if (toDo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed here is non-null.
      return new DailyTaskItemBinding((ConstraintLayout) rootView, icon, reward, taskName, toDo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
