package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.common.base.widget.IRecyclerView;
import com.common.base.widget.ShadowLayout;
import com.module.nuggets.R;

import g.b.j0;
import g.b.k0;
import g.f0.c;

/**
 * Holds the views of nug_activity_league_info. Note that the shadowRoot field is found under
 * R.id.rootView, which is a child id and not the root itself.
 */
public final class ActivityLeagueInfoBinding implements c {
    @j0
    private final LinearLayout rootView;

    @j0
    public final IRecyclerView recyclerView;

    @j0
    public final ShadowLayout shadowRoot;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityLeagueInfoBinding(@j0 LinearLayout rootView, @j0 IRecyclerView recyclerView,
            @j0 ShadowLayout shadowRoot) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.shadowRoot = shadowRoot;
    }

    @Override
    @j0
    public LinearLayout a() {
        return rootView;
    }

    @j0
    public static ActivityLeagueInfoBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds to parent only when asked. A true flag needs a
     * non-null parent, or addView throws.
     */
    @j0
    public static ActivityLeagueInfoBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nug_activity_league_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If recyclerView is missing, its id is reported and shadowRoot is never checked. The root
     * must be a LinearLayout for the final cast.
     */
    @j0
    public static ActivityLeagueInfoBinding bind(@j0 View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.recyclerView;
            IRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The id name differs from the field name. Renaming the field does not change which
            // view is found.
            id = R.id.rootView;
            ShadowLayout shadowRoot = rootView.findViewById(id);
            if (shadowRoot == null) {
                break missingId;
            }

            return new ActivityLeagueInfoBinding((LinearLayout) rootView, recyclerView, shadowRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
