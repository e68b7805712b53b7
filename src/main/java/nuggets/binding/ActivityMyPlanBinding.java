/*
 * Holds typed references to the views of the nug_activity_my_plan layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up twelve child views by id and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id. getRoot hands back the layout root so the
 * caller can place it.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.base.widget.CustomViewPager;
import com.common.base.widget.PlaceholderView;
import com.module.nuggets.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyPlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlaceholderView placeholder;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final RelativeLayout meLayoutInfo;

    @NonNull
    public final SmartRefreshLayout planRefreshLayout;

    @NonNull
    public final View statusView;

    @NonNull
    public final LinearLayout tabMenu;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvMyMoney;

    @NonNull
    public final TextView tvMyPurchased;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final ImageView userAvatarIv;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private, so bind is the only way to get an instance, and every field it stores has already
     * passed a non-null check.
     */
    private ActivityMyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull PlaceholderView placeholder,
            @NonNull CustomViewPager viewPager, @NonNull RelativeLayout meLayoutInfo,
            @NonNull SmartRefreshLayout planRefreshLayout, @NonNull View statusView, @NonNull LinearLayout tabMenu,
            @NonNull TextView tvAttention, @NonNull TextView tvMyMoney, @NonNull TextView tvMyPurchased,
            @NonNull TextView tvRecharge, @NonNull ImageView userAvatarIv, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.viewPager = viewPager;
        this.meLayoutInfo = meLayoutInfo;
        this.planRefreshLayout = planRefreshLayout;
        this.statusView = statusView;
        this.tabMenu = tabMenu;
        this.tvAttention = tvAttention;
        this.tvMyMoney = tvMyMoney;
        this.tvMyPurchased = tvMyPurchased;
        this.tvRecharge = tvRecharge;
        this.userAvatarIv = userAvatarIv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent while
        // still returning the layout root itself. With attachToRoot true it would return the
        // parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.nug_activity_my_plan, parent, false);
        // attachToParent true needs a non-null parent, because parent.addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPlanBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Each step assigns id before calling findViewById, so after a break, id holds the id that
        // was not found. Lookups run in field order, so if both tvMyMoney and userNameTv are
        // absent, only tvMyMoney is reported.
        missingId: {
            id = R.id.mPlaceholder;
            PlaceholderView placeholder = rootView.findViewById(id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.meLayoutInfo;
            RelativeLayout meLayoutInfo = rootView.findViewById(id);
            if (meLayoutInfo == null) {
                break missingId;
            }

            id = R.id.myPlanSmartRefreshLayout;
            SmartRefreshLayout planRefreshLayout = rootView.findViewById(id);
            if (planRefreshLayout == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tabMenu;
            LinearLayout tabMenu = rootView.findViewById(id);
            if (tabMenu == null) {
                break missingId;
            }

            id = R.id.tvAttention;
            TextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tvMyMoney;
            TextView tvMyMoney = rootView.findViewById(id);
            if (tvMyMoney == null) {
                break missingId;
            }

            id = R.id.tvMyPurchased;
            TextView tvMyPurchased = rootView.findViewById(id);
            if (tvMyPurchased == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.userAvatarIv;
            ImageView userAvatarIv = rootView.findViewById(id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a view of any other type
            // passed to bind throws ClassCastException here.
            return new ActivityMyPlanBinding((ConstraintLayout) rootView, placeholder, viewPager, meLayoutInfo,
                    planRefreshLayout, statusView, tabMenu, tvAttention, tvMyMoney, tvMyPurchased, tvRecharge,
                    userAvatarIv, userNameTv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name so the message shows a readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
