/*
 * Holds typed references to the two children of the filter root item layout, an ImageView and a
 * TextView, under a LinearLayout root. Both inflate overloads load the layout and hand the root to
 * bind. bind finds each child by id and, if one is absent, throws with that view's resource name.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class FilterRootItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView filterRootIv;

    @NonNull
    public final TextView filterRootTv;

    private FilterRootItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterRootIv,
            @NonNull TextView filterRootTv) {
        this.rootView = rootView;
        this.filterRootIv = filterRootIv;
        this.filterRootTv = filterRootTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterRootItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterRootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with attach set to false so the inflater can still build layout params
        // from it. Attaching is done by addView instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.match_item_filter_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterRootItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.filterRootIv;
            ImageView filterRootIv = rootView.findViewById(id);
            if (filterRootIv == null) {
                break missingId;
            }

            id = R.id.filterRootTv;
            TextView filterRootTv = rootView.findViewById(id);
            if (filterRootTv == null) {
                break missingId;
            }

            // The cast requires the passed view to be the layout's LinearLayout root; any other
            // view type raises ClassCastException.
            return new FilterRootItemBinding((LinearLayout) rootView, filterRootIv, filterRootTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
