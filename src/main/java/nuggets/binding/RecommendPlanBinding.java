/*
 * Binds the nug_include_recommend_plan layout: a ConstraintLayout root with three required
 * TextViews. inflate creates the layout and calls bind, which casts the root first and then finds
 * the three views in order. The cast root is stored twice, as the private rootView and as the
 * public layout field, so both always name the same object.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class RecommendPlanBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed publicly as a field in addition to getRoot.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView topExpertBasketball;

    @NonNull
    public final TextView topExpertFootball;

    @NonNull
    public final TextView tvAll;

    private RecommendPlanBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layout,
        @NonNull TextView topExpertBasketball,
        @NonNull TextView topExpertFootball,
        @NonNull TextView tvAll
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.topExpertBasketball = topExpertBasketball;
        this.topExpertFootball = topExpertFootball;
        this.tvAll = tvAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendPlanBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is inflated detached so the call returns its own root; attaching with a null
        // parent would throw in addView.
        View root = inflater.inflate(R.layout.nug_include_recommend_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Unlike the lookups below, this cast runs before any id is checked, so a root that is
            // not a ConstraintLayout throws ClassCastException even when a child is also missing.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.topExpertBasketball;
            // The three views are typed as plain TextView, so any TextView subclass under these
            // ids is accepted.
            TextView topExpertBasketball = rootView.findViewById(id);
            if (topExpertBasketball == null) {
                break missingId;
            }

            id = R.id.topExpertFootball;
            TextView topExpertFootball = rootView.findViewById(id);
            if (topExpertFootball == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            return new RecommendPlanBinding(
                (ConstraintLayout) rootView,
                layout,
                topExpertBasketball,
                topExpertFootball,
                tvAll);
        }
        // For example, if only tvAll is absent, the first two checks pass, id becomes R.id.tvAll,
        // and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
