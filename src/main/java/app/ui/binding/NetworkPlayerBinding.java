/*
 * Binds the network-player layout: a FrameLayout root holding a back image, a prompt text and a
 * player text. inflate builds the view tree and hands it to bind. bind finds each child by ID in a
 * fixed order and constructs the binding only when all three are present. Callers then reach those
 * views through the public fields with no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

public final class NetworkPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AppCompatTextView promptText;
    @NonNull
    public final RoundTextView playerText;


    private NetworkPlayerBinding(@NonNull FrameLayout rootView,
                                 @NonNull ImageView backButton,
                                 @NonNull AppCompatTextView promptText,
                                 @NonNull RoundTextView playerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.promptText = promptText;
        this.playerText = playerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NetworkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_network_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkPlayerBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being searched for, so after a failed lookup it names
        // the first missing view. For example, if ivBack is found but tvNoPrompt is not, id is
        // still R.id.tvNoPrompt when control leaves the block, and tvPlayer is never searched.
        int id;
        {
            id = R.id.ivBack;
            ImageView backButton = rootView.findViewById(id);
            if (backButton != null) {
                id = R.id.tvNoPrompt;
                AppCompatTextView promptText = rootView.findViewById(id);
                if (promptText != null) {
                    id = R.id.tvPlayer;
                    RoundTextView playerText = rootView.findViewById(id);
                    if (playerText != null) {
                        // The cast assumes the layout's top element is a FrameLayout; any other
                        // root type throws ClassCastException here, after all three children were
                        // found.
                        return new NetworkPlayerBinding((FrameLayout) rootView, backButton, promptText, playerText);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception text
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
