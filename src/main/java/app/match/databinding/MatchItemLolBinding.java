/*
 * Wraps the match_item_lol layout, a ConstraintLayout holding 41 required child views. They are
 * two MatchEconomyView fields, a FrameLayout, two Group helpers, image views, a
 * LinearLayoutCompat, a PAGView, text views and one plain View. inflate builds the layout and
 * passes its root to bind. bind resolves every child by id in a fixed order, stops at the first
 * absent one, and only then calls the private constructor. An instance therefore exists only with
 * every field non-null, and callers fill the views through these public fields.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.MatchEconomyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.libpag.PAGView;

public final class MatchItemLolBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot with its concrete ConstraintLayout type; gpGameData and
     * gpScore below only work as Group helpers inside a ConstraintLayout, so this root type and
     * those fields belong together.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * evGuest and evHost share the MatchEconomyView type and differ only by id, so bind cannot
     * tell them apart by type; code filling one side must use the matching field for the other.
     */
    @NonNull
    public final MatchEconomyView evGuest;

    @NonNull
    public final MatchEconomyView evHost;

    @NonNull
    public final FrameLayout flAnchor;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on a member view directly can be overridden by gpGameData or gpScore when the
     * layout is next laid out.
     */
    @NonNull
    public final Group gpGameData;

    @NonNull
    public final Group gpScore;

    /**
     * The three anchor images are looked up from the root like every other field, so bind does not
     * check whether they sit inside flAnchor.
     */
    @NonNull
    public final QMUIRadiusImageView ivAnchor1;

    @NonNull
    public final QMUIRadiusImageView ivAnchor2;

    @NonNull
    public final QMUIRadiusImageView ivAnchor3;

    /**
     * ivAtt is declared as a plain ImageView, unlike the AppCompatImageView logo and indicator
     * fields; the declared type is what the lookup result is cast to.
     */
    @NonNull
    public final ImageView ivAtt;

    /**
     * Guest and host indicator images come in matching pairs sharing a suffix (FirstBigDragon,
     * FirstBlood, FirstFiveKill, FirstSmallDragon, FirstTenKill, FirstTower), plus a Logo each.
     * Every one has its own id, so each side is set separately.
     */
    @NonNull
    public final AppCompatImageView ivGuestFirstBigDragon;

    @NonNull
    public final AppCompatImageView ivGuestFirstBlood;

    @NonNull
    public final AppCompatImageView ivGuestFirstFiveKill;

    @NonNull
    public final AppCompatImageView ivGuestFirstSmallDragon;

    @NonNull
    public final AppCompatImageView ivGuestFirstTenKill;

    @NonNull
    public final AppCompatImageView ivGuestFirstTower;

    @NonNull
    public final AppCompatImageView ivGuestLogo;

    @NonNull
    public final AppCompatImageView ivHostFirstBigDragon;

    @NonNull
    public final AppCompatImageView ivHostFirstBlood;

    @NonNull
    public final AppCompatImageView ivHostFirstFiveKill;

    @NonNull
    public final AppCompatImageView ivHostFirstSmallDragon;

    @NonNull
    public final AppCompatImageView ivHostFirstTenKill;

    @NonNull
    public final AppCompatImageView ivHostFirstTower;

    @NonNull
    public final AppCompatImageView ivHostLogo;

    /**
     * Every field in this class carries exactly the name of the id it is found by, so a field name
     * is also the id to search for in the layout XML.
     */
    @NonNull
    public final ImageView ivNexPage;

    @NonNull
    public final ImageView ivReceiver;

    @NonNull
    public final ImageView ivVideo;

    /**
     * llHeat and tvHeatNumber are separate lookups; bind does not require the text view to be
     * inside the container.
     */
    @NonNull
    public final LinearLayoutCompat llHeat;

    /**
     * PAGView from libpag; bind only finds it by id, and nothing in this class sets a composition
     * or starts playback.
     */
    @NonNull
    public final PAGView pagView;

    /**
     * tvBoardNumber, tvSession, tvLeagueName and tvTime are single text views with no host or
     * guest counterpart.
     */
    @NonNull
    public final AppCompatTextView tvBoardNumber;

    /**
     * The kill-number, name and score text views also come in guest and host pairs, each found by
     * its own id.
     */
    @NonNull
    public final AppCompatTextView tvGuestKillNumber;

    @NonNull
    public final AppCompatTextView tvGuestName;

    @NonNull
    public final AppCompatTextView tvGuestScore;

    @NonNull
    public final AppCompatTextView tvHeatNumber;

    @NonNull
    public final AppCompatTextView tvHostKillNumber;

    @NonNull
    public final AppCompatTextView tvHostName;

    @NonNull
    public final AppCompatTextView tvHostScore;

    @NonNull
    public final AppCompatTextView tvLeagueName;

    /**
     * tvPlan is the only RoundTextView here, so the view with id tvPlan must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundTextView tvPlan;

    @NonNull
    public final AppCompatTextView tvSession;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Typed as plain View, so any view class with id viewLine passes; of all the lookups, only the
     * null check can fail for this one.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which calls it after every lookup returned
     * non-null; each field is final and assigned once here.
     */
    private MatchItemLolBinding(@NonNull ConstraintLayout rootView, @NonNull MatchEconomyView evGuest,
            @NonNull MatchEconomyView evHost, @NonNull FrameLayout flAnchor, @NonNull Group gpGameData,
            @NonNull Group gpScore, @NonNull QMUIRadiusImageView ivAnchor1,
            @NonNull QMUIRadiusImageView ivAnchor2, @NonNull QMUIRadiusImageView ivAnchor3,
            @NonNull ImageView ivAtt, @NonNull AppCompatImageView ivGuestFirstBigDragon,
            @NonNull AppCompatImageView ivGuestFirstBlood,
            @NonNull AppCompatImageView ivGuestFirstFiveKill,
            @NonNull AppCompatImageView ivGuestFirstSmallDragon,
            @NonNull AppCompatImageView ivGuestFirstTenKill,
            @NonNull AppCompatImageView ivGuestFirstTower,
            @NonNull AppCompatImageView ivGuestLogo,
            @NonNull AppCompatImageView ivHostFirstBigDragon,
            @NonNull AppCompatImageView ivHostFirstBlood,
            @NonNull AppCompatImageView ivHostFirstFiveKill,
            @NonNull AppCompatImageView ivHostFirstSmallDragon,
            @NonNull AppCompatImageView ivHostFirstTenKill,
            @NonNull AppCompatImageView ivHostFirstTower, @NonNull AppCompatImageView ivHostLogo,
            @NonNull ImageView ivNexPage, @NonNull ImageView ivReceiver,
            @NonNull ImageView ivVideo, @NonNull LinearLayoutCompat llHeat,
            @NonNull PAGView pagView, @NonNull AppCompatTextView tvBoardNumber,
            @NonNull AppCompatTextView tvGuestKillNumber,
            @NonNull AppCompatTextView tvGuestName,
            @NonNull AppCompatTextView tvGuestScore,
            @NonNull AppCompatTextView tvHeatNumber,
            @NonNull AppCompatTextView tvHostKillNumber,
            @NonNull AppCompatTextView tvHostName, @NonNull AppCompatTextView tvHostScore,
            @NonNull AppCompatTextView tvLeagueName, @NonNull RoundTextView tvPlan,
            @NonNull AppCompatTextView tvSession, @NonNull AppCompatTextView tvTime,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.evGuest = evGuest;
        this.evHost = evHost;
        this.flAnchor = flAnchor;
        this.gpGameData = gpGameData;
        this.gpScore = gpScore;
        this.ivAnchor1 = ivAnchor1;
        this.ivAnchor2 = ivAnchor2;
        this.ivAnchor3 = ivAnchor3;
        this.ivAtt = ivAtt;
        this.ivGuestFirstBigDragon = ivGuestFirstBigDragon;
        this.ivGuestFirstBlood = ivGuestFirstBlood;
        this.ivGuestFirstFiveKill = ivGuestFirstFiveKill;
        this.ivGuestFirstSmallDragon = ivGuestFirstSmallDragon;
        this.ivGuestFirstTenKill = ivGuestFirstTenKill;
        this.ivGuestFirstTower = ivGuestFirstTower;
        this.ivGuestLogo = ivGuestLogo;
        this.ivHostFirstBigDragon = ivHostFirstBigDragon;
        this.ivHostFirstBlood = ivHostFirstBlood;
        this.ivHostFirstFiveKill = ivHostFirstFiveKill;
        this.ivHostFirstSmallDragon = ivHostFirstSmallDragon;
        this.ivHostFirstTenKill = ivHostFirstTenKill;
        this.ivHostFirstTower = ivHostFirstTower;
        this.ivHostLogo = ivHostLogo;
        this.ivNexPage = ivNexPage;
        this.ivReceiver = ivReceiver;
        this.ivVideo = ivVideo;
        this.llHeat = llHeat;
        this.pagView = pagView;
        this.tvBoardNumber = tvBoardNumber;
        this.tvGuestKillNumber = tvGuestKillNumber;
        this.tvGuestName = tvGuestName;
        this.tvGuestScore = tvGuestScore;
        this.tvHeatNumber = tvHeatNumber;
        this.tvHostKillNumber = tvHostKillNumber;
        this.tvHostName = tvHostName;
        this.tvHostScore = tvHostScore;
        this.tvLeagueName = tvLeagueName;
        this.tvPlan = tvPlan;
        this.tvSession = tvSession;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static MatchItemLolBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemLolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root. attachToParent true needs a
        // non-null parent because the root is added to it. That happens before bind, so a missing
        // id throws after the root is already attached.
        View root = inflater.inflate(R.layout.match_item_lol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view, not only one from inflate, such as a root inflated elsewhere. The root
     * itself is searched too, since findViewById checks the view it is called on before its
     * descendants.
     */
    @NonNull
    public static MatchItemLolBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in id.
        int id;
        missingId: {
            id = R.id.evGuest;
            // Each lookup casts to the declared type: if the view under evGuest is not a
            // MatchEconomyView, this line throws ClassCastException instead of reaching the null
            // check.
            MatchEconomyView evGuest = rootView.findViewById(id);
            if (evGuest == null) {
                break missingId;
            }

            id = R.id.evHost;
            MatchEconomyView evHost = rootView.findViewById(id);
            if (evHost == null) {
                break missingId;
            }

            id = R.id.flAnchor;
            FrameLayout flAnchor = rootView.findViewById(id);
            if (flAnchor == null) {
                break missingId;
            }

            id = R.id.gpGameData;
            // A Group is itself a View subclass, which is why it is found and held through the
            // same findViewById path as the visible views.
            Group gpGameData = rootView.findViewById(id);
            if (gpGameData == null) {
                break missingId;
            }

            id = R.id.gpScore;
            Group gpScore = rootView.findViewById(id);
            if (gpScore == null) {
                break missingId;
            }

            id = R.id.ivAnchor1;
            QMUIRadiusImageView ivAnchor1 = rootView.findViewById(id);
            if (ivAnchor1 == null) {
                break missingId;
            }

            id = R.id.ivAnchor2;
            QMUIRadiusImageView ivAnchor2 = rootView.findViewById(id);
            if (ivAnchor2 == null) {
                break missingId;
            }

            id = R.id.ivAnchor3;
            QMUIRadiusImageView ivAnchor3 = rootView.findViewById(id);
            if (ivAnchor3 == null) {
                break missingId;
            }

            id = R.id.ivAtt;
            ImageView ivAtt = rootView.findViewById(id);
            if (ivAtt == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstBigDragon;
            AppCompatImageView ivGuestFirstBigDragon = rootView.findViewById(id);
            if (ivGuestFirstBigDragon == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstBlood;
            AppCompatImageView ivGuestFirstBlood = rootView.findViewById(id);
            if (ivGuestFirstBlood == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstFiveKill;
            AppCompatImageView ivGuestFirstFiveKill = rootView.findViewById(id);
            if (ivGuestFirstFiveKill == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstSmallDragon;
            AppCompatImageView ivGuestFirstSmallDragon = rootView.findViewById(id);
            if (ivGuestFirstSmallDragon == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstTenKill;
            AppCompatImageView ivGuestFirstTenKill = rootView.findViewById(id);
            if (ivGuestFirstTenKill == null) {
                break missingId;
            }

            id = R.id.ivGuestFirstTower;
            AppCompatImageView ivGuestFirstTower = rootView.findViewById(id);
            if (ivGuestFirstTower == null) {
                break missingId;
            }

            id = R.id.ivGuestLogo;
            AppCompatImageView ivGuestLogo = rootView.findViewById(id);
            if (ivGuestLogo == null) {
                break missingId;
            }

            id = R.id.ivHostFirstBigDragon;
            AppCompatImageView ivHostFirstBigDragon = rootView.findViewById(id);
            if (ivHostFirstBigDragon == null) {
                break missingId;
            }

            id = R.id.ivHostFirstBlood;
            AppCompatImageView ivHostFirstBlood = rootView.findViewById(id);
            if (ivHostFirstBlood == null) {
                break missingId;
            }

            id = R.id.ivHostFirstFiveKill;
            AppCompatImageView ivHostFirstFiveKill = rootView.findViewById(id);
            if (ivHostFirstFiveKill == null) {
                break missingId;
            }

            id = R.id.ivHostFirstSmallDragon;
            AppCompatImageView ivHostFirstSmallDragon = rootView.findViewById(id);
            if (ivHostFirstSmallDragon == null) {
                break missingId;
            }

            id = R.id.ivHostFirstTenKill;
            AppCompatImageView ivHostFirstTenKill = rootView.findViewById(id);
            if (ivHostFirstTenKill == null) {
                break missingId;
            }

            id = R.id.ivHostFirstTower;
            AppCompatImageView ivHostFirstTower = rootView.findViewById(id);
            if (ivHostFirstTower == null) {
                break missingId;
            }

            id = R.id.ivHostLogo;
            AppCompatImageView ivHostLogo = rootView.findViewById(id);
            if (ivHostLogo == null) {
                break missingId;
            }

            id = R.id.ivNexPage;
            ImageView ivNexPage = rootView.findViewById(id);
            if (ivNexPage == null) {
                break missingId;
            }

            id = R.id.ivReceiver;
            ImageView ivReceiver = rootView.findViewById(id);
            if (ivReceiver == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.llHeat;
            LinearLayoutCompat llHeat = rootView.findViewById(id);
            if (llHeat == null) {
                break missingId;
            }

            id = R.id.pagView;
            PAGView pagView = rootView.findViewById(id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.tvBoardNumber;
            AppCompatTextView tvBoardNumber = rootView.findViewById(id);
            if (tvBoardNumber == null) {
                break missingId;
            }

            id = R.id.tvGuestKillNumber;
            AppCompatTextView tvGuestKillNumber = rootView.findViewById(id);
            if (tvGuestKillNumber == null) {
                break missingId;
            }

            id = R.id.tvGuestName;
            AppCompatTextView tvGuestName = rootView.findViewById(id);
            if (tvGuestName == null) {
                break missingId;
            }

            id = R.id.tvGuestScore;
            AppCompatTextView tvGuestScore = rootView.findViewById(id);
            if (tvGuestScore == null) {
                break missingId;
            }

            id = R.id.tvHeatNumber;
            AppCompatTextView tvHeatNumber = rootView.findViewById(id);
            if (tvHeatNumber == null) {
                break missingId;
            }

            id = R.id.tvHostKillNumber;
            AppCompatTextView tvHostKillNumber = rootView.findViewById(id);
            if (tvHostKillNumber == null) {
                break missingId;
            }

            id = R.id.tvHostName;
            AppCompatTextView tvHostName = rootView.findViewById(id);
            if (tvHostName == null) {
                break missingId;
            }

            id = R.id.tvHostScore;
            AppCompatTextView tvHostScore = rootView.findViewById(id);
            if (tvHostScore == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            AppCompatTextView tvLeagueName = rootView.findViewById(id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            RoundTextView tvPlan = rootView.findViewById(id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tvSession;
            AppCompatTextView tvSession = rootView.findViewById(id);
            if (tvSession == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all 41 lookups returned non-null; the root cast throws
            // ClassCastException if bind was given something other than a ConstraintLayout.
            return new MatchItemLolBinding((ConstraintLayout) rootView, evGuest, evHost, flAnchor,
                    gpGameData, gpScore, ivAnchor1, ivAnchor2, ivAnchor3, ivAtt,
                    ivGuestFirstBigDragon, ivGuestFirstBlood, ivGuestFirstFiveKill,
                    ivGuestFirstSmallDragon, ivGuestFirstTenKill, ivGuestFirstTower, ivGuestLogo,
                    ivHostFirstBigDragon, ivHostFirstBlood, ivHostFirstFiveKill,
                    ivHostFirstSmallDragon, ivHostFirstTenKill, ivHostFirstTower, ivHostLogo,
                    ivNexPage, ivReceiver, ivVideo, llHeat, pagView, tvBoardNumber,
                    tvGuestKillNumber, tvGuestName, tvGuestScore, tvHeatNumber, tvHostKillNumber,
                    tvHostName, tvHostScore, tvLeagueName, tvPlan, tvSession, tvTime, viewLine);
        }
        // Example: with ivHostLogo and tvTime both absent, the block exits at ivHostLogo, the
        // earlier of the two in lookup order, and the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
