/*
 * Gives typed access to the match_view_match_webview layout: a back ImageView, a PlaceholderView,
 * a CollapsingWebView and a plain top view under a ConstraintLayout root. inflate builds the tree
 * and hands the root to bind, which looks each child up by id in a fixed order and either returns
 * the binding or throws naming the first absent id. The fields placeholderView and webView come
 * from the ids mPlaceholderView and mWebView, so the field names and layout ids differ.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.CollapsingWebView;

public final class MatchViewMatchWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final PlaceholderView placeholderView;

    @NonNull
    public final CollapsingWebView webView;

    @NonNull
    public final View topView;

    private MatchViewMatchWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull PlaceholderView placeholderView, @NonNull CollapsingWebView webView,
            @NonNull View topView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.placeholderView = placeholderView;
        this.webView = webView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchViewMatchWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form returns a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchViewMatchWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false means the parent only shapes layout params and the view handed to bind is
        // this layout's ConstraintLayout.
        View root = inflater.inflate(R.layout.match_view_match_webview, parent, false);
        // With attach true a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchViewMatchWebviewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error after the block can name whichever view failed.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The layout id mPlaceholderView is exposed as placeholderView; a view under it of
            // another class throws ClassCastException at this assignment.
            id = R.id.mPlaceholderView;
            PlaceholderView placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            // The CollapsingWebView is returned as found; loading content is left to the caller.
            id = R.id.mWebView;
            CollapsingWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new MatchViewMatchWebviewBinding((ConstraintLayout) rootView, ivBack, placeholderView,
                    webView, topView);
        }
        // Converts the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
