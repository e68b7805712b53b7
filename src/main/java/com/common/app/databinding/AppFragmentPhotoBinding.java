/*
 * Binds the app_fragment_photo layout for a PhotoView from the chrisbanes photoview library.
 * inflate builds the view, attaches it to parent only on request, and delegates to bind, which
 * needs no id lookup.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * The layout root is the PhotoView itself, so getRoot and ivPhoto are the same object.
 */
public final class AppFragmentPhotoBinding implements ViewBinding {
    @NonNull
    private final PhotoView rootView;

    @NonNull
    public final PhotoView ivPhoto;

    private AppFragmentPhotoBinding(@NonNull PhotoView rootView, @NonNull PhotoView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public PhotoView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false takes layout params from it. With
        // attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.app_fragment_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentPhotoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PhotoView throws ClassCastException here, because the cast takes
        // the place of any child search.
        PhotoView ivPhoto = (PhotoView) rootView;

        return new AppFragmentPhotoBinding((PhotoView) rootView, ivPhoto);
    }
}
