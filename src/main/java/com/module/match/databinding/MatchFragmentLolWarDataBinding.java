/*
 * Binds the match_fragment_lol_war_data layout: a FrameLayout root with a Recent5v5DataDetailView,
 * a placeholder and a WarDataView. inflate produces the view tree and passes it to bind. bind
 * requires all three children and returns a binding whose getRoot is the frame to display. The
 * same detail view class is also bound by the recent-data layout, under different ids.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.view.Recent5v5DataDetailView;
import com.module.match.ui.schedule.esports.view.WarDataView;

public final class MatchFragmentLolWarDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from the id detailView; no other id is checked for this field.
     */
    @NonNull
    public final Recent5v5DataDetailView detailView;

    @NonNull
    public final PlaceholderView placeholder;

    @NonNull
    public final WarDataView warDataView;

    /**
     * Private; bind is the only caller, after the three lookups succeed.
     */
    private MatchFragmentLolWarDataBinding(@NonNull FrameLayout rootView,
            @NonNull Recent5v5DataDetailView detailView, @NonNull PlaceholderView placeholder,
            @NonNull WarDataView warDataView) {
        this.rootView = rootView;
        this.detailView = detailView;
        this.placeholder = placeholder;
        this.warDataView = warDataView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentLolWarDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentLolWarDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for that container,
        // while the addView below attaches it. A null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.match_fragment_lol_war_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentLolWarDataBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.detailView;
            Recent5v5DataDetailView detailView = rootView.findViewById(id);
            if (detailView == null) {
                break missingId;
            }

            // Checked after detailView, so a layout missing both reports detailView.
            id = R.id.placeholder;
            PlaceholderView placeholder = rootView.findViewById(id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.warDataView;
            WarDataView warDataView = rootView.findViewById(id);
            if (warDataView == null) {
                break missingId;
            }

            // A root view that is not a FrameLayout throws ClassCastException at this cast.
            return new MatchFragmentLolWarDataBinding((FrameLayout) rootView, detailView, placeholder,
                    warDataView);
        }
        // Converts the remembered int id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
