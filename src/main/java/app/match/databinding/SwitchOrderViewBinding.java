/*
 * Wraps the match_switch_order_view layout: a RoundLinearLayout root holding one image and one
 * title text. inflate builds the views and hands the root to bind. bind finds both children by id
 * and returns the binding, or throws a NullPointerException naming the id it could not find.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.match.R;

public final class SwitchOrderViewBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * icon is found by the id iv and titleText by tvTitle, so the field names are not the ids to
     * search for in the layout.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    private SwitchOrderViewBinding(@NonNull RoundLinearLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchOrderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it before bind
        // runs.
        View root = inflater.inflate(R.layout.match_switch_order_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchOrderViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still held in id.
        int id;
        missingId: {
            id = R.id.iv;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a RoundLinearLayout for this cast; if iv and tvTitle are both
            // absent, the message names iv, the first one checked.
            return new SwitchOrderViewBinding((RoundLinearLayout) rootView, icon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
