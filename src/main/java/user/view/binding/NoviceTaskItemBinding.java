/*
 * Holds typed references to the reward, task name and to-do text views of one
 * user_item_novice_task row. Both inflate overloads end in bind, which finds each of the three
 * views by id and throws a NullPointerException naming the first one absent.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

/**
 * 新手任务
 */
public final class NoviceTaskItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView taskNameText;

    @NonNull
    public final TextView toDoText;

    private NoviceTaskItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rewardText, @NonNull TextView taskNameText,
            @NonNull TextView toDoText) {
        this.rootView = rootView;
        this.rewardText = rewardText;
        this.taskNameText = taskNameText;
        this.toDoText = toDoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoviceTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against any container,
        // which suits callers that add the row themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoviceTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself, which bind needs. Attaching
        // happens afterwards through addView, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_item_novice_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoviceTaskItemBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Ids are tried in the order reward, task name, to-do, and id keeps the last one tried. A
        // row lacking both tvTaskName and tvToDo is therefore reported as missing tvTaskName.
        missingId: {
            id = R.id.tvReward;
            TextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tvTaskName;
            TextView taskNameText = rootView.findViewById(id);
            if (taskNameText == null) {
                break missingId;
            }

            id = R.id.tvToDo;
            TextView toDoText = rootView.findViewById(id);
            if (toDoText == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root passed to bind is a ConstraintLayout.
            return new NoviceTaskItemBinding((ConstraintLayout) rootView, rewardText, taskNameText,
                    toDoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
