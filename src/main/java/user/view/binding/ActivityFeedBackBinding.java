/*
 * Binds five views of the user_activity_feed_back layout, among them a ViewPager and an
 * XTabLayout, to final fields on an instance rooted at a ConstraintLayout. Callers either go
 * through one of the inflate overloads or hand an already inflated tree to bind. Both paths end in
 * bind, which looks up the ids in declaration order and returns only when all five exist. A
 * missing id becomes a NullPointerException carrying that id's resource name.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.tab.XTabLayout;
import com.module.user.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Held as a plain View, so bind puts no class requirement on whatever view carries
     * R.id.statusView.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ViewPager vpContent;

    @NonNull
    public final XTabLayout xTabLayout;

    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull View statusView, @NonNull FrameLayout titleBar, @NonNull ViewPager vpContent,
            @NonNull XTabLayout xTabLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.vpContent = vpContent;
        this.xTabLayout = xTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attachment; placing the returned root in a
        // container or window is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_activity_feed_back, parent, false);
        // Adding the view after a detached inflate gives the same result as inflating with
        // attachToRoot true, but the method still returns the layout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        missingId: {
            id = R.id.ivBack;
            // findViewById searches rootView and all its descendants, so the id may sit on any
            // nested view. The assignment to a typed local casts the result, so a view of another
            // class under this id throws ClassCastException.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            FrameLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vpContent;
            ViewPager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            id = R.id.xTabLayout;
            XTabLayout xTabLayout = rootView.findViewById(id);
            if (xTabLayout == null) {
                break missingId;
            }

            return new ActivityFeedBackBinding((ConstraintLayout) rootView, ivBack, statusView,
                    titleBar, vpContent, xTabLayout);
        }
        // The id left over from the failed step is turned into its resource name for the message;
        // no binding is returned on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
