/*
 * Holds direct references to the views of the match_detail_include_toobar layout, so callers reach
 * them without their own lookups. Either inflate overload creates that layout and passes its root
 * to bind. bind looks up thirteen child views by ID in a fixed order and builds an instance only
 * when all of them are found; otherwise it throws, naming the first missing ID. The object keeps
 * no state besides these final references, and getRoot returns the ConstraintLayout root.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.match.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchDetailIncludeToolbarBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. It is typed as ConstraintLayout because bind casts
     * the view it receives to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout guestAvatarRl;

    @NonNull
    public final ImageView guestLogoIv;

    @NonNull
    public final ImageView guestLogoIv1;

    @NonNull
    public final TextView guestScoreTv;

    @NonNull
    public final RelativeLayout hostAvatarRl;

    @NonNull
    public final ImageView hostLogoIv;

    @NonNull
    public final ImageView hostLogoIv1;

    @NonNull
    public final TextView hostScoreTv;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final FrameLayout layoutMatchTitle;

    @NonNull
    public final View statusViewBar;

    @NonNull
    public final TextView toolbarNodeTv;

    private MatchDetailIncludeToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout guestAvatarRl, @NonNull ImageView guestLogoIv,
            @NonNull ImageView guestLogoIv1, @NonNull TextView guestScoreTv,
            @NonNull RelativeLayout hostAvatarRl, @NonNull ImageView hostLogoIv,
            @NonNull ImageView hostLogoIv1, @NonNull TextView hostScoreTv,
            @NonNull ImageView ivShare, @NonNull ImageView ivToolbarBack,
            @NonNull FrameLayout layoutMatchTitle, @NonNull View statusViewBar,
            @NonNull TextView toolbarNodeTv) {
        this.rootView = rootView;
        this.guestAvatarRl = guestAvatarRl;
        this.guestLogoIv = guestLogoIv;
        this.guestLogoIv1 = guestLogoIv1;
        this.guestScoreTv = guestScoreTv;
        this.hostAvatarRl = hostAvatarRl;
        this.hostLogoIv = hostLogoIv;
        this.hostLogoIv1 = hostLogoIv1;
        this.hostScoreTv = hostScoreTv;
        this.ivShare = ivShare;
        this.ivToolbarBack = ivToolbarBack;
        this.layoutMatchTitle = layoutMatchTitle;
        this.statusViewBar = statusViewBar;
        this.toolbarNodeTv = toolbarNodeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchDetailIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchDetailIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false still lets the inflater build the root's layout params
        // from the parent. Because nothing is attached here, inflate returns the layout's own root
        // rather than the parent, which is the view bind must receive. The attach is then done by
        // hand below.
        View root = inflater.inflate(R.layout.match_detail_include_toobar, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchDetailIncludeToolbarBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still identifies the view
        // that was not found.
        int id;
        // Each break leaves this labeled block, skipping the return and landing on the throw.
        // Lookups run in the listed order, so only the first missing view is reported. Example: if
        // guestLogoIv1 is absent, id still equals R.id.guestLogoIv1 and the exception names it,
        // even if later views are also missing.
        missingId: {
            id = R.id.guestAvatarRl;
            // findViewById also matches the root itself and searches all its descendants, so a
            // view nested at any depth is found.
            RelativeLayout guestAvatarRl = rootView.findViewById(id);
            if (guestAvatarRl == null) {
                break missingId;
            }

            id = R.id.guestLogoIv;
            ImageView guestLogoIv = rootView.findViewById(id);
            if (guestLogoIv == null) {
                break missingId;
            }

            id = R.id.guestLogoIv1;
            ImageView guestLogoIv1 = rootView.findViewById(id);
            if (guestLogoIv1 == null) {
                break missingId;
            }

            id = R.id.guestScoreTv;
            TextView guestScoreTv = rootView.findViewById(id);
            if (guestScoreTv == null) {
                break missingId;
            }

            id = R.id.hostAvatarRl;
            RelativeLayout hostAvatarRl = rootView.findViewById(id);
            if (hostAvatarRl == null) {
                break missingId;
            }

            id = R.id.hostLogoIv;
            ImageView hostLogoIv = rootView.findViewById(id);
            if (hostLogoIv == null) {
                break missingId;
            }

            id = R.id.hostLogoIv1;
            ImageView hostLogoIv1 = rootView.findViewById(id);
            if (hostLogoIv1 == null) {
                break missingId;
            }

            id = R.id.hostScoreTv;
            TextView hostScoreTv = rootView.findViewById(id);
            if (hostScoreTv == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivToolbarBack;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.layoutMatchTitle;
            FrameLayout layoutMatchTitle = rootView.findViewById(id);
            if (layoutMatchTitle == null) {
                break missingId;
            }

            id = R.id.statusViewBar;
            View statusViewBar = rootView.findViewById(id);
            if (statusViewBar == null) {
                break missingId;
            }

            id = R.id.toolbarNodeTv;
            TextView toolbarNodeTv = rootView.findViewById(id);
            if (toolbarNodeTv == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException, but only after every lookup has succeeded.
            return new MatchDetailIncludeToolbarBinding((ConstraintLayout) rootView, guestAvatarRl,
                    guestLogoIv, guestLogoIv1, guestScoreTv, hostAvatarRl, hostLogoIv, hostLogoIv1,
                    hostScoreTv, ivShare, ivToolbarBack, layoutMatchTitle, statusViewBar,
                    toolbarNodeTv);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
