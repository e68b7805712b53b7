/*
 * Binds the portrait gift display layout, R.layout.gift_display_view_portrait, to typed fields.
 * The flow is the same as in the other display bindings: inflate builds the tree, bind looks up
 * firstItemLayout, the notice container, the large effect widget, the little layout and
 * lastItemLayout, and the private constructor stores them. container is the root cast to
 * FrameLayout rather than a child lookup. On any missing child, bind throws NullPointerException
 * naming that child's resource id.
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
public final class GiftDisplayViewPortraitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GiftItemLayout firstItemLayout;

    /**
     * Refers to the root view itself, not to a child found by id.
     */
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
     * Stores seven references; bind supplies all of them only after every one has been checked
     * non-null.
     */
    private GiftDisplayViewPortraitBinding(@NonNull FrameLayout rootView,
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
    public static GiftDisplayViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftDisplayViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, lets the inflater turn the root's layout attributes into
        // matching LayoutParams even though the root is not attached yet.
        View root = inflater.inflate(R.layout.gift_display_view_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDisplayViewPortraitBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // Checks run in this fixed order, so when several ids are missing the error names the
            // earliest one, here firstItemLayout.
            id = R.id.firstItemLayout;
            GiftItemLayout firstItemLayout = rootView.findViewById(id);
            if (firstItemLayout == null) {
                break missingId;
            }

            // Fails with ClassCastException if the portrait layout's root is not a FrameLayout.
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

            // The second cast of rootView cannot fail, as the same cast above already succeeded.
            return new GiftDisplayViewPortraitBinding((FrameLayout) rootView, firstItemLayout,
                    container, noticeContainer, largeEffect, littleLayout, lastItemLayout);
        }
        // Only reached through a break, so id always holds the id of a view that findViewById
        // returned null for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
