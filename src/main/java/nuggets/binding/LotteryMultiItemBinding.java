/*
 * Gives typed references to eleven child views of the nug_item_lottery_multi_item layout and to
 * its ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent,
 * then calls bind. bind resolves the children one by one in a fixed order. The first absent id
 * ends the labelled block and becomes the NullPointerException message. Only a complete set
 * reaches the private constructor, so a constructed binding never holds a null view.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;
import com.module.nuggets.ui.details.widget.LotteryDetailItemView;

public final class LotteryMultiItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llTitle;

    @NonNull
    public final AppCompatTextView tvFinish;

    @NonNull
    public final AppCompatTextView tvHalf;

    @NonNull
    public final AppCompatTextView tvMatchTeamInfo;

    @NonNull
    public final AppCompatTextView tvPosition;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * viewItem0 and viewItem1 are bound as LinearLayout, while viewItem10 to viewItem12 are bound
     * as LotteryDetailItemView; a layout that uses another view class for either group fails in
     * bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout viewItem0;

    @NonNull
    public final LinearLayout viewItem1;

    @NonNull
    public final LotteryDetailItemView viewItem10;

    @NonNull
    public final LotteryDetailItemView viewItem11;

    @NonNull
    public final LotteryDetailItemView viewItem12;

    /**
     * Parameter order must match the order in which bind passes the found views. Six of them share
     * the type AppCompatTextView, so swapping two would still compile but bind the wrong views to
     * the fields.
     */
    private LotteryMultiItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat llTitle,
        @NonNull AppCompatTextView tvFinish,
        @NonNull AppCompatTextView tvHalf,
        @NonNull AppCompatTextView tvMatchTeamInfo,
        @NonNull AppCompatTextView tvPosition,
        @NonNull AppCompatTextView tvTitle,
        @NonNull LinearLayout viewItem0,
        @NonNull LinearLayout viewItem1,
        @NonNull LotteryDetailItemView viewItem10,
        @NonNull LotteryDetailItemView viewItem11,
        @NonNull LotteryDetailItemView viewItem12
    ) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvFinish = tvFinish;
        this.tvHalf = tvHalf;
        this.tvMatchTeamInfo = tvMatchTeamInfo;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
        this.viewItem0 = viewItem0;
        this.viewItem1 = viewItem1;
        this.viewItem10 = viewItem10;
        this.viewItem11 = viewItem11;
        this.viewItem12 = viewItem12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryMultiItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false returns the layout root for bind instead of the parent. If attachToParent
        // is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.nug_item_lottery_multi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryMultiItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.llTitle;
            // Each lookup stores its id before searching, so when a check breaks out, id names
            // exactly the view that was not found.
            LinearLayoutCompat llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            AppCompatTextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvHalf;
            AppCompatTextView tvHalf = rootView.findViewById(id);
            if (tvHalf == null) {
                break missingId;
            }

            id = R.id.tvMatchTeamInfo;
            AppCompatTextView tvMatchTeamInfo = rootView.findViewById(id);
            if (tvMatchTeamInfo == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            AppCompatTextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewItem0;
            // From here the lookups switch from text views to container views; each found view is
            // cast to the declared local type at assignment.
            LinearLayout viewItem0 = rootView.findViewById(id);
            if (viewItem0 == null) {
                break missingId;
            }

            id = R.id.viewItem1;
            LinearLayout viewItem1 = rootView.findViewById(id);
            if (viewItem1 == null) {
                break missingId;
            }

            id = R.id.viewItem10;
            LotteryDetailItemView viewItem10 = rootView.findViewById(id);
            if (viewItem10 == null) {
                break missingId;
            }

            id = R.id.viewItem11;
            LotteryDetailItemView viewItem11 = rootView.findViewById(id);
            if (viewItem11 == null) {
                break missingId;
            }

            id = R.id.viewItem12;
            LotteryDetailItemView viewItem12 = rootView.findViewById(id);
            if (viewItem12 == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LotteryMultiItemBinding((ConstraintLayout) rootView, llTitle, tvFinish, tvHalf,
                tvMatchTeamInfo, tvPosition, tvTitle, viewItem0, viewItem1, viewItem10, viewItem11,
                viewItem12);
        }
        // For example, with viewItem11 absent, the first ten checks pass, id is set to
        // R.id.viewItem11, the check breaks, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
