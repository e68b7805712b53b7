/*
 * Inflates or wraps the empty-fragment layout, whose root must be a FrameLayout; no child views
 * are looked up, so the binding exposes only that root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class FragmentEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;


    private FragmentEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_* attributes are not turned into params until some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");

        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new FragmentEmptyBinding((FrameLayout) rootView);
    }
}
