package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.base.widget.IRecyclerView;
import com.common.base.widget.ShadowLayout;
import com.module.nuggets.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of nug_activity_league_info. Note that the shadowRoot field is found under
 * R.id.rootView, which is a child id and not the root itself.
 */
public final class NugActivityLeagueInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IRecyclerView recyclerView;

    @NonNull
    public final ShadowLayout shadowRoot;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private NugActivityLeagueInfoBinding(@NonNull LinearLayout rootView, @NonNull IRecyclerView recyclerView,
            @NonNull ShadowLayout shadowRoot) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.shadowRoot = shadowRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NugActivityLeagueInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds to parent only when asked. A true flag needs a
     * non-null parent, or addView throws.
     */
    @NonNull
    public static NugActivityLeagueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nug_activity_league_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If recyclerView is missing, its id is reported and shadowRoot is never checked. The root
     * must be a LinearLayout for the final cast.
     */
    @NonNull
    public static NugActivityLeagueInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerView;
            IRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id name differs from the field name. Renaming the field does not change which
            // view is found.
            id = R.id.rootView;
            ShadowLayout shadowRoot = rootView.findViewById(id);
            if (shadowRoot == null) {
                break missingId;
            }

            return new NugActivityLeagueInfoBinding((LinearLayout) rootView, recyclerView, shadowRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
