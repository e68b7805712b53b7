/*
 * Binds the match_header_outs_live_event layout: its ConstraintLayout root plus a BreathView, a
 * LinearLayout and an AppCompatTextView, each kept in a final public field. Callers get an
 * instance either from inflate, which creates the layout first, or from bind on a view tree they
 * already have. Both routes pass through the same ID checks in bind.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.match.R;
import com.module.match.ui.schedule.widgets.BreathView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchHeaderOutsLiveEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BreathView breathView;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final AppCompatTextView tvMatchTop;

    private MatchHeaderOutsLiveEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull BreathView breathView, @NonNull LinearLayout linearTop,
            @NonNull AppCompatTextView tvMatchTop) {
        this.rootView = rootView;
        this.breathView = breathView;
        this.linearTop = linearTop;
        this.tvMatchTop = tvMatchTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchHeaderOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchHeaderOutsLiveEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately, so the
        // returned view is always this layout's root.
        View root = inflater.inflate(R.layout.match_header_outs_live_event, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchHeaderOutsLiveEventBinding bind(@NonNull View rootView) {
        int id;
        // Looks up breathView, then linearTop, then tvMatchTop. The first null result breaks out
        // with id naming that view, and later IDs are never checked.
        missingId: {
            id = R.id.breathView;
            // findViewById is generic, so this assignment checks the type. A view of another class
            // under this ID throws ClassCastException here rather than a NullPointerException.
            BreathView breathView = rootView.findViewById(id);
            if (breathView == null) {
                break missingId;
            }

            id = R.id.linearTop;
            LinearLayout linearTop = rootView.findViewById(id);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.tvMatchTop;
            AppCompatTextView tvMatchTop = rootView.findViewById(id);
            if (tvMatchTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new MatchHeaderOutsLiveEventBinding((ConstraintLayout) rootView, breathView,
                    linearTop, tvMatchTop);
        }
        // Reached only through a break, so id is the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
