/*
 * Binds the nug_only_anchor_plan layout, a ConstraintLayout root holding three child views.
 * inflate creates the tree and calls bind, which finds each child by id and builds the binding, or
 * throws naming the first missing id.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.nuggets.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OnlyAnchorPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnly;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineBottom;

    /**
     * Only bind calls this, after confirming all three views exist.
     */
    private OnlyAnchorPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivOnly,
            @NonNull View viewLine, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.ivOnly = ivOnly;
        this.viewLine = viewLine;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlyAnchorPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlyAnchorPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // expects. Attaching happens separately below, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.nug_only_anchor_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlyAnchorPlanBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each lookup stores its id first, so a break leaves the failing id in place. If ivOnly is
        // absent, viewLine and viewLineBottom are not searched.
        missingId: {
            id = R.id.ivOnly;
            AppCompatImageView ivOnly = rootView.findViewById(id);
            if (ivOnly == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLineBottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new OnlyAnchorPlanBinding((ConstraintLayout) rootView, ivOnly, viewLine, viewLineBottom);
        }
        // Converts the failing id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
