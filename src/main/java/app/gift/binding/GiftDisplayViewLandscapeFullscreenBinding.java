/*
 * Binds the landscape fullscreen variant of the gift display layout to typed fields. Its layout is
 * R.layout.gift_display_view_landscape_fullscreen, but bind requires the same five child ids as
 * the other display bindings. A swap between orientations therefore needs no changes where the
 * fields are used, only a different binding class. inflate builds the tree and calls bind, which
 * fails on the first id it cannot find. The root is stored twice, as the private rootView and as
 * the public container.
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
 * 礼物显示容器（横屏全屏模式）
 */
public final class GiftDisplayViewLandscapeFullscreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GiftItemLayout firstItemLayout;

    /**
     * Same object as rootView: bind casts the root instead of looking up a child, so there is no
     * separate container view in the tree.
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
     * Argument order must match the single call in bind, where rootView is passed both as the root
     * and, through container, a second time.
     */
    private GiftDisplayViewLandscapeFullscreenBinding(@NonNull FrameLayout rootView,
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
    public static GiftDisplayViewLandscapeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned root is always the layout's own root; if
     * attachToParent is true it is added as the parent's last child.
     */
    @NonNull
    public static GiftDisplayViewLandscapeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_display_view_landscape_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftDisplayViewLandscapeFullscreenBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        // The label lets each check jump straight to the shared error path below without nested if
        // blocks.
        missingId:
        {
            id = R.id.firstItemLayout;
            GiftItemLayout firstItemLayout = rootView.findViewById(id);
            if (firstItemLayout == null) {
                break missingId;
            }

            // Cannot fail for null, since rootView is non-null; a root of any other type throws
            // ClassCastException here.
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

            return new GiftDisplayViewLandscapeFullscreenBinding((FrameLayout) rootView,
                    firstItemLayout, container, noticeContainer, largeEffect, littleLayout,
                    lastItemLayout);
        }
        // getResourceName throws Resources.NotFoundException if id is not in the app's resources,
        // which can only happen when rootView came from another package's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
