/*
 * Binds one football live-event row (match_item_football_outs_live_event) to typed references for
 * its thirty-eight required child views plus the ConstraintLayout root. Callers inflate through
 * either inflate overload or wrap an existing view with bind, and both paths end in the same bind
 * check. bind looks up each child by id in a fixed order and either hands all of them to the
 * private constructor or throws naming the first id it could not find. Views come in mirrored host
 * and guest sets, with a small group of center, divider and time views between them. Once built,
 * the binding only holds these references and does no work of its own.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundRelativeLayout;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.DividerView;

/**
 * Each guest-prefixed field has a host-prefixed counterpart of the same view type, so code that
 * fills one side can usually be mirrored for the other by swapping the prefix.
 */
public final class FootballOutsLiveEventBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; bind casts the passed view to ConstraintLayout,
     * so the layout root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts whatever view class carries the centerPoint id
     * and callers get only the base View API.
     */
    @NonNull
    public final View centerPoint;

    /**
     * The declared type is checked when bind assigns the lookup result, so if the layout's view
     * with this id is some other class, bind fails with a ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final RoundRelativeLayout centerStatus;

    @NonNull
    public final TextView centerStatusScore;

    /**
     * Card texts come in a fixed pair per side (1 and 2), and goal texts in a fixed trio per side
     * (1 to 3); any further slot needs a new id in the layout plus a lookup and field here.
     */
    @NonNull
    public final TextView guestCardText1;

    @NonNull
    public final TextView guestCardText2;

    @NonNull
    public final AppCompatImageView guestEvent;

    @NonNull
    public final TextView guestGoalText1;

    @NonNull
    public final TextView guestGoalText2;

    @NonNull
    public final TextView guestGoalText3;

    /**
     * Each side holds two player-name texts, one with a host infix and one with a guest infix, so
     * guestHostPlayerName and hostGuestPlayerName are different views on opposite sides.
     */
    @NonNull
    public final TextView guestGuestPlayerName;

    @NonNull
    public final TextView guestHostPlayerName;

    /**
     * Bound as a ConstraintLayout container, unlike the TextView fields around it; calls on it act
     * on a group of views, not on text.
     */
    @NonNull
    public final ConstraintLayout guestRelativeChange;

    @NonNull
    public final TextView guestTime;

    @NonNull
    public final TextView guestUrl;

    /**
     * The host set repeats the guest set above field for field and type for type.
     */
    @NonNull
    public final TextView hostCardText1;

    @NonNull
    public final TextView hostCardText2;

    @NonNull
    public final AppCompatImageView hostEvent;

    @NonNull
    public final TextView hostGoalText1;

    @NonNull
    public final TextView hostGoalText2;

    @NonNull
    public final TextView hostGoalText3;

    @NonNull
    public final TextView hostGuestPlayerName;

    @NonNull
    public final TextView hostHostPlayerName;

    @NonNull
    public final ConstraintLayout hostRelativeChange;

    @NonNull
    public final TextView hostTime;

    @NonNull
    public final TextView hostUrl;

    /**
     * Sits outside both mirrored sets, together with the line, divider and tvTime views below.
     */
    @NonNull
    public final ImageView ivEventStatus;

    @NonNull
    public final LinearLayout line;

    /**
     * lineBottom and lineTop use the module's DividerView class, so swapping them for another view
     * type in the layout needs the field type and the bind lookup changed too.
     */
    @NonNull
    public final DividerView lineBottom;

    @NonNull
    public final DividerView lineTop;

    /**
     * Each side has four container fields: a card row and a goal row as LinearLayouts, an event
     * box as a ConstraintLayout, and a FrameLayout shadow for that box.
     */
    @NonNull
    public final LinearLayout rlGuestCard;

    @NonNull
    public final ConstraintLayout rlGuestEvent;

    @NonNull
    public final FrameLayout rlGuestEventShadow;

    @NonNull
    public final LinearLayout rlGuestGoal;

    @NonNull
    public final LinearLayout rlHostCard;

    @NonNull
    public final ConstraintLayout rlHostEvent;

    @NonNull
    public final FrameLayout rlHostEventShadow;

    @NonNull
    public final LinearLayout rlHostGoal;

    /**
     * Typed AppCompatTextView, unlike the TextView guestTime and hostTime fields, and belongs to
     * neither side.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Private so that only bind can build a binding, and bind does so only after every argument
     * has been found non-null.
     */
    private FootballOutsLiveEventBinding(@NonNull ConstraintLayout rootView, @NonNull View centerPoint,
            @NonNull RoundRelativeLayout centerStatus, @NonNull TextView centerStatusScore,
            @NonNull TextView guestCardText1, @NonNull TextView guestCardText2,
            @NonNull AppCompatImageView guestEvent, @NonNull TextView guestGoalText1,
            @NonNull TextView guestGoalText2, @NonNull TextView guestGoalText3,
            @NonNull TextView guestGuestPlayerName, @NonNull TextView guestHostPlayerName,
            @NonNull ConstraintLayout guestRelativeChange, @NonNull TextView guestTime,
            @NonNull TextView guestUrl, @NonNull TextView hostCardText1,
            @NonNull TextView hostCardText2, @NonNull AppCompatImageView hostEvent,
            @NonNull TextView hostGoalText1, @NonNull TextView hostGoalText2,
            @NonNull TextView hostGoalText3, @NonNull TextView hostGuestPlayerName,
            @NonNull TextView hostHostPlayerName, @NonNull ConstraintLayout hostRelativeChange,
            @NonNull TextView hostTime, @NonNull TextView hostUrl, @NonNull ImageView ivEventStatus,
            @NonNull LinearLayout line, @NonNull DividerView lineBottom,
            @NonNull DividerView lineTop, @NonNull LinearLayout rlGuestCard,
            @NonNull ConstraintLayout rlGuestEvent, @NonNull FrameLayout rlGuestEventShadow,
            @NonNull LinearLayout rlGuestGoal, @NonNull LinearLayout rlHostCard,
            @NonNull ConstraintLayout rlHostEvent, @NonNull FrameLayout rlHostEventShadow,
            @NonNull LinearLayout rlHostGoal, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.centerPoint = centerPoint;
        this.centerStatus = centerStatus;
        this.centerStatusScore = centerStatusScore;
        this.guestCardText1 = guestCardText1;
        this.guestCardText2 = guestCardText2;
        this.guestEvent = guestEvent;
        this.guestGoalText1 = guestGoalText1;
        this.guestGoalText2 = guestGoalText2;
        this.guestGoalText3 = guestGoalText3;
        this.guestGuestPlayerName = guestGuestPlayerName;
        this.guestHostPlayerName = guestHostPlayerName;
        this.guestRelativeChange = guestRelativeChange;
        this.guestTime = guestTime;
        this.guestUrl = guestUrl;
        this.hostCardText1 = hostCardText1;
        this.hostCardText2 = hostCardText2;
        this.hostEvent = hostEvent;
        this.hostGoalText1 = hostGoalText1;
        this.hostGoalText2 = hostGoalText2;
        this.hostGoalText3 = hostGoalText3;
        this.hostGuestPlayerName = hostGuestPlayerName;
        this.hostHostPlayerName = hostHostPlayerName;
        this.hostRelativeChange = hostRelativeChange;
        this.hostTime = hostTime;
        this.hostUrl = hostUrl;
        this.ivEventStatus = ivEventStatus;
        this.line = line;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.rlGuestCard = rlGuestCard;
        this.rlGuestEvent = rlGuestEvent;
        this.rlGuestEventShadow = rlGuestEventShadow;
        this.rlGuestGoal = rlGuestGoal;
        this.rlHostCard = rlHostCard;
        this.rlHostEvent = rlHostEvent;
        this.rlHostEventShadow = rlHostEventShadow;
        this.rlHostGoal = rlHostGoal;
        this.tvTime = tvTime;
    }

    /**
     * Returns exactly the view bind was called with, so attaching, measuring or recycling should
     * go through this reference.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unresolved; pass the real container
        // through the three-argument overload when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because an attaching call returns the parent instead of the
        // inflated row, and bind needs the row itself.
        View root = inflater.inflate(R.layout.match_item_football_outs_live_event, parent, false);
        // Adding is done by hand after inflation, so true with a null parent throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every call runs thirty-eight separate tree searches, so a row should be bound once and the
     * binding kept with the view, not rebuilt on each refresh.
     */
    @NonNull
    public static FootballOutsLiveEventBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this labeled block to the shared error path
        // below; lookups run in alphabetical order of id name, so only the first missing id in
        // that order is reported.
        missingId: {
            // findViewById checks the root and its descendants and returns the first match, so if
            // the layout repeats an id, only that first view is bound.
            id = R.id.centerPoint;
            View centerPoint = rootView.findViewById(id);
            if (centerPoint == null) {
                break missingId;
            }

            id = R.id.centerStatus;
            RoundRelativeLayout centerStatus = rootView.findViewById(id);
            if (centerStatus == null) {
                break missingId;
            }

            id = R.id.centerStatusScore;
            TextView centerStatusScore = rootView.findViewById(id);
            if (centerStatusScore == null) {
                break missingId;
            }

            id = R.id.guestCardText1;
            TextView guestCardText1 = rootView.findViewById(id);
            if (guestCardText1 == null) {
                break missingId;
            }

            id = R.id.guestCardText2;
            TextView guestCardText2 = rootView.findViewById(id);
            if (guestCardText2 == null) {
                break missingId;
            }

            id = R.id.guestEvent;
            AppCompatImageView guestEvent = rootView.findViewById(id);
            if (guestEvent == null) {
                break missingId;
            }

            id = R.id.guestGoalText1;
            TextView guestGoalText1 = rootView.findViewById(id);
            if (guestGoalText1 == null) {
                break missingId;
            }

            id = R.id.guestGoalText2;
            TextView guestGoalText2 = rootView.findViewById(id);
            if (guestGoalText2 == null) {
                break missingId;
            }

            id = R.id.guestGoalText3;
            TextView guestGoalText3 = rootView.findViewById(id);
            if (guestGoalText3 == null) {
                break missingId;
            }

            id = R.id.guestGuestPlayerName;
            TextView guestGuestPlayerName = rootView.findViewById(id);
            if (guestGuestPlayerName == null) {
                break missingId;
            }

            id = R.id.guestHostPlayerName;
            TextView guestHostPlayerName = rootView.findViewById(id);
            if (guestHostPlayerName == null) {
                break missingId;
            }

            // This is the first container bound on the guest side; after the guest views the
            // lookups continue with the host views from hostCardText1 on.
            id = R.id.guestRelativeChange;
            ConstraintLayout guestRelativeChange = rootView.findViewById(id);
            if (guestRelativeChange == null) {
                break missingId;
            }

            id = R.id.guestTime;
            TextView guestTime = rootView.findViewById(id);
            if (guestTime == null) {
                break missingId;
            }

            id = R.id.guestUrl;
            TextView guestUrl = rootView.findViewById(id);
            if (guestUrl == null) {
                break missingId;
            }

            id = R.id.hostCardText1;
            TextView hostCardText1 = rootView.findViewById(id);
            if (hostCardText1 == null) {
                break missingId;
            }

            id = R.id.hostCardText2;
            TextView hostCardText2 = rootView.findViewById(id);
            if (hostCardText2 == null) {
                break missingId;
            }

            id = R.id.hostEvent;
            AppCompatImageView hostEvent = rootView.findViewById(id);
            if (hostEvent == null) {
                break missingId;
            }

            id = R.id.hostGoalText1;
            TextView hostGoalText1 = rootView.findViewById(id);
            if (hostGoalText1 == null) {
                break missingId;
            }

            id = R.id.hostGoalText2;
            TextView hostGoalText2 = rootView.findViewById(id);
            if (hostGoalText2 == null) {
                break missingId;
            }

            id = R.id.hostGoalText3;
            TextView hostGoalText3 = rootView.findViewById(id);
            if (hostGoalText3 == null) {
                break missingId;
            }

            id = R.id.hostGuestPlayerName;
            TextView hostGuestPlayerName = rootView.findViewById(id);
            if (hostGuestPlayerName == null) {
                break missingId;
            }

            id = R.id.hostHostPlayerName;
            TextView hostHostPlayerName = rootView.findViewById(id);
            if (hostHostPlayerName == null) {
                break missingId;
            }

            id = R.id.hostRelativeChange;
            ConstraintLayout hostRelativeChange = rootView.findViewById(id);
            if (hostRelativeChange == null) {
                break missingId;
            }

            id = R.id.hostTime;
            TextView hostTime = rootView.findViewById(id);
            if (hostTime == null) {
                break missingId;
            }

            id = R.id.hostUrl;
            TextView hostUrl = rootView.findViewById(id);
            if (hostUrl == null) {
                break missingId;
            }

            // The lookups from here to tvTime cover the views outside the mirrored sets, with the
            // container ids starting with rl placed among them by alphabetical order.
            id = R.id.ivEventStatus;
            ImageView ivEventStatus = rootView.findViewById(id);
            if (ivEventStatus == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            DividerView lineBottom = rootView.findViewById(id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineTop;
            DividerView lineTop = rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.rlGuestCard;
            LinearLayout rlGuestCard = rootView.findViewById(id);
            if (rlGuestCard == null) {
                break missingId;
            }

            id = R.id.rlGuestEvent;
            ConstraintLayout rlGuestEvent = rootView.findViewById(id);
            if (rlGuestEvent == null) {
                break missingId;
            }

            id = R.id.rlGuestEventShadow;
            FrameLayout rlGuestEventShadow = rootView.findViewById(id);
            if (rlGuestEventShadow == null) {
                break missingId;
            }

            id = R.id.rlGuestGoal;
            LinearLayout rlGuestGoal = rootView.findViewById(id);
            if (rlGuestGoal == null) {
                break missingId;
            }

            id = R.id.rlHostCard;
            LinearLayout rlHostCard = rootView.findViewById(id);
            if (rlHostCard == null) {
                break missingId;
            }

            id = R.id.rlHostEvent;
            ConstraintLayout rlHostEvent = rootView.findViewById(id);
            if (rlHostEvent == null) {
                break missingId;
            }

            id = R.id.rlHostEventShadow;
            FrameLayout rlHostEventShadow = rootView.findViewById(id);
            if (rlHostEventShadow == null) {
                break missingId;
            }

            id = R.id.rlHostGoal;
            LinearLayout rlHostGoal = rootView.findViewById(id);
            if (rlHostGoal == null) {
                break missingId;
            }

            // tvTime is the last lookup, so reaching its null check means every earlier view was
            // found.
            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all thirty-eight lookups succeeded; the constructor arguments
            // follow the same alphabetical order as the lookups.
            return new FootballOutsLiveEventBinding((ConstraintLayout) rootView, centerPoint,
                    centerStatus, centerStatusScore, guestCardText1, guestCardText2, guestEvent,
                    guestGoalText1, guestGoalText2, guestGoalText3, guestGuestPlayerName,
                    guestHostPlayerName, guestRelativeChange, guestTime, guestUrl, hostCardText1,
                    hostCardText2, hostEvent, hostGoalText1, hostGoalText2, hostGoalText3,
                    hostGuestPlayerName, hostHostPlayerName, hostRelativeChange, hostTime, hostUrl,
                    ivEventStatus, line, lineBottom, lineTop, rlGuestCard, rlGuestEvent,
                    rlGuestEventShadow, rlGuestGoal, rlHostCard, rlHostEvent, rlHostEventShadow,
                    rlHostGoal, tvTime);
        }
        // id still holds the last id tried, the one whose lookup failed; getResourceName gives its
        // full package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
