/*
 * Binds the noble gift item layout R.layout.gift_item_gift_noble_large_landscape_port, with a
 * FrameLayout root, to typed fields. inflate builds it and calls bind, which looks up seven
 * children in order and sets container to the root itself. The root cast sits between the fourth
 * and fifth lookups, so its failure mode depends on which ids exist. Any missing id ends in a
 * NullPointerException carrying that id's resource name.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.gift.R;
import com.module.gift.player.AnimationPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 贵族礼物item
 */
public final class GiftItemGiftNobleLargeLandscapePortBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout nobleBackground;

    @NonNull
    public final AnimationPlayerView nobleImage;

    @NonNull
    public final ImageView nobleType;

    @NonNull
    public final ImageView nobleUser;

    /**
     * Same object as rootView: assigned from the root by a cast, not found by id.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView nobleName;

    @NonNull
    public final TextView nobleUserName;

    @NonNull
    public final SimpleDraweeView leftWebp;

    /**
     * Nine references; rootView and container are the same view, and the other seven come from
     * separate lookups.
     */
    private GiftItemGiftNobleLargeLandscapePortBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout nobleBackground, @NonNull AnimationPlayerView nobleImage,
            @NonNull ImageView nobleType, @NonNull ImageView nobleUser,
            @NonNull FrameLayout container, @NonNull TextView nobleName,
            @NonNull TextView nobleUserName, @NonNull SimpleDraweeView leftWebp) {
        this.rootView = rootView;
        this.nobleBackground = nobleBackground;
        this.nobleImage = nobleImage;
        this.nobleType = nobleType;
        this.nobleUser = nobleUser;
        this.container = container;
        this.nobleName = nobleName;
        this.nobleUserName = nobleUserName;
        this.leftWebp = leftWebp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemGiftNobleLargeLandscapePortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemGiftNobleLargeLandscapePortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated fresh each call with attachToRoot false, so the result's root is
        // always this layout's root.
        View root = inflater.inflate(R.layout.gift_item_gift_noble_large_landscape_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemGiftNobleLargeLandscapePortBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // If flNobleBg is absent, this first check breaks at once and no other id is looked
            // up.
            id = R.id.flNobleBg;
            FrameLayout nobleBackground = rootView.findViewById(id);
            if (nobleBackground == null) {
                break missingId;
            }

            // nobleImage is an AnimationPlayerView even though its id names an image; a different
            // view type under ivNobleImage throws ClassCastException at this assignment.
            id = R.id.ivNobleImage;
            AnimationPlayerView nobleImage = rootView.findViewById(id);
            if (nobleImage == null) {
                break missingId;
            }

            id = R.id.ivNobleType;
            ImageView nobleType = rootView.findViewById(id);
            if (nobleType == null) {
                break missingId;
            }

            id = R.id.ivNobleUser;
            ImageView nobleUser = rootView.findViewById(id);
            if (nobleUser == null) {
                break missingId;
            }

            // Reached only after four lookups succeed; a non-FrameLayout root then throws
            // ClassCastException here, before tvNobleName is checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.tvNobleName;
            TextView nobleName = rootView.findViewById(id);
            if (nobleName == null) {
                break missingId;
            }

            id = R.id.tvNobleUserName;
            TextView nobleUserName = rootView.findViewById(id);
            if (nobleUserName == null) {
                break missingId;
            }

            // Must be a SimpleDraweeView from the Fresco library; this is the last required child.
            id = R.id.webPLeft;
            SimpleDraweeView leftWebp = rootView.findViewById(id);
            if (leftWebp == null) {
                break missingId;
            }

            // Safe repeat of the cast already done for container, since rootView has not changed.
            return new GiftItemGiftNobleLargeLandscapePortBinding((FrameLayout) rootView,
                    nobleBackground, nobleImage, nobleType, nobleUser, container, nobleName,
                    nobleUserName, leftWebp);
        }
        // Example: with only webPLeft absent, six checks and the cast pass, the seventh breaks,
        // and id is R.id.webPLeft when its name is resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
