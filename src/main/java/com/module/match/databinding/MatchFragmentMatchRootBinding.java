/*
 * Binds match_fragment_match_root, whose LinearLayout root holds eight required children, among
 * them a tab layout, a content frame and a placeholder. The ids attentionCountTv, contentLayout,
 * placeholder, tabLayout and topRl match those read by the hot match binding. This root is a
 * LinearLayout, though, and the layout adds ivAll, ivType and shadeView. inflate builds the tree
 * and passes it to bind. bind checks every child in order and builds the binding only once all are
 * present.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.google.android.material.tabs.TabLayout;
import com.module.match.R;

public final class MatchFragmentMatchRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attentionCountTv;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * ivAll and ivType share the AppCompatImageView type, so only their ids keep them apart.
     */
    @NonNull
    public final AppCompatImageView ivAll;

    @NonNull
    public final AppCompatImageView ivType;

    @NonNull
    public final PlaceholderView placeholder;

    /**
     * Plain View, so any view class in the layout satisfies this field.
     */
    @NonNull
    public final View shadeView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout topRl;

    /**
     * Private; bind calls it only after all eight lookups returned non-null, so no field is ever
     * null.
     */
    private MatchFragmentMatchRootBinding(@NonNull LinearLayout rootView,
            @NonNull TextView attentionCountTv, @NonNull FrameLayout contentLayout,
            @NonNull AppCompatImageView ivAll, @NonNull AppCompatImageView ivType,
            @NonNull PlaceholderView placeholder, @NonNull View shadeView,
            @NonNull TabLayout tabLayout, @NonNull RelativeLayout topRl) {
        this.rootView = rootView;
        this.attentionCountTv = attentionCountTv;
        this.contentLayout = contentLayout;
        this.ivAll = ivAll;
        this.ivType = ivType;
        this.placeholder = placeholder;
        this.shadeView = shadeView;
        this.tabLayout = tabLayout;
        this.topRl = topRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentMatchRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, giving a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentMatchRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView below does, and it requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.match_fragment_match_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchFragmentMatchRootBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Eight lookups run in field order, and the first null leaves the block. If shadeView and
        // topRl were both absent, only shadeView would be named.
        missingId: {
            id = R.id.attentionCountTv;
            TextView attentionCountTv = rootView.findViewById(id);
            if (attentionCountTv == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ivAll;
            AppCompatImageView ivAll = rootView.findViewById(id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.ivType;
            AppCompatImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.placeholder;
            PlaceholderView placeholder = rootView.findViewById(id);
            if (placeholder == null) {
                break missingId;
            }

            // shadeView is looked up as a plain View, so it is found regardless of its class in
            // the layout.
            id = R.id.shadeView;
            View shadeView = rootView.findViewById(id);
            if (shadeView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.topRl;
            RelativeLayout topRl = rootView.findViewById(id);
            if (topRl == null) {
                break missingId;
            }

            // The passed view must be the LinearLayout root; passing a child or another layout
            // type throws ClassCastException.
            return new MatchFragmentMatchRootBinding((LinearLayout) rootView, attentionCountTv, contentLayout,
                    ivAll, ivType, placeholder, shadeView, tabLayout, topRl);
        }
        // For example, a missing tabLayout leaves id equal to R.id.tabLayout, and its full
        // resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
