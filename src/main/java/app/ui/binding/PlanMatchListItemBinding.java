/*
 * Wraps the app_plan_match_list_view_item layout, whose root view is the PlanMatchItemView, so
 * rootView and itemView refer to the same object. Both inflate overloads create the tree and hand
 * it to bind, which does only a null check and a cast, with no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.plan.PlanMatchItemView;

public final class PlanMatchListItemBinding implements ViewBinding {
    @NonNull
    private final PlanMatchItemView rootView;

    @NonNull
    public final PlanMatchItemView itemView;

    private PlanMatchListItemBinding(@NonNull PlanMatchItemView rootView,
            @NonNull PlanMatchItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public PlanMatchItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_plan_match_list_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanMatchListItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException. No id lookup is made, so
        // no child can be reported as missing.
        PlanMatchItemView itemView = (PlanMatchItemView) rootView;

        return new PlanMatchListItemBinding((PlanMatchItemView) rootView, itemView);
    }
}
