/*
 * Binds the match_economy_view layout, a LinearLayoutCompat root with one AppCompatTextView.
 * inflate builds it and bind checks that the text view exists before wrapping both.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchEconomyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView text;

    private MatchEconomyViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchEconomyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchEconomyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root. Attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.match_economy_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchEconomyViewBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed. The field text is found under
        // the id tv, and tv is the name an error here reports.
        int id = R.id.tv;
        AppCompatTextView text = rootView.findViewById(id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new MatchEconomyViewBinding((LinearLayoutCompat) rootView, text);
    }
}
