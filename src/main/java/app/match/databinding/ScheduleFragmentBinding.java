/*
 * Binds the schedule screen layout (match_fragment_schedule) to typed references for its
 * FrameLayout root and six required child views. Either inflate overload inflates the layout and
 * passes the root to bind, which finds each child by id and fails with a named missing id before
 * any binding is built. A returned binding therefore always has every field set, and those
 * references stay fixed for its lifetime.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.BanSlidingViewPager;
import com.common.base.widget.tab.XTabLayout;
import com.module.match.R;

public final class ScheduleFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView settingsIcon;

    /**
     * Bound as the module's BanSlidingViewPager, and matchTabLayout as XTabLayout; if the layout
     * uses different classes for these ids, bind fails with a ClassCastException when it assigns
     * them.
     */
    @NonNull
    public final BanSlidingViewPager matchPager;

    @NonNull
    public final XTabLayout matchTabLayout;

    /**
     * Typed as a plain View, so any view class with the statusView id passes the lookup.
     */
    @NonNull
    public final View statusView;

    private ScheduleFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView filterIcon,
            @NonNull ImageView searchIcon, @NonNull ImageView settingsIcon,
            @NonNull BanSlidingViewPager matchPager, @NonNull XTabLayout matchTabLayout,
            @NonNull View statusView) {
        this.rootView = rootView;
        this.filterIcon = filterIcon;
        this.searchIcon = searchIcon;
        this.settingsIcon = settingsIcon;
        this.matchPager = matchPager;
        this.matchTabLayout = matchTabLayout;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved; use the
        // three-argument overload with the real container when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, since attaching would return the parent instead of this
        // root; a true attachToParent with a null parent throws a NullPointerException at addView
        // below.
        View root = inflater.inflate(R.layout.match_fragment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared throw after this block; checks run in alphabetical
        // order of id name, so only the first missing id in that order is named.
        missingId: {
            // Ids and field names differ here and in the next two lookups: filterIv fills
            // filterIcon, ivSearch fills searchIcon and ivSettings fills settingsIcon.
            id = R.id.filterIv;
            ImageView filterIcon = rootView.findViewById(id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView settingsIcon = rootView.findViewById(id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.matchPager;
            BanSlidingViewPager matchPager = rootView.findViewById(id);
            if (matchPager == null) {
                break missingId;
            }

            id = R.id.matchTabLayout;
            XTabLayout matchTabLayout = rootView.findViewById(id);
            if (matchTabLayout == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, otherwise it throws
            // ClassCastException.
            return new ScheduleFragmentBinding((FrameLayout) rootView, filterIcon, searchIcon,
                    settingsIcon, matchPager, matchTabLayout, statusView);
        }
        // id holds the lookup that just failed, and getResourceName expands it to
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
