/*
 * Binds the app_plan_match_item_view layout: a ConstraintLayout root with twelve required
 * children, namely four image views, five text views, two LinearLayoutCompat groups and a plain
 * View. inflate creates the tree and defers to bind, which looks the children up in declaration
 * order and builds the binding only if every lookup succeeds. Several ids differ from their field
 * names: R.id.ivCheck feeds checkIcon, R.id.tvVS feeds vsText and R.id.viewLine feeds dividerLine.
 * A rename in the layout must therefore follow the ids used in bind.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppPlanMatchItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatImageView ivLeftTeamLogo;

    @NonNull
    public final AppCompatImageView ivResult;

    @NonNull
    public final AppCompatImageView ivRightTeamLogo;

    @NonNull
    public final AppCompatTextView leagueName;

    @NonNull
    public final AppCompatTextView leftTeamName;

    @NonNull
    public final AppCompatTextView matchTime;

    @NonNull
    public final AppCompatTextView rightTeamName;

    @NonNull
    public final AppCompatTextView vsText;

    @NonNull
    public final LinearLayoutCompat optionGroup;

    @NonNull
    public final LinearLayoutCompat teamInfoGroup;

    /**
     * Typed as plain View, so the layout may use any view class for viewLine, and callers get only
     * View methods.
     */
    @NonNull
    public final View dividerLine;

    /**
     * Parameters arrive in the same order bind finds them. Swapping two arguments of the same
     * type, such as the two team name text views, would compile but bind the wrong views.
     */
    private AppPlanMatchItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkIcon,
            @NonNull AppCompatImageView ivLeftTeamLogo, @NonNull AppCompatImageView ivResult,
            @NonNull AppCompatImageView ivRightTeamLogo, @NonNull AppCompatTextView leagueName,
            @NonNull AppCompatTextView leftTeamName, @NonNull AppCompatTextView matchTime,
            @NonNull AppCompatTextView rightTeamName, @NonNull AppCompatTextView vsText,
            @NonNull LinearLayoutCompat optionGroup, @NonNull LinearLayoutCompat teamInfoGroup,
            @NonNull View dividerLine) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.ivLeftTeamLogo = ivLeftTeamLogo;
        this.ivResult = ivResult;
        this.ivRightTeamLogo = ivRightTeamLogo;
        this.leagueName = leagueName;
        this.leftTeamName = leftTeamName;
        this.matchTime = matchTime;
        this.rightTeamName = rightTeamName;
        this.vsText = vsText;
        this.optionGroup = optionGroup;
        this.teamInfoGroup = teamInfoGroup;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppPlanMatchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppPlanMatchItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Layout params come from parent while attachToRoot stays false. addView below attaches
        // only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.app_plan_match_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppPlanMatchItemViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failed lookup can report the missing view.
        int id;
        // Twelve lookups run in sequence, and the first null breaks out with id set to that
        // lookup. For a layout lacking both tvMatchTime and viewLine, the message names only
        // tvMatchTime.
        missingId: {
            id = R.id.ivCheck;
            AppCompatImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.ivLeftTeamLogo;
            AppCompatImageView ivLeftTeamLogo = rootView.findViewById(id);
            if (ivLeftTeamLogo == null) {
                break missingId;
            }

            id = R.id.ivResult;
            AppCompatImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.ivRightTeamLogo;
            AppCompatImageView ivRightTeamLogo = rootView.findViewById(id);
            if (ivRightTeamLogo == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            AppCompatTextView leagueName = rootView.findViewById(id);
            if (leagueName == null) {
                break missingId;
            }

            id = R.id.tvLeftTeamName;
            AppCompatTextView leftTeamName = rootView.findViewById(id);
            if (leftTeamName == null) {
                break missingId;
            }

            id = R.id.tvMatchTime;
            AppCompatTextView matchTime = rootView.findViewById(id);
            if (matchTime == null) {
                break missingId;
            }

            id = R.id.tvRightTeamName;
            AppCompatTextView rightTeamName = rootView.findViewById(id);
            if (rightTeamName == null) {
                break missingId;
            }

            id = R.id.tvVS;
            AppCompatTextView vsText = rootView.findViewById(id);
            if (vsText == null) {
                break missingId;
            }

            id = R.id.vgOption;
            LinearLayoutCompat optionGroup = rootView.findViewById(id);
            if (optionGroup == null) {
                break missingId;
            }

            id = R.id.vgTeamInfo;
            LinearLayoutCompat teamInfoGroup = rootView.findViewById(id);
            if (teamInfoGroup == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // Assigning to a plain View cannot fail on type, so this lookup can fail only when the
            // view is absent. The typed lookups above would throw ClassCastException if a view
            // with the right id had the wrong class.
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            // Only reached after all twelve lookups returned non-null. The root cast then assumes
            // the layout root is a ConstraintLayout.
            return new AppPlanMatchItemViewBinding((ConstraintLayout) rootView, checkIcon, ivLeftTeamLogo,
                    ivResult, ivRightTeamLogo, leagueName, leftTeamName, matchTime, rightTeamName,
                    vsText, optionGroup, teamInfoGroup, dividerLine);
        }
        // Turns the numeric id of the failed lookup into its resource name, so the
        // NullPointerException names the required view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
