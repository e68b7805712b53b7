/*
 * Wraps the match_dialog_select_live_list layout: a LinearLayout root holding a divider View, a
 * RecyclerView and a TextView. inflate builds the view tree and hands its root to bind. bind
 * either returns the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.match.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchDialogSelectLiveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCancel;

    /**
     * Called only from bind, after it has confirmed that none of the three children is null.
     */
    private MatchDialogSelectLiveListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull RecyclerView rvList, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.divider = divider;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchDialogSelectLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchDialogSelectLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToRoot false keeps the return value as the layout's own root, which is what
        // bind needs; the addView below does the attaching.
        View root = inflater.inflate(R.layout.match_dialog_select_live_list, parent, false);
        // A true attachToParent with a null parent fails on the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchDialogSelectLiveListBinding bind(@NonNull View rootView) {
        int id;
        // divider, rvList and tvCancel are checked in that order. A break on any of them jumps to
        // the throw with id still set to that view's ID.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new MatchDialogSelectLiveListBinding((LinearLayout) rootView, divider, rvList,
                    tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
