/*
 * Binds the nug_item_match_excellent layout, whose root is a RoundLinearLayout holding fifteen
 * required children: a header ConstraintLayout, an image, a LinearLayoutCompat, a RecyclerView and
 * eleven text views, two of them RoundTextView. Callers get an instance either from inflate, which
 * builds the layout and then calls bind, or from bind directly on an existing view. bind checks
 * the children in declaration order and gives up at the first one missing. The binding is built
 * only when all fifteen are found.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

public final class MatchExcellentBinding2 implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as RoundLinearLayout.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final AppCompatImageView ivFollow;

    @NonNull
    public final LinearLayoutCompat llMore;

    @NonNull
    public final RecyclerView rvIntelligence;

    @NonNull
    public final AppCompatTextView tvBanJiao;

    @NonNull
    public final AppCompatTextView tvDate;

    /**
     * tvFocus and tvProgress are RoundTextView, unlike the other text fields; the layout must use
     * that class under these ids or bind fails with ClassCastException.
     */
    @NonNull
    public final RoundTextView tvFocus;

    @NonNull
    public final AppCompatTextView tvGuest;

    @NonNull
    public final AppCompatTextView tvHost;

    @NonNull
    public final AppCompatTextView tvMatchName;

    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final RoundTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvState;

    @NonNull
    public final AppCompatTextView tvVS;

    @NonNull
    public final AppCompatTextView tvWeek;

    /**
     * Only bind calls this constructor. Its arguments must line up one-to-one with the fields, and
     * since many are AppCompatTextView, a wrong order would compile and silently swap views.
     */
    private MatchExcellentBinding2(
        @NonNull RoundLinearLayout rootView,
        @NonNull ConstraintLayout clHead,
        @NonNull AppCompatImageView ivFollow,
        @NonNull LinearLayoutCompat llMore,
        @NonNull RecyclerView rvIntelligence,
        @NonNull AppCompatTextView tvBanJiao,
        @NonNull AppCompatTextView tvDate,
        @NonNull RoundTextView tvFocus,
        @NonNull AppCompatTextView tvGuest,
        @NonNull AppCompatTextView tvHost,
        @NonNull AppCompatTextView tvMatchName,
        @NonNull AppCompatTextView tvNumber,
        @NonNull RoundTextView tvProgress,
        @NonNull AppCompatTextView tvState,
        @NonNull AppCompatTextView tvVS,
        @NonNull AppCompatTextView tvWeek
    ) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.ivFollow = ivFollow;
        this.llMore = llMore;
        this.rvIntelligence = rvIntelligence;
        this.tvBanJiao = tvBanJiao;
        this.tvDate = tvDate;
        this.tvFocus = tvFocus;
        this.tvGuest = tvGuest;
        this.tvHost = tvHost;
        this.tvMatchName = tvMatchName;
        this.tvNumber = tvNumber;
        this.tvProgress = tvProgress;
        this.tvState = tvState;
        this.tvVS = tvVS;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchExcellentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchExcellentBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the RoundLinearLayout itself, which bind
        // casts. Attaching is then done by hand, and a null parent with attachToParent true throws
        // in addView.
        View root = inflater.inflate(R.layout.nug_item_match_excellent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchExcellentBinding2 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clHead;
            // findViewById searches the root and every descendant, so these views may sit at any
            // depth below the root.
            ConstraintLayout clHead = rootView.findViewById(id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.ivFollow;
            AppCompatImageView ivFollow = rootView.findViewById(id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayoutCompat llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rvIntelligence;
            // bind only finds rvIntelligence and configures nothing on it; adapter and layout
            // setup are left to whoever holds the binding.
            RecyclerView rvIntelligence = rootView.findViewById(id);
            if (rvIntelligence == null) {
                break missingId;
            }

            id = R.id.tvBanJiao;
            AppCompatTextView tvBanJiao = rootView.findViewById(id);
            if (tvBanJiao == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFocus;
            RoundTextView tvFocus = rootView.findViewById(id);
            if (tvFocus == null) {
                break missingId;
            }

            id = R.id.tvGuest;
            AppCompatTextView tvGuest = rootView.findViewById(id);
            if (tvGuest == null) {
                break missingId;
            }

            id = R.id.tvHost;
            AppCompatTextView tvHost = rootView.findViewById(id);
            if (tvHost == null) {
                break missingId;
            }

            id = R.id.tvMatchName;
            AppCompatTextView tvMatchName = rootView.findViewById(id);
            if (tvMatchName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            AppCompatTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            RoundTextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvState;
            AppCompatTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvVS;
            AppCompatTextView tvVS = rootView.findViewById(id);
            if (tvVS == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            AppCompatTextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root cast runs after all fifteen lookups. A layout that lacks a child reports
            // that child's id even if its root type is also wrong.
            return new MatchExcellentBinding2((RoundLinearLayout) rootView, clHead, ivFollow, llMore,
                rvIntelligence, tvBanJiao, tvDate, tvFocus, tvGuest, tvHost, tvMatchName, tvNumber,
                tvProgress, tvState, tvVS, tvWeek);
        }
        // Example: if tvDate and tvHost are both absent, the loop of checks stops at tvDate, the
        // sixth child, so the message names tvDate, and tvHost is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
