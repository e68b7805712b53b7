/*
 * Binds the image-previewer layout: a ConstraintLayout root holding one PhotoView found by the ID
 * mPvPic. inflate creates the tree and passes it to bind. bind either returns the binding or
 * throws an exception naming the missing ID.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 预览
 */
public final class FragmentItemImagePreviewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Zoomable image view from the PhotoView library, bound from the view with ID mPvPic.
     */
    @NonNull
    public final PhotoView photoView;


    private FragmentItemImagePreviewerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemImagePreviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemImagePreviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets layout params come from that parent; the view
        // is added to it only below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_item_image_previewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemImagePreviewerBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold R.id.mPvPic when the throw below is reached.
        int id;
        {
            id = R.id.mPvPic;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView != null) {
                // The cast requires the layout's root to be a ConstraintLayout, or
                // ClassCastException is thrown.
                return new FragmentItemImagePreviewerBinding((ConstraintLayout) rootView, photoView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
