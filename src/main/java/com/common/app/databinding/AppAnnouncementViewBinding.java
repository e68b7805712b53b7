/*
 * Binds the app_announcement_view layout: a LinearLayoutCompat root with a required content text
 * view found by R.id.tvContent. inflate produces the view tree, attaches it only when asked, and
 * hands it to bind. bind is also the entry point for a root that was inflated by other means.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppAnnouncementViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView content;

    private AppAnnouncementViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_announcement_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAnnouncementViewBinding bind(@NonNull View rootView) {
        // Only tvContent is required. When it is absent, the exception text is built from its
        // resource name, so the failure points at the layout entry rather than at a bare integer
        // id.
        AppCompatTextView content = rootView.findViewById(R.id.tvContent);
        if (content == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.tvContent);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayoutCompat only after the child lookup succeeds; a root of
        // another type throws ClassCastException here.
        return new AppAnnouncementViewBinding((LinearLayoutCompat) rootView, content);
    }
}
