/*
 * Binds the number picker popup layout R.layout.gift_gift_number_pop. bind takes the root as
 * container, then finds a LinearLayout, a RecyclerView and a RoundTextView by id. inflate builds
 * the tree and calls bind. A missing id ends in NullPointerException naming it.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.round.RoundTextView;
import com.module.gift.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 礼物数量选择气泡
 */
public final class GiftGiftNumberPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root; bind does not look this up by id.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundTextView selfInput;

    /**
     * rootView and container receive the same reference from bind.
     */
    private GiftGiftNumberPopBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull LinearLayout llContainer,
            @NonNull RecyclerView recyclerView, @NonNull RoundTextView selfInput) {
        this.rootView = rootView;
        this.container = container;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.selfInput = selfInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftGiftNumberPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftGiftNumberPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.gift_gift_number_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftGiftNumberPopBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // Runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException before ids are checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.llContainer;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Last check; if the first two are found but tvSelfInput is not, id holds
            // R.id.tvSelfInput when the break reaches the error path.
            id = R.id.tvSelfInput;
            RoundTextView selfInput = rootView.findViewById(id);
            if (selfInput == null) {
                break missingId;
            }

            return new GiftGiftNumberPopBinding((FrameLayout) rootView, container, llContainer,
                    recyclerView, selfInput);
        }
        // The resource name, not the raw integer, goes into the message, so a missing view is
        // identified by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
