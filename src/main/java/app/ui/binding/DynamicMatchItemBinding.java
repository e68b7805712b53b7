/*
 * Wraps an inflated match-list item whose root view is itself a DynamicMatchView, so the binding
 * holds one view under two names. Both inflate overloads end in bind, which only checks and casts
 * the root. It looks up no child views, so it cannot throw a missing-ID error the way the other
 * bindings can.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.dynamic.match.DynamicMatchView;

public final class DynamicMatchItemBinding implements ViewBinding {
    @NonNull
    private final DynamicMatchView rootView;
    @NonNull
    public final DynamicMatchView matchView;


    private DynamicMatchItemBinding(@NonNull DynamicMatchView rootView,
                                    @NonNull DynamicMatchView matchView) {
        this.rootView = rootView;
        this.matchView = matchView;
    }

    @Override
    @NonNull
    public DynamicMatchView getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view yet. The addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.app_dynamic_match_list_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicMatchItemBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");

        // The root view is also the bound match view.
        DynamicMatchView matchView = (DynamicMatchView) rootView;
        return new DynamicMatchItemBinding(matchView, matchView);
    }
}
