/*
 * Binds one gift item row, R.layout.gift_item_gift_landscape_port, whose root is a
 * LinearLayoutCompat. inflate builds the row and calls bind, which finds nine children: the
 * animation player, background and root frames, gift image, VIP icon, combo counter, avatar, and
 * the gift and user name texts. Every one is required; the first id missing in lookup order is
 * named in a NullPointerException. No field aliases the root, and the root is cast only after all
 * nine lookups succeed. The private constructor stores the root and the children.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.gift.R;
import com.module.gift.player.AnimationPlayerView;
import com.module.gift.widget.NumberTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 礼物基础ItemView
 */
public final class GiftItemGiftLandscapePortBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AnimationPlayerView animationPlayerView;

    @NonNull
    public final FrameLayout backgroundLayout;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final FrameLayout giftRootLayout;

    @NonNull
    public final NumberTextView combCount;

    @NonNull
    public final QMUIRadiusImageView avatar;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView userName;

    /**
     * Takes ten references in the fixed order bind uses; swapping two arguments of the same type,
     * such as giftName and userName, would compile but bind the wrong views.
     */
    private GiftItemGiftLandscapePortBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AnimationPlayerView animationPlayerView,
            @NonNull FrameLayout backgroundLayout, @NonNull ImageView giftImage,
            @NonNull AppCompatImageView vipIcon, @NonNull FrameLayout giftRootLayout,
            @NonNull NumberTextView combCount, @NonNull QMUIRadiusImageView avatar,
            @NonNull TextView giftName, @NonNull TextView userName) {
        this.rootView = rootView;
        this.animationPlayerView = animationPlayerView;
        this.backgroundLayout = backgroundLayout;
        this.giftImage = giftImage;
        this.vipIcon = vipIcon;
        this.giftRootLayout = giftRootLayout;
        this.combCount = combCount;
        this.avatar = avatar;
        this.giftName = giftName;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemGiftLandscapePortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemGiftLandscapePortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Given a parent, the row gets LayoutParams for that parent type while still unattached;
        // this matters when the caller attaches it later itself.
        View root = inflater.inflate(R.layout.gift_item_gift_landscape_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is the single place that enforces the required ids, so inflate and direct bind
        // callers get the same checks.
        return bind(root);
    }

    @NonNull
    public static GiftItemGiftLandscapePortBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // The nine checks run in this order; if several ids are gone, the error always names
            // the earliest, so fixing one may reveal the next.
            id = R.id.animationPlayerView;
            AnimationPlayerView animationPlayerView = rootView.findViewById(id);
            if (animationPlayerView == null) {
                break missingId;
            }

            id = R.id.gift_item_layout_background;
            FrameLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.iv_gift_img;
            ImageView giftImage = rootView.findViewById(id);
            if (giftImage == null) {
                break missingId;
            }

            // findViewById's result is cast to AppCompatImageView by this assignment; a plain
            // ImageView under ivVip would throw ClassCastException.
            id = R.id.ivVip;
            AppCompatImageView vipIcon = rootView.findViewById(id);
            if (vipIcon == null) {
                break missingId;
            }

            id = R.id.ll_gift_root;
            FrameLayout giftRootLayout = rootView.findViewById(id);
            if (giftRootLayout == null) {
                break missingId;
            }

            // The combo counter must be a NumberTextView; any other view type under this id also
            // throws ClassCastException at the assignment.
            id = R.id.numberTextViewCombCount;
            NumberTextView combCount = rootView.findViewById(id);
            if (combCount == null) {
                break missingId;
            }

            id = R.id.riv_gift_my_avatar;
            QMUIRadiusImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView giftName = rootView.findViewById(id);
            if (giftName == null) {
                break missingId;
            }

            // Final lookup; after it succeeds, all nine fields are known to be non-null.
            id = R.id.tv_user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here, only after
            // all nine lookups have passed.
            return new GiftItemGiftLandscapePortBinding((LinearLayoutCompat) rootView,
                    animationPlayerView, backgroundLayout, giftImage, vipIcon, giftRootLayout,
                    combCount, avatar, giftName, userName);
        }
        // Example: with tv_gift_name missing, the first seven checks pass, the eighth breaks, and
        // id is R.id.tv_gift_name when this resolves its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
