/*
 * Binds the nug_view_lottery_detail_header layout to typed final fields, so callers can fill its
 * twenty-two child views directly. An instance comes from inflate, which inflates the layout
 * detached, optionally attaches it to a parent and passes the root to bind, or from bind on a root
 * inflated elsewhere. bind finds each child by id in a fixed order and constructs the binding only
 * once all are found. Otherwise it throws NullPointerException naming the first missing id. The
 * fields are set once, so an instance stays tied to the view tree it was bound from.
 */
package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.ExpertRecordView;
import com.dalvito.view.HitRateView;
import com.dalvito.view.NumberHitN;
import com.dalvito.view.RowRedView;
import com.module.nuggets.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NugViewLotteryDetailHeaderBinding implements ViewBinding {
    /**
     * bind casts the root it is given to FrameLayout, so a layout with a different top element
     * fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout avatarLayout;

    /**
     * Here the view under R.id.btnAttention is cast to AppCompatTextView, while
     * NugHeadExpertHomePanelBinding casts the same id name to RoundTextView. Each layout must
     * declare the type its own binding expects.
     */
    @NonNull
    public final AppCompatTextView btnAttention;

    @NonNull
    public final ExpertRecordView expertRecordView;

    /**
     * goodAt1 to goodAt3 come from R.id.goodAt1 to goodAt3, and goodAtLinear from its own id; bind
     * fails if any of the four is absent.
     */
    @NonNull
    public final RoundTextView goodAt1;

    @NonNull
    public final RoundTextView goodAt2;

    @NonNull
    public final RoundTextView goodAt3;

    @NonNull
    public final LinearLayout goodAtLinear;

    /**
     * Looked up by R.id.hrView, not by an id matching the field name.
     */
    @NonNull
    public final HitRateView hitRateView;

    @NonNull
    public final TextView iepGrade1;

    @NonNull
    public final TextView iepGrade2;

    @NonNull
    public final ImageView imgvHeader;

    @NonNull
    public final RecyclerView rvRecentBall;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes;

    /**
     * bind casts the view under R.id.tvFollow to ImageView, so the layout element with that id
     * must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final AppCompatTextView tvRecent;

    /**
     * viewLine and viewLine1 are plain Views bound from separate ids, and both are required.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final NumberHitN viewNumberHit;

    @NonNull
    public final RowRedView viewRowRed;

    /**
     * Private, so the only route to an instance is bind, after all twenty-two lookups have
     * returned non-null; it only stores the references.
     */
    private NugViewLotteryDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout avatarLayout,
            @NonNull AppCompatTextView btnAttention, @NonNull ExpertRecordView expertRecordView,
            @NonNull RoundTextView goodAt1, @NonNull RoundTextView goodAt2, @NonNull RoundTextView goodAt3,
            @NonNull LinearLayout goodAtLinear, @NonNull HitRateView hitRateView, @NonNull TextView iepGrade1,
            @NonNull TextView iepGrade2, @NonNull ImageView imgvHeader, @NonNull RecyclerView rvRecentBall,
            @NonNull TextView tvContent, @NonNull TextView tvDes, @NonNull ImageView tvFollow,
            @NonNull TextView tvName, @NonNull TextView tvPublishTime, @NonNull AppCompatTextView tvRecent,
            @NonNull View viewLine, @NonNull View viewLine1, @NonNull NumberHitN viewNumberHit,
            @NonNull RowRedView viewRowRed) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.btnAttention = btnAttention;
        this.expertRecordView = expertRecordView;
        this.goodAt1 = goodAt1;
        this.goodAt2 = goodAt2;
        this.goodAt3 = goodAt3;
        this.goodAtLinear = goodAtLinear;
        this.hitRateView = hitRateView;
        this.iepGrade1 = iepGrade1;
        this.iepGrade2 = iepGrade2;
        this.imgvHeader = imgvHeader;
        this.rvRecentBall = rvRecentBall;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvPublishTime = tvPublishTime;
        this.tvRecent = tvRecent;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewNumberHit = viewNumberHit;
        this.viewRowRed = viewRowRed;
    }

    /**
     * Narrows the return type to FrameLayout so callers can use it without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NugViewLotteryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is not attached; the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NugViewLotteryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can create fitting LayoutParams for the root.
        // Attaching is left to the next lines because inflating with attach set to true would
        // return the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.nug_view_lottery_detail_header, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NugViewLotteryDetailHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each break leaves this block with id still set, reaching the throw below. For instance,
        // if R.id.hrView were missing, the first seven lookups succeed, the eighth breaks with id
        // equal to R.id.hrView, and the message names hrView, not hitRateView.
        missingId: {
            id = R.id.avatarLayout;
            // findViewById searches rootView and its descendants and casts the result to the
            // declared type, so a view of the wrong class under an id fails with
            // ClassCastException rather than returning null.
            RelativeLayout avatarLayout = rootView.findViewById(id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.btnAttention;
            AppCompatTextView btnAttention = rootView.findViewById(id);
            if (btnAttention == null) {
                break missingId;
            }

            id = R.id.expertRecordView;
            ExpertRecordView expertRecordView = rootView.findViewById(id);
            if (expertRecordView == null) {
                break missingId;
            }

            id = R.id.goodAt1;
            RoundTextView goodAt1 = rootView.findViewById(id);
            if (goodAt1 == null) {
                break missingId;
            }

            id = R.id.goodAt2;
            RoundTextView goodAt2 = rootView.findViewById(id);
            if (goodAt2 == null) {
                break missingId;
            }

            id = R.id.goodAt3;
            RoundTextView goodAt3 = rootView.findViewById(id);
            if (goodAt3 == null) {
                break missingId;
            }

            id = R.id.goodAtLinear;
            LinearLayout goodAtLinear = rootView.findViewById(id);
            if (goodAtLinear == null) {
                break missingId;
            }

            id = R.id.hrView;
            HitRateView hitRateView = rootView.findViewById(id);
            if (hitRateView == null) {
                break missingId;
            }

            id = R.id.iepGrade1;
            TextView iepGrade1 = rootView.findViewById(id);
            if (iepGrade1 == null) {
                break missingId;
            }

            id = R.id.iepGrade2;
            TextView iepGrade2 = rootView.findViewById(id);
            if (iepGrade2 == null) {
                break missingId;
            }

            id = R.id.imgvHeader;
            ImageView imgvHeader = rootView.findViewById(id);
            if (imgvHeader == null) {
                break missingId;
            }

            id = R.id.rvRecentBall;
            RecyclerView rvRecentBall = rootView.findViewById(id);
            if (rvRecentBall == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            ImageView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPublishTime;
            TextView tvPublishTime = rootView.findViewById(id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tvRecent;
            AppCompatTextView tvRecent = rootView.findViewById(id);
            if (tvRecent == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLine1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewNumberHit;
            NumberHitN viewNumberHit = rootView.findViewById(id);
            if (viewNumberHit == null) {
                break missingId;
            }

            id = R.id.viewRowRed;
            RowRedView viewRowRed = rootView.findViewById(id);
            if (viewRowRed == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new NugViewLotteryDetailHeaderBinding((FrameLayout) rootView, avatarLayout, btnAttention, expertRecordView,
                    goodAt1, goodAt2, goodAt3, goodAtLinear, hitRateView, iepGrade1, iepGrade2, imgvHeader,
                    rvRecentBall, tvContent, tvDes, tvFollow, tvName, tvPublishTime, tvRecent, viewLine, viewLine1,
                    viewNumberHit, viewRowRed);
        }
        // getResourceName turns the stored int id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
