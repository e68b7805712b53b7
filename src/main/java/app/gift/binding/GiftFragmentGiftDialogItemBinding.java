/*
 * Binds the item layout R.layout.gift_fragment_gift_dialog_item to four typed children. inflate
 * builds the tree and calls bind, which finds each child in order and throws NullPointerException
 * naming the first absent id. Unlike the display bindings, no field aliases the root; the root is
 * reachable only through getRoot().
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.gift.R;
import com.module.gift.player.AnimationPlayerView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GiftFragmentGiftDialogItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final AnimationPlayerView playerView;

    @NonNull
    public final FrameLayout fakeLayout;

    /**
     * The root is passed separately from the four children; all five are non-null by the time bind
     * calls this.
     */
    private GiftFragmentGiftDialogItemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull Banner banner,
            @NonNull AnimationPlayerView playerView, @NonNull FrameLayout fakeLayout) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.banner = banner;
        this.playerView = playerView;
        this.fakeLayout = fakeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftFragmentGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftFragmentGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Resolves to a fresh view tree on each call, so each binding owns its own views.
        View root = inflater.inflate(R.layout.gift_fragment_gift_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftFragmentGiftDialogItemBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // The field named linearLayout is read from the id defBgIv; the view found there must
            // be a LinearLayoutCompat, or the assignment throws ClassCastException.
            id = R.id.defBgIv;
            LinearLayoutCompat linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.giftBanner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.giftPlayerView;
            AnimationPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            // The field fakeLayout comes from llGiftItemFakeLayout and must be a FrameLayout for
            // the same reason.
            id = R.id.llGiftItemFakeLayout;
            FrameLayout fakeLayout = rootView.findViewById(id);
            if (fakeLayout == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type
            // would be.
            return new GiftFragmentGiftDialogItemBinding((FrameLayout) rootView, linearLayout, banner, playerView, fakeLayout);
        }
        // The label and this local share the name missingId; Java keeps labels and variables in
        // separate namespaces, so both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
