/*
 * Holds the views of one match_item_live_list layout: a FrameLayout root with an ImageView, two
 * TextViews and a divider View. inflate creates that layout, and bind resolves the four children
 * by ID. An instance exists only when every lookup succeeded, so callers can use the fields
 * without null checks. Binding the same root again yields a new object with the same view
 * references.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.match.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchItemLiveListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvWatchCount;

    @NonNull
    public final View vDivider;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private MatchItemLiveListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvNickName, @NonNull TextView tvWatchCount, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvWatchCount = tvWatchCount;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but not attaching keeps the returned view as the FrameLayout root, which
        // bind then checks.
        View root = inflater.inflate(R.layout.match_item_live_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchItemLiveListBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run as ivAvatar, tvNickName, tvWatchCount, vDivider. If tvWatchCount is
        // missing, for example, id holds R.id.tvWatchCount at the break, and vDivider is never
        // searched.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvWatchCount;
            TextView tvWatchCount = rootView.findViewById(id);
            if (tvWatchCount == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Casting to FrameLayout makes bind reject any root of another type with a
            // ClassCastException.
            return new MatchItemLiveListBinding((FrameLayout) rootView, ivAvatar, tvNickName,
                    tvWatchCount, vDivider);
        }
        // The thrown message carries the resource name of the missing ID, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
