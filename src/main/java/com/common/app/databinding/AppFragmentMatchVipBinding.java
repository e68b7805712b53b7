/*
 * Binds the app_fragment_match_vip layout, exposing six required children under a FrameLayout
 * root: a RoundTextView button, a PlaceholderView, two RecyclerViews and two AppCompatTextViews.
 * inflate creates the tree and defers to bind, which looks up the children in the order they are
 * declared and stops at the first one that is missing. Some ids differ from the field names:
 * R.id.btn backs button and R.id.tvTitle backs titleText, so layout edits must keep those ids.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundTextView;

public final class AppFragmentMatchVipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundTextView button;

    @NonNull
    public final PlaceholderView mPlaceholderView;

    @NonNull
    public final RecyclerView rvVipFunction;

    @NonNull
    public final RecyclerView rvVipPackage;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView titleText;

    private AppFragmentMatchVipBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView button,
            @NonNull PlaceholderView mPlaceholderView, @NonNull RecyclerView rvVipFunction,
            @NonNull RecyclerView rvVipPackage, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.mPlaceholderView = mPlaceholderView;
        this.rvVipFunction = rvVipFunction;
        this.rvVipPackage = rvVipPackage;
        this.tvDistance = tvDistance;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentMatchVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentMatchVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing attachToRoot false yields layout params from that parent
        // without attaching the view. The explicit addView then attaches only on request, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.app_fragment_match_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentMatchVipBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failed lookup can report the missing view.
        int id;
        // Lookups run in the order btn, mPlaceholderView, rvVipFunction, rvVipPackage, tvDistance,
        // tvTitle. If both rvVipPackage and tvDistance were absent, only rvVipPackage would be
        // reported, because the block is left at the first null.
        missingId: {
            id = R.id.btn;
            RoundTextView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.mPlaceholderView;
            PlaceholderView mPlaceholderView = rootView.findViewById(id);
            if (mPlaceholderView == null) {
                break missingId;
            }

            id = R.id.rvVipFunction;
            RecyclerView rvVipFunction = rootView.findViewById(id);
            if (rvVipFunction == null) {
                break missingId;
            }

            id = R.id.rvVipPackage;
            RecyclerView rvVipPackage = rootView.findViewById(id);
            if (rvVipPackage == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so every field of the binding
            // is set.
            return new AppFragmentMatchVipBinding((FrameLayout) rootView, button, mPlaceholderView,
                    rvVipFunction, rvVipPackage, tvDistance, titleText);
        }
        // At this point id still holds the value of the failing lookup, which getResourceName
        // turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
