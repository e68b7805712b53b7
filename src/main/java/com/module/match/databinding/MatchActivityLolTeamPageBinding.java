/*
 * Binds the match_activity_lol_team_page layout, a ConstraintLayout holding a back button, status
 * bar, member view, a tab strip with its frame, a ViewPager and a placeholder view, and keeps a
 * typed reference to each. inflate creates the tree from the layout resource and always routes its
 * root through bind. bind resolves all seven children in declaration order and either returns a
 * fully populated binding or throws with the id of the first child it could not find. The fields
 * are final and set once, so a binding always refers to the views of the tree it was built from.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundFrameLayout;
import com.common.base.widget.tab.XTabLayout;
import com.module.match.R;
import com.module.match.ui.schedule.esports.lol.view.LolMemberView;

public final class MatchActivityLolTeamPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final RoundFrameLayout flTabLayout;

    @NonNull
    public final PlaceholderView matchPlaceholder;

    @NonNull
    public final LolMemberView memberView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Called only from bind, once all seven lookups have returned non-null views. The argument
     * order must match that call.
     */
    private MatchActivityLolTeamPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
            @NonNull RoundFrameLayout flTabLayout, @NonNull PlaceholderView matchPlaceholder,
            @NonNull LolMemberView memberView, @NonNull View statusBar,
            @NonNull XTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.backView = backView;
        this.flTabLayout = flTabLayout;
        this.matchPlaceholder = matchPlaceholder;
        this.memberView = memberView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchActivityLolTeamPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, so the root's layout_
        // attributes get no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchActivityLolTeamPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root, which bind expects. With
        // true it would return the parent instead.
        View root = inflater.inflate(R.layout.match_activity_lol_team_page, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchActivityLolTeamPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The block ends either in the return or in a break. After a break, id still holds the
        // value set just before the failed lookup.
        missingId: {
            id = R.id.backView;
            // The generic findViewById takes its type from the variable. A view of another class
            // under this id fails with ClassCastException at this assignment, not at the null
            // test.
            ImageView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.flTabLayout;
            RoundFrameLayout flTabLayout = rootView.findViewById(id);
            if (flTabLayout == null) {
                break missingId;
            }

            id = R.id.matchPlaceholder;
            PlaceholderView matchPlaceholder = rootView.findViewById(id);
            if (matchPlaceholder == null) {
                break missingId;
            }

            id = R.id.memberView;
            LolMemberView memberView = rootView.findViewById(id);
            if (memberView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            XTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all children were already found.
            return new MatchActivityLolTeamPageBinding((ConstraintLayout) rootView, backView, flTabLayout,
                    matchPlaceholder, memberView, statusBar, tabLayout, viewPager);
        }
        // Example: if only tabLayout is absent, the five lookups before it pass, id is
        // R.id.tabLayout at the break, and the message names that id. viewPager is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
