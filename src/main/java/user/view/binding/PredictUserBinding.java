/*
 * Holds typed references to the views of the user_include_predict_user layout, whose root must be
 * a ConstraintLayout. Both inflate overloads inflate that layout and hand the result to bind. bind
 * looks up eleven child views by ID and passes them, with the root, to the private constructor.
 * Any ID that is not found stops the lookup and raises a NullPointerException naming it, so a
 * binding that is returned has every field set. The instance keeps no other state.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundFrameLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class PredictUserBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat assetsLayout;

    @NonNull
    public final QMUIRadiusImageView avatarImage;

    @NonNull
    public final AppCompatTextView beanValueText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RoundTextView chanceNumberText;

    @NonNull
    public final AppCompatTextView goldValueText;

    @NonNull
    public final AppCompatTextView mobileText;

    @NonNull
    public final RoundTextView nowJoinText;

    @NonNull
    public final AppCompatTextView rewardCenterText;

    @NonNull
    public final LinearLayoutCompat rewardTopLayout;

    @NonNull
    public final RoundFrameLayout topBgLayout;

    /**
     * Parameters follow the order of the field names, not the lookup order in bind, so a new view
     * has to be inserted at matching positions in both the signature and the call.
     */
    private PredictUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat assetsLayout,
            @NonNull QMUIRadiusImageView avatarImage,
            @NonNull AppCompatTextView beanValueText,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull RoundTextView chanceNumberText,
            @NonNull AppCompatTextView goldValueText,
            @NonNull AppCompatTextView mobileText, @NonNull RoundTextView nowJoinText,
            @NonNull AppCompatTextView rewardCenterText,
            @NonNull LinearLayoutCompat rewardTopLayout,
            @NonNull RoundFrameLayout topBgLayout) {
        this.rootView = rootView;
        this.assetsLayout = assetsLayout;
        this.avatarImage = avatarImage;
        this.beanValueText = beanValueText;
        this.bottomLayout = bottomLayout;
        this.chanceNumberText = chanceNumberText;
        this.goldValueText = goldValueText;
        this.mobileText = mobileText;
        this.nowJoinText = nowJoinText;
        this.rewardCenterText = rewardCenterText;
        this.rewardTopLayout = rewardTopLayout;
        this.topBgLayout = topBgLayout;
    }

    @NonNull
    public static PredictUserBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, when a lookup fails, it still holds the ID of the
        // view that was not found, which the message after the block relies on.
        int id;
        // Each failed lookup breaks out of this labeled block, while success returns from inside
        // it, so the statements after the block run only when some view is missing.
        missingId: {
            id = R.id.ivAvatar;
            QMUIRadiusImageView avatarImage = (QMUIRadiusImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvBeanValue;
            AppCompatTextView beanValueText = (AppCompatTextView) rootView.findViewById(id);
            if (beanValueText == null) {
                break missingId;
            }

            id = R.id.tvChanceNumber;
            RoundTextView chanceNumberText = (RoundTextView) rootView.findViewById(id);
            if (chanceNumberText == null) {
                break missingId;
            }

            id = R.id.tvGoldValue;
            AppCompatTextView goldValueText = (AppCompatTextView) rootView.findViewById(id);
            if (goldValueText == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            AppCompatTextView mobileText = (AppCompatTextView) rootView.findViewById(id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.tvNowJoin;
            RoundTextView nowJoinText = (RoundTextView) rootView.findViewById(id);
            if (nowJoinText == null) {
                break missingId;
            }

            id = R.id.tvRewardCenter;
            AppCompatTextView rewardCenterText = (AppCompatTextView) rootView.findViewById(id);
            if (rewardCenterText == null) {
                break missingId;
            }

            id = R.id.viewTopBg;
            RoundFrameLayout topBgLayout = (RoundFrameLayout) rootView.findViewById(id);
            if (topBgLayout == null) {
                break missingId;
            }

            id = R.id.vpAssets;
            LinearLayoutCompat assetsLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (assetsLayout == null) {
                break missingId;
            }

            id = R.id.vpBottom;
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.vpRewardTop;
            LinearLayoutCompat rewardTopLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (rewardTopLayout == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; a root of
            // another type fails here with a ClassCastException even when every child was found.
            return new PredictUserBinding((ConstraintLayout) rootView, assetsLayout, avatarImage,
                    beanValueText, bottomLayout, chanceNumberText, goldValueText, mobileText,
                    nowJoinText, rewardCenterText, rewardTopLayout, topBgLayout);
        }
        // getResourceName gives the full name in the form package:id/entry. For example, if only
        // tvMobile is absent, the four lookups before it succeed, id is left as R.id.tvMobile, and
        // the message ends with that ID's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PredictUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PredictUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always done separately below rather than by the inflater.
        View root = inflater.inflate(R.layout.user_include_predict_user, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind both checks the inflated tree and builds the binding, so a layout lacking any
        // required ID makes inflate throw.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
