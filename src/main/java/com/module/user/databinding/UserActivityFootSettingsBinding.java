/*
 * Collects the views of the football settings screen under a root NestedScrollView. The children
 * are two FrameLayouts and two LinearLayoutCompat groups for the fanwei options, sixteen
 * AppCompatImageView icons, sixteen LinearLayoutCompat rows and three AppCompatTextView labels.
 * Both inflate overloads end in bind, which resolves the thirty-nine child ids in order and either
 * returns a binding with every field set or throws with the first missing id's resource name.
 * Several constructor parameters and locals are named differently from the fields and ids they
 * feed, so which view lands in which field is decided only by argument position.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

/**
 * 足球设置Binding
 */
public final class UserActivityFootSettingsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Bound from the id fanweiAll, and fanweiAttentionLayout below from fanweiAttention; the field
     * names carry a Layout suffix the ids lack, so a search by field name will not find them in
     * the XML.
     */
    @NonNull
    public final FrameLayout fanweiAllLayout;

    @NonNull
    public final FrameLayout fanweiAttentionLayout;

    /**
     * Filled from the constructor parameter fanweiAllIcon, and ivFanweiAttention from
     * fanweiAttentionIcon; the ids match the field names, the parameters do not.
     */
    @NonNull
    public final AppCompatImageView ivFanweiAll;

    @NonNull
    public final AppCompatImageView ivFanweiAttention;

    @NonNull
    public final AppCompatImageView ivGoalVibration;

    @NonNull
    public final AppCompatImageView ivNotice;

    @NonNull
    public final AppCompatImageView ivNoticeAnchor;

    @NonNull
    public final AppCompatImageView ivNoticeGoal;

    @NonNull
    public final AppCompatImageView ivNoticeRedYellow;

    @NonNull
    public final AppCompatImageView ivOtherEventCorner;

    @NonNull
    public final AppCompatImageView ivOtherEventYellow;

    @NonNull
    public final AppCompatImageView ivRedSound;

    @NonNull
    public final AppCompatImageView ivRedVibration;

    @NonNull
    public final AppCompatImageView ivShowCatBall;

    @NonNull
    public final AppCompatImageView ivShowGoalBall;

    @NonNull
    public final AppCompatImageView ivShowPreMatchRanking;

    @NonNull
    public final AppCompatImageView ivShowRedYellow;

    @NonNull
    public final AppCompatImageView ivShowTimeline;

    /**
     * These sixteen LinearLayoutCompat rows are all required; llCatBall, llGoalSound and llNotice
     * are filled from constructor parameters named catBallLayout, goalSoundLayout and
     * noticeLayout.
     */
    @NonNull
    public final LinearLayoutCompat llAttentionNotice;

    @NonNull
    public final LinearLayoutCompat llCatBall;

    @NonNull
    public final LinearLayoutCompat llGoalSound;

    @NonNull
    public final LinearLayoutCompat llGoalVibration;

    @NonNull
    public final LinearLayoutCompat llNotice;

    /**
     * bind looks this view up with the id llNoticeAncohr, whose spelling differs from this field's
     * name; the layout must keep that exact id for binding to succeed.
     */
    @NonNull
    public final LinearLayoutCompat llNoticeAnchor;

    @NonNull
    public final LinearLayoutCompat llNoticeGoal;

    @NonNull
    public final LinearLayoutCompat llNoticeRedYellow;

    @NonNull
    public final LinearLayoutCompat llOtherEventCorner;

    @NonNull
    public final LinearLayoutCompat llOtherEventYellow;

    @NonNull
    public final LinearLayoutCompat llRedSound;

    @NonNull
    public final LinearLayoutCompat llRedVibration;

    @NonNull
    public final LinearLayoutCompat llShowGoalBall;

    @NonNull
    public final LinearLayoutCompat llShowPreMatchRanking;

    @NonNull
    public final LinearLayoutCompat llShowRedYellow;

    @NonNull
    public final LinearLayoutCompat llShowTimeline;

    /**
     * The three labels are filled from parameters named attentionNoticeTextView,
     * fanweiTitleTextView and goalSoundTextView, not from names matching these fields.
     */
    @NonNull
    public final AppCompatTextView tvAttentionNoticeValue;

    @NonNull
    public final AppCompatTextView tvFanweiTitle;

    @NonNull
    public final AppCompatTextView tvGoalSoundValue;

    /**
     * vgFanweiAll and vgFanweiAttention are LinearLayoutCompat views with their own ids, separate
     * from the FrameLayouts bound from fanweiAll and fanweiAttention; both pairs must be present.
     */
    @NonNull
    public final LinearLayoutCompat vgFanweiAll;

    @NonNull
    public final LinearLayoutCompat vgFanweiAttention;

    /**
     * Takes forty views, the root first and then the thirty-nine children in the same order bind
     * looks them up; since most share a type, a swapped argument compiles and binds the wrong view
     * to a field without any error.
     */
    private UserActivityFootSettingsBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout fanweiAllLayout, @NonNull FrameLayout fanweiAttentionLayout,
            @NonNull AppCompatImageView fanweiAllIcon, @NonNull AppCompatImageView fanweiAttentionIcon, @NonNull AppCompatImageView ivGoalVibration,
            @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivNoticeAnchor, @NonNull AppCompatImageView ivNoticeGoal,
            @NonNull AppCompatImageView ivNoticeRedYellow, @NonNull AppCompatImageView ivOtherEventCorner, @NonNull AppCompatImageView ivOtherEventYellow, @NonNull AppCompatImageView ivRedSound,
            @NonNull AppCompatImageView ivRedVibration, @NonNull AppCompatImageView ivShowCatBall, @NonNull AppCompatImageView ivShowGoalBall,
            @NonNull AppCompatImageView ivShowPreMatchRanking, @NonNull AppCompatImageView ivShowRedYellow, @NonNull AppCompatImageView ivShowTimeline,
            @NonNull LinearLayoutCompat llAttentionNotice, @NonNull LinearLayoutCompat catBallLayout, @NonNull LinearLayoutCompat goalSoundLayout, @NonNull LinearLayoutCompat llGoalVibration,
            @NonNull LinearLayoutCompat noticeLayout, @NonNull LinearLayoutCompat llNoticeAnchor, @NonNull LinearLayoutCompat llNoticeGoal, @NonNull LinearLayoutCompat llNoticeRedYellow,
            @NonNull LinearLayoutCompat llOtherEventCorner, @NonNull LinearLayoutCompat llOtherEventYellow, @NonNull LinearLayoutCompat llRedSound, @NonNull LinearLayoutCompat llRedVibration,
            @NonNull LinearLayoutCompat llShowGoalBall, @NonNull LinearLayoutCompat llShowPreMatchRanking, @NonNull LinearLayoutCompat llShowRedYellow,
            @NonNull LinearLayoutCompat llShowTimeline,
            @NonNull AppCompatTextView attentionNoticeTextView, @NonNull AppCompatTextView fanweiTitleTextView, @NonNull AppCompatTextView goalSoundTextView,
            @NonNull LinearLayoutCompat vgFanweiAll, @NonNull LinearLayoutCompat vgFanweiAttention) {
        this.rootView = rootView;
        this.fanweiAllLayout = fanweiAllLayout;
        this.fanweiAttentionLayout = fanweiAttentionLayout;
        // From here the assignment, not the parameter name, decides which field a view ends up in;
        // fanweiAllIcon becomes ivFanweiAll.
        this.ivFanweiAll = fanweiAllIcon;
        this.ivFanweiAttention = fanweiAttentionIcon;
        this.ivGoalVibration = ivGoalVibration;
        this.ivNotice = ivNotice;
        this.ivNoticeAnchor = ivNoticeAnchor;
        this.ivNoticeGoal = ivNoticeGoal;
        this.ivNoticeRedYellow = ivNoticeRedYellow;
        this.ivOtherEventCorner = ivOtherEventCorner;
        this.ivOtherEventYellow = ivOtherEventYellow;
        this.ivRedSound = ivRedSound;
        this.ivRedVibration = ivRedVibration;
        this.ivShowCatBall = ivShowCatBall;
        this.ivShowGoalBall = ivShowGoalBall;
        this.ivShowPreMatchRanking = ivShowPreMatchRanking;
        this.ivShowRedYellow = ivShowRedYellow;
        this.ivShowTimeline = ivShowTimeline;
        this.llAttentionNotice = llAttentionNotice;
        this.llCatBall = catBallLayout;
        this.llGoalSound = goalSoundLayout;
        this.llGoalVibration = llGoalVibration;
        this.llNotice = noticeLayout;
        this.llNoticeAnchor = llNoticeAnchor;
        this.llNoticeGoal = llNoticeGoal;
        this.llNoticeRedYellow = llNoticeRedYellow;
        this.llOtherEventCorner = llOtherEventCorner;
        this.llOtherEventYellow = llOtherEventYellow;
        this.llRedSound = llRedSound;
        this.llRedVibration = llRedVibration;
        this.llShowGoalBall = llShowGoalBall;
        this.llShowPreMatchRanking = llShowPreMatchRanking;
        this.llShowRedYellow = llShowRedYellow;
        this.llShowTimeline = llShowTimeline;
        this.tvAttentionNoticeValue = attentionNoticeTextView;
        this.tvFanweiTitle = fanweiTitleTextView;
        this.tvGoalSoundValue = goalSoundTextView;
        this.vgFanweiAll = vgFanweiAll;
        this.vgFanweiAttention = vgFanweiAttention;
    }

    /**
     * The covariant NestedScrollView return type lets callers use scroll methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityFootSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so layout
        // attributes declared on the root are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityFootSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the root is added only when attachToParent
        // is true, which then requires a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.user_activity_foot_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserActivityFootSettingsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order; a break from any check jumps straight past the return to the
        // throw, with id still set to the lookup that failed.
        missingId: {
            // The id here is fanweiAll, while ivFanweiAll and vgFanweiAll below are distinct ids
            // of other view types; swapping them would either fail a cast or bind the wrong view.
            id = R.id.fanweiAll;
            FrameLayout fanweiAllLayout = rootView.findViewById(id);
            if (fanweiAllLayout == null) {
                break missingId;
            }

            id = R.id.fanweiAttention;
            FrameLayout fanweiAttentionLayout = rootView.findViewById(id);
            if (fanweiAttentionLayout == null) {
                break missingId;
            }

            id = R.id.ivFanweiAll;
            // The local name fanweiAllIcon matches the constructor parameter, not the field
            // ivFanweiAll it is finally stored in.
            AppCompatImageView fanweiAllIcon = rootView.findViewById(id);
            if (fanweiAllIcon == null) {
                break missingId;
            }

            id = R.id.ivFanweiAttention;
            AppCompatImageView fanweiAttentionIcon = rootView.findViewById(id);
            if (fanweiAttentionIcon == null) {
                break missingId;
            }

            // From this lookup through ivShowTimeline, each id matches its local and field name,
            // so these sixteen icons can be traced by name alone.
            id = R.id.ivGoalVibration;
            AppCompatImageView ivGoalVibration = rootView.findViewById(id);
            if (ivGoalVibration == null) {
                break missingId;
            }

            id = R.id.ivNotice;
            AppCompatImageView ivNotice = rootView.findViewById(id);
            if (ivNotice == null) {
                break missingId;
            }

            id = R.id.ivNoticeAnchor;
            AppCompatImageView ivNoticeAnchor = rootView.findViewById(id);
            if (ivNoticeAnchor == null) {
                break missingId;
            }

            id = R.id.ivNoticeGoal;
            AppCompatImageView ivNoticeGoal = rootView.findViewById(id);
            if (ivNoticeGoal == null) {
                break missingId;
            }

            id = R.id.ivNoticeRedYellow;
            AppCompatImageView ivNoticeRedYellow = rootView.findViewById(id);
            if (ivNoticeRedYellow == null) {
                break missingId;
            }

            id = R.id.ivOtherEventCorner;
            AppCompatImageView ivOtherEventCorner = rootView.findViewById(id);
            if (ivOtherEventCorner == null) {
                break missingId;
            }

            id = R.id.ivOtherEventYellow;
            AppCompatImageView ivOtherEventYellow = rootView.findViewById(id);
            if (ivOtherEventYellow == null) {
                break missingId;
            }

            id = R.id.ivRedSound;
            AppCompatImageView ivRedSound = rootView.findViewById(id);
            if (ivRedSound == null) {
                break missingId;
            }

            id = R.id.ivRedVibration;
            AppCompatImageView ivRedVibration = rootView.findViewById(id);
            if (ivRedVibration == null) {
                break missingId;
            }

            // The icon ivShowCatBall and the row llCatBall are looked up independently, so either
            // one missing fails bind on its own.
            id = R.id.ivShowCatBall;
            AppCompatImageView ivShowCatBall = rootView.findViewById(id);
            if (ivShowCatBall == null) {
                break missingId;
            }

            id = R.id.ivShowGoalBall;
            AppCompatImageView ivShowGoalBall = rootView.findViewById(id);
            if (ivShowGoalBall == null) {
                break missingId;
            }

            id = R.id.ivShowPreMatchRanking;
            AppCompatImageView ivShowPreMatchRanking = rootView.findViewById(id);
            if (ivShowPreMatchRanking == null) {
                break missingId;
            }

            id = R.id.ivShowRedYellow;
            AppCompatImageView ivShowRedYellow = rootView.findViewById(id);
            if (ivShowRedYellow == null) {
                break missingId;
            }

            id = R.id.ivShowTimeline;
            AppCompatImageView ivShowTimeline = rootView.findViewById(id);
            if (ivShowTimeline == null) {
                break missingId;
            }

            // Rows are resolved only after all icons, so if an icon and a row are both missing,
            // the icon is the one reported.
            id = R.id.llAttentionNotice;
            LinearLayoutCompat llAttentionNotice = rootView.findViewById(id);
            if (llAttentionNotice == null) {
                break missingId;
            }

            id = R.id.llCatBall;
            LinearLayoutCompat llCatBall = rootView.findViewById(id);
            if (llCatBall == null) {
                break missingId;
            }

            id = R.id.llGoalSound;
            LinearLayoutCompat llGoalSound = rootView.findViewById(id);
            if (llGoalSound == null) {
                break missingId;
            }

            id = R.id.llGoalVibration;
            LinearLayoutCompat llGoalVibration = rootView.findViewById(id);
            if (llGoalVibration == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayoutCompat llNotice = rootView.findViewById(id);
            if (llNotice == null) {
                break missingId;
            }

            // The id is llNoticeAncohr while the local and field are llNoticeAnchor; the lookup
            // only succeeds if the layout declares the id with this exact spelling.
            id = R.id.llNoticeAncohr;
            LinearLayoutCompat llNoticeAnchor = rootView.findViewById(id);
            if (llNoticeAnchor == null) {
                break missingId;
            }

            id = R.id.llNoticeGoal;
            LinearLayoutCompat llNoticeGoal = rootView.findViewById(id);
            if (llNoticeGoal == null) {
                break missingId;
            }

            id = R.id.llNoticeRedYellow;
            LinearLayoutCompat llNoticeRedYellow = rootView.findViewById(id);
            if (llNoticeRedYellow == null) {
                break missingId;
            }

            id = R.id.llOtherEventCorner;
            LinearLayoutCompat llOtherEventCorner = rootView.findViewById(id);
            if (llOtherEventCorner == null) {
                break missingId;
            }

            id = R.id.llOtherEventYellow;
            LinearLayoutCompat llOtherEventYellow = rootView.findViewById(id);
            if (llOtherEventYellow == null) {
                break missingId;
            }

            id = R.id.llRedSound;
            LinearLayoutCompat llRedSound = rootView.findViewById(id);
            if (llRedSound == null) {
                break missingId;
            }

            id = R.id.llRedVibration;
            LinearLayoutCompat llRedVibration = rootView.findViewById(id);
            if (llRedVibration == null) {
                break missingId;
            }

            id = R.id.llShowGoalBall;
            LinearLayoutCompat llShowGoalBall = rootView.findViewById(id);
            if (llShowGoalBall == null) {
                break missingId;
            }

            id = R.id.llShowPreMatchRanking;
            LinearLayoutCompat llShowPreMatchRanking = rootView.findViewById(id);
            if (llShowPreMatchRanking == null) {
                break missingId;
            }

            id = R.id.llShowRedYellow;
            LinearLayoutCompat llShowRedYellow = rootView.findViewById(id);
            if (llShowRedYellow == null) {
                break missingId;
            }

            id = R.id.llShowTimeline;
            LinearLayoutCompat llShowTimeline = rootView.findViewById(id);
            if (llShowTimeline == null) {
                break missingId;
            }

            id = R.id.tvAttentionNoticeValue;
            // The view with this id must be an AppCompatTextView or a subclass at runtime; any
            // other class fails the implicit cast before the null check is reached.
            AppCompatTextView attentionNoticeTextView = rootView.findViewById(id);
            if (attentionNoticeTextView == null) {
                break missingId;
            }

            id = R.id.tvFanweiTitle;
            AppCompatTextView fanweiTitleTextView = rootView.findViewById(id);
            if (fanweiTitleTextView == null) {
                break missingId;
            }

            id = R.id.tvGoalSoundValue;
            AppCompatTextView goalSoundTextView = rootView.findViewById(id);
            if (goalSoundTextView == null) {
                break missingId;
            }

            // Looked up after the three labels; if both vgFanweiAll and vgFanweiAttention were
            // missing, the message would name vgFanweiAll.
            id = R.id.vgFanweiAll;
            LinearLayoutCompat vgFanweiAll = rootView.findViewById(id);
            if (vgFanweiAll == null) {
                break missingId;
            }

            id = R.id.vgFanweiAttention;
            LinearLayoutCompat vgFanweiAttention = rootView.findViewById(id);
            if (vgFanweiAttention == null) {
                break missingId;
            }

            // Reached only after all thirty-nine lookups succeed; the cast requires the root
            // itself to be a NestedScrollView, and the argument order must track the constructor's
            // parameter list exactly.
            return new UserActivityFootSettingsBinding((NestedScrollView) rootView, fanweiAllLayout, fanweiAttentionLayout,
                    fanweiAllIcon, fanweiAttentionIcon, ivGoalVibration, ivNotice, ivNoticeAnchor,
                    ivNoticeGoal, ivNoticeRedYellow, ivOtherEventCorner, ivOtherEventYellow, ivRedSound,
                    ivRedVibration, ivShowCatBall, ivShowGoalBall, ivShowPreMatchRanking, ivShowRedYellow,
                    ivShowTimeline, llAttentionNotice, llCatBall, llGoalSound, llGoalVibration,
                    llNotice, llNoticeAnchor, llNoticeGoal, llNoticeRedYellow, llOtherEventCorner,
                    llOtherEventYellow, llRedSound, llRedVibration, llShowGoalBall, llShowPreMatchRanking,
                    llShowRedYellow, llShowTimeline, attentionNoticeTextView, fanweiTitleTextView, goalSoundTextView,
                    vgFanweiAll, vgFanweiAttention);
        }
        // id holds the failing lookup, for example R.id.llNoticeAncohr if only that row is absent,
        // and getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields, so the @NonNull annotations on every field hold.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
