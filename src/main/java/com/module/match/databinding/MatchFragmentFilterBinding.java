/*
 * Binds the event filter layout's views once so callers use typed fields rather than repeated
 * findViewById calls. Both inflate overloads funnel into bind, which requires eleven child views
 * and a LinearLayout root. Any missing child ends the lookups early with a NullPointerException
 * that names its resource. Every field is final and set only by the private constructor, so the
 * object just holds references into the inflated tree.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.SideIndexBar;
import com.common.base.widget.PlaceholderView;
import com.module.match.R;

/**
 * Holds the views of the match_fragment_filter layout; the field placeholderView is found under
 * the id placeholder, so renaming either side must keep that pairing.
 */
public final class MatchFragmentFilterBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it with its LinearLayout type so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final SideIndexBar matchEventFilterSideBar;

    /**
     * matchFilterLine and viewLine are typed as plain View, so bind accepts any view class under
     * those IDs.
     */
    @NonNull
    public final View matchFilterLine;

    @NonNull
    public final PlaceholderView placeholderView;

    @NonNull
    public final RelativeLayout rlMatchEventFilterListBottom;

    @NonNull
    public final TextView tvMatchEventFilterListInverseSelect;

    @NonNull
    public final TextView tvMatchEventFilterListNumberFields;

    @NonNull
    public final TextView tvMatchEventFilterListSelectAll;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view under tvMatchEventListFilterOk
     * must be that class or a subclass. Otherwise the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvMatchEventListFilterOk;

    @NonNull
    public final TextView tvMatchFilterSideBarOverlay;

    @NonNull
    public final View viewLine;

    /**
     * Private, so a binding can only come from bind, which passes a non-null value for every
     * parameter. Several parameters share a type (four TextViews, two Views), so a swapped
     * argument in bind would still compile.
     */
    private MatchFragmentFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView filterRecyclerView, @NonNull SideIndexBar matchEventFilterSideBar,
            @NonNull View matchFilterLine, @NonNull PlaceholderView placeholderView,
            @NonNull RelativeLayout rlMatchEventFilterListBottom,
            @NonNull TextView tvMatchEventFilterListInverseSelect,
            @NonNull TextView tvMatchEventFilterListNumberFields,
            @NonNull TextView tvMatchEventFilterListSelectAll,
            @NonNull AppCompatTextView tvMatchEventListFilterOk,
            @NonNull TextView tvMatchFilterSideBarOverlay, @NonNull View viewLine) {
        this.rootView = rootView;
        this.filterRecyclerView = filterRecyclerView;
        this.matchEventFilterSideBar = matchEventFilterSideBar;
        this.matchFilterLine = matchFilterLine;
        this.placeholderView = placeholderView;
        this.rlMatchEventFilterListBottom = rlMatchEventFilterListBottom;
        this.tvMatchEventFilterListInverseSelect = tvMatchEventFilterListInverseSelect;
        this.tvMatchEventFilterListNumberFields = tvMatchEventFilterListNumberFields;
        this.tvMatchEventFilterListSelectAll = tvMatchEventFilterListSelectAll;
        this.tvMatchEventListFilterOk = tvMatchEventListFilterOk;
        this.tvMatchFilterSideBarOverlay = tvMatchFilterSideBarOverlay;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate: with no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so bind sees the layout's own root, not the
        // parent; attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.match_fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in declaration order and throws on the first one absent, naming its resource
     * id.
     */
    @NonNull
    public static MatchFragmentFilterBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds exactly the ID that failed.
        int id;
        missingId: {
            // Lookups follow field order, and only the first missing view is reported. For
            // example, if matchFilterLine and viewLine are both absent, the message names
            // matchFilterLine.
            id = R.id.filterRecyclerView;
            RecyclerView filterRecyclerView = rootView.findViewById(id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            id = R.id.matchEventFilterSideBar;
            // SideIndexBar is a project widget; the view under this ID must be an instance of it
            // for the assignment to succeed.
            SideIndexBar matchEventFilterSideBar = rootView.findViewById(id);
            if (matchEventFilterSideBar == null) {
                break missingId;
            }

            id = R.id.matchFilterLine;
            View matchFilterLine = rootView.findViewById(id);
            if (matchFilterLine == null) {
                break missingId;
            }

            // The id differs from the field name: the layout must keep the id placeholder for this
            // lookup to succeed.
            id = R.id.placeholder;
            PlaceholderView placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.rlMatchEventFilterListBottom;
            RelativeLayout rlMatchEventFilterListBottom = rootView.findViewById(id);
            if (rlMatchEventFilterListBottom == null) {
                break missingId;
            }

            id = R.id.tvMatchEventFilterListInverseSelect;
            TextView tvMatchEventFilterListInverseSelect = rootView.findViewById(id);
            if (tvMatchEventFilterListInverseSelect == null) {
                break missingId;
            }

            id = R.id.tvMatchEventFilterListNumberFields;
            TextView tvMatchEventFilterListNumberFields = rootView.findViewById(id);
            if (tvMatchEventFilterListNumberFields == null) {
                break missingId;
            }

            id = R.id.tvMatchEventFilterListSelectAll;
            TextView tvMatchEventFilterListSelectAll = rootView.findViewById(id);
            if (tvMatchEventFilterListSelectAll == null) {
                break missingId;
            }

            id = R.id.tvMatchEventListFilterOk;
            AppCompatTextView tvMatchEventListFilterOk = rootView.findViewById(id);
            if (tvMatchEventListFilterOk == null) {
                break missingId;
            }

            // Only this overlay and the three list TextViews before it are typed as plain
            // TextView; each must merely be some TextView subclass.
            id = R.id.tvMatchFilterSideBarOverlay;
            TextView tvMatchFilterSideBarOverlay = rootView.findViewById(id);
            if (tvMatchFilterSideBarOverlay == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws before the binding
            // exists.
            return new MatchFragmentFilterBinding((LinearLayout) rootView, filterRecyclerView,
                    matchEventFilterSideBar, matchFilterLine, placeholderView,
                    rlMatchEventFilterListBottom, tvMatchEventFilterListInverseSelect,
                    tvMatchEventFilterListNumberFields, tvMatchEventFilterListSelectAll,
                    tvMatchEventListFilterOk, tvMatchFilterSideBarOverlay, viewLine);
        }
        // Only reached after a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name; for example, with only
        // viewLine missing it ends in id/viewLine.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
