/*
 * Binds the nug_onekey_attention_expert_view layout, a ConstraintLayout root holding a
 * RecyclerView and a RoundTextView, to typed final fields. inflate inflates the layout and passes
 * its root to bind. bind looks up both children by id and throws NullPointerException naming the
 * first missing one instead of returning a partial binding.
 */
package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NugOnekeyAttentionExpertViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RoundTextView tvAttention;

    private NugOnekeyAttentionExpertViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData,
            @NonNull RoundTextView tvAttention) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.tvAttention = tvAttention;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NugOnekeyAttentionExpertViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NugOnekeyAttentionExpertViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, not the parent. When
        // attachToParent is true, the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.nug_onekey_attention_expert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NugOnekeyAttentionExpertViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookup order is rvData then tvAttention, so if both are missing only R.id.rvData is
        // reported.
        missingId: {
            id = R.id.rvData;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tvAttention;
            RoundTextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new NugOnekeyAttentionExpertViewBinding((ConstraintLayout) rootView, rvData, tvAttention);
        }
        // getResourceName gives the full resource name of the id held from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
