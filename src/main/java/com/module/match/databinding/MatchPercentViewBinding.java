/*
 * Binds a small percentage row: a ProgressBar and a value text inside a LinearLayoutCompat root,
 * found by id in bind after inflate creates the layout.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchPercentViewBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root is a LinearLayoutCompat, so getRoot
     * returns that type and bind casts to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView valueText;

    private MatchPercentViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchPercentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchPercentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_percent_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchPercentViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field progressBar comes from the id progressbar and valueText from tvValue, so
            // the id names differ from the field names.
            id = R.id.progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvValue;
            AppCompatTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when both views exist. A root that is not a LinearLayoutCompat throws
            // ClassCastException here.
            return new MatchPercentViewBinding((LinearLayoutCompat) rootView, progressBar, valueText);
        }
        // id still holds whichever of the two lookups failed, and that name goes into the message.
        // For example, it holds tvValue when only the ProgressBar is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
