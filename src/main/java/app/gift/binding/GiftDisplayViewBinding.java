/*
 * Gives typed access to the views of the gift display layout. inflate builds the tree from
 * R.layout.gift_display_view and passes its root to bind, which finds five children by id and
 * stores them with the root. bind also accepts a root inflated elsewhere, provided it holds every
 * required id. The container field is the root itself, cast to FrameLayout, so container and
 * getRoot() return the same object. Fields are final and set once, so views swapped into the tree
 * later are not seen here.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.module.gift.R;
import com.module.gift.widget.GiftItemLayout;
import com.module.gift.widget.GiftLargeEffectWidget;
import com.module.gift.widget.GiftLittleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 礼物显示容器
 */
public final class GiftDisplayViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GiftItemLayout firstItemLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout noticeContainer;

    @NonNull
    public final GiftLargeEffectWidget largeEffect;

    @NonNull
    public final GiftLittleLayout littleLayout;

    @NonNull
    public final GiftItemLayout lastItemLayout;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
     * null.
     */
    private GiftDisplayViewBinding(@NonNull FrameLayout rootView,
            @NonNull GiftItemLayout firstItemLayout, @NonNull FrameLayout container,
            @NonNull FrameLayout noticeContainer, @NonNull GiftLargeEffectWidget largeEffect,
            @NonNull GiftLittleLayout littleLayout, @NonNull GiftItemLayout lastItemLayout) {
        this.rootView = rootView;
        this.firstItemLayout = firstItemLayout;
        this.container = container;
        this.noticeContainer = noticeContainer;
        this.largeEffect = largeEffect;
        this.littleLayout = littleLayout;
        this.lastItemLayout = lastItemLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout params for the root here; it is attached separately
     * below, so attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static GiftDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_display_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDisplayViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        // A failed lookup breaks out of this block with id still set to the id it could not find;
        // only a full pass reaches the return inside.
        missingId:
        {
            id = R.id.firstItemLayout;
            GiftItemLayout firstItemLayout = rootView.findViewById(id);
            if (firstItemLayout == null) {
                break missingId;
            }

            // This cast comes after the first lookup, so a non-FrameLayout root that also lacks
            // firstItemLayout fails with NullPointerException rather than ClassCastException.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.fl_notice_container;
            FrameLayout noticeContainer = rootView.findViewById(id);
            if (noticeContainer == null) {
                break missingId;
            }

            id = R.id.giftLargeItem;
            GiftLargeEffectWidget largeEffect = rootView.findViewById(id);
            if (largeEffect == null) {
                break missingId;
            }

            id = R.id.giftLittleLayout;
            GiftLittleLayout littleLayout = rootView.findViewById(id);
            if (littleLayout == null) {
                break missingId;
            }

            id = R.id.lastItemLayout;
            GiftItemLayout lastItemLayout = rootView.findViewById(id);
            if (lastItemLayout == null) {
                break missingId;
            }

            return new GiftDisplayViewBinding((FrameLayout) rootView, firstItemLayout, container,
                    noticeContainer, largeEffect, littleLayout, lastItemLayout);
        }
        // Example: if only the notice container is absent, id is R.id.fl_notice_container here and
        // the message ends with its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
