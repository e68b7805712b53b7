/*
 * Collects the football outs layout's views into one object so callers use typed fields instead of
 * lookups. The inflate overloads inflate the layout detached, optionally add it to the parent, and
 * hand the root to bind. bind resolves ten children in a fixed order and throws a
 * NullPointerException at the first missing one. Otherwise it casts the root to FrameLayout and
 * builds the binding. No field changes after construction.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.FootballEventView;
import com.module.match.ui.schedule.widgets.FootballOutsLiveView;
import com.module.match.ui.schedule.widgets.FootballOutsStatisticView;

/**
 * Holds the views of the match_fragment_football_outs layout, including the custom event, live and
 * statistic views; placeholderNew is bound to the id placeholder_new.
 */
public final class MatchFragmentFootballOutsBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with its FrameLayout type so callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FootballEventView eventView;

    @NonNull
    public final ImageView guestTeamImage;

    @NonNull
    public final ImageView hostTeamImage;

    @NonNull
    public final LinearLayout llIconInfo;

    @NonNull
    public final FootballOutsLiveView outsLiveView;

    @NonNull
    public final PlaceholderView placeholderNew;

    /**
     * slEventView and sportEvent are plain containers; bind checks only that they exist and have
     * the right class, not what they hold.
     */
    @NonNull
    public final FrameLayout slEventView;

    @NonNull
    public final RelativeLayout sportEvent;

    @NonNull
    public final FootballOutsStatisticView staticsView;

    @NonNull
    public final LinearLayout viewContent;

    /**
     * Parameter order must match the argument order in bind. Several arguments share a type (two
     * ImageViews, two LinearLayouts, and two FrameLayouts counting the root), so a swap would
     * still compile.
     */
    private MatchFragmentFootballOutsBinding(@NonNull FrameLayout rootView,
            @NonNull FootballEventView eventView, @NonNull ImageView guestTeamImage,
            @NonNull ImageView hostTeamImage, @NonNull LinearLayout llIconInfo,
            @NonNull FootballOutsLiveView outsLiveView, @NonNull PlaceholderView placeholderNew,
            @NonNull FrameLayout slEventView, @NonNull RelativeLayout sportEvent,
            @NonNull FootballOutsStatisticView staticsView, @NonNull LinearLayout viewContent) {
        this.rootView = rootView;
        this.eventView = eventView;
        this.guestTeamImage = guestTeamImage;
        this.hostTeamImage = hostTeamImage;
        this.llIconInfo = llIconInfo;
        this.outsLiveView = outsLiveView;
        this.placeholderNew = placeholderNew;
        this.slEventView = slEventView;
        this.sportEvent = sportEvent;
        this.staticsView = staticsView;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentFootballOutsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root has no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentFootballOutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root; with attachToParent true and no
        // parent, addView throws.
        View root = inflater.inflate(R.layout.match_fragment_football_outs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all ten views in order and throws on the first one missing, naming its resource id; a
     * found view of the wrong class fails with ClassCastException instead.
     */
    @NonNull
    public static MatchFragmentFootballOutsBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the code after the block knows which ID failed.
        int id;
        missingId: {
            id = R.id.eventView;
            FootballEventView eventView = rootView.findViewById(id);
            if (eventView == null) {
                break missingId;
            }

            // guestTeamImage is checked before hostTeamImage, so if both are missing only
            // guestTeamImage is named in the message.
            id = R.id.guestTeamImage;
            ImageView guestTeamImage = rootView.findViewById(id);
            if (guestTeamImage == null) {
                break missingId;
            }

            id = R.id.hostTeamImage;
            ImageView hostTeamImage = rootView.findViewById(id);
            if (hostTeamImage == null) {
                break missingId;
            }

            id = R.id.llIconInfo;
            LinearLayout llIconInfo = rootView.findViewById(id);
            if (llIconInfo == null) {
                break missingId;
            }

            id = R.id.outsLiveView;
            FootballOutsLiveView outsLiveView = rootView.findViewById(id);
            if (outsLiveView == null) {
                break missingId;
            }

            // The id uses underscores while the field is camel case; both must stay in step with
            // the layout.
            id = R.id.placeholder_new;
            PlaceholderView placeholderNew = rootView.findViewById(id);
            if (placeholderNew == null) {
                break missingId;
            }

            id = R.id.slEventView;
            FrameLayout slEventView = rootView.findViewById(id);
            if (slEventView == null) {
                break missingId;
            }

            id = R.id.sportEvent;
            RelativeLayout sportEvent = rootView.findViewById(id);
            if (sportEvent == null) {
                break missingId;
            }

            id = R.id.staticsView;
            FootballOutsStatisticView staticsView = rootView.findViewById(id);
            if (staticsView == null) {
                break missingId;
            }

            id = R.id.viewContent;
            // This is the last required view; passing this check means all ten lookups succeeded.
            LinearLayout viewContent = rootView.findViewById(id);
            if (viewContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new MatchFragmentFootballOutsBinding((FrameLayout) rootView, eventView,
                    guestTeamImage, hostTeamImage, llIconInfo, outsLiveView, placeholderNew,
                    slEventView, sportEvent, staticsView, viewContent);
        }
        // Only reached through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding means every public field is
        // non-null whenever bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
