/*
 * Binds the nug_item_lottery_multi layout: a ConstraintLayout root holding an image, a
 * RecyclerView, a Space, two text views, a ConstraintLayout and a plain View. inflate creates the
 * hierarchy, and bind resolves the seven children in declaration order. bind stops at the first
 * child that is absent and reports its resource name. Only when all seven resolve does it cast the
 * root and build the binding, whose public final fields then never change.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class LotteryMultiBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivResult;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final AppCompatTextView tvMulti;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ConstraintLayout vgTitle;

    @NonNull
    public final View viewLine;

    private LotteryMultiBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivResult,
        @NonNull RecyclerView rvContent,
        @NonNull Space spaceBottom,
        @NonNull AppCompatTextView tvMulti,
        @NonNull AppCompatTextView tvTitle,
        @NonNull ConstraintLayout vgTitle,
        @NonNull View viewLine
    ) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.rvContent = rvContent;
        this.spaceBottom = spaceBottom;
        this.tvMulti = tvMulti;
        this.tvTitle = tvTitle;
        this.vgTitle = vgTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LotteryMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryMultiBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so bind receives the layout root; attaching, when asked for,
        // goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.nug_item_lottery_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryMultiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivResult;
            AppCompatImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.rvContent;
            // bind only locates rvContent and sets no adapter or layout manager on it.
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.spaceBottom;
            Space spaceBottom = rootView.findViewById(id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.tvMulti;
            AppCompatTextView tvMulti = rootView.findViewById(id);
            if (tvMulti == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vgTitle;
            // findViewById walks every descendant, so vgTitle need not be a direct child of the
            // root.
            ConstraintLayout vgTitle = rootView.findViewById(id);
            if (vgTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // viewLine is typed as plain View, so any view class under this id is accepted without
            // a cast failure.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new LotteryMultiBinding((ConstraintLayout) rootView, ivResult, rvContent,
                spaceBottom, tvMulti, tvTitle, vgTitle, viewLine);
        }
        // If spaceBottom and viewLine are both absent, id still holds R.id.spaceBottom here,
        // because the break fires at the third check before id is reassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
