/*
 * Binds the views of the user_activity_extract layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or call bind directly on a tree they already inflated. bind looks up six child ids
 * in a fixed order. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Instances hold no other state, and
 * getRoot returns the top view that was given to bind.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.user.R;

public final class ActivityExtractBinding implements ViewBinding {
    /**
     * Top of the inflated tree, cast to ConstraintLayout in bind; a layout whose root is another
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView extCardTv;

    @NonNull
    public final TextView extractTv;

    @NonNull
    public final RoundLinearLayout moneyLayout;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView resultMoneyTv;

    private ActivityExtractBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extCardTv,
            @NonNull TextView extractTv, @NonNull RoundLinearLayout moneyLayout,
            @NonNull TextView moneyTv, @NonNull TextView protocolTv,
            @NonNull TextView resultMoneyTv) {
        this.rootView = rootView;
        this.extCardTv = extCardTv;
        this.extractTv = extractTv;
        this.moneyLayout = moneyLayout;
        this.moneyTv = moneyTv;
        this.protocolTv = protocolTv;
        this.resultMoneyTv = resultMoneyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have no parent LayoutParams
        // to be read into, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, while the parent still supplies LayoutParams. Attachment happens by hand below,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_activity_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExtractBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        // Each step sets id before searching. If findViewById returns null for moneyTv after the
        // first three lookups succeed, the break leaves id equal to R.id.moneyTv, and the code
        // after the block reports that name.
        missingId: {
            id = R.id.extCardTv;
            TextView extCardTv = rootView.findViewById(id);
            if (extCardTv == null) {
                break missingId;
            }

            id = R.id.extractTv;
            TextView extractTv = rootView.findViewById(id);
            if (extractTv == null) {
                break missingId;
            }

            id = R.id.moneyLayout;
            RoundLinearLayout moneyLayout = rootView.findViewById(id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.moneyTv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.protocolTv;
            TextView protocolTv = rootView.findViewById(id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.resultMoneyTv;
            TextView resultMoneyTv = rootView.findViewById(id);
            if (resultMoneyTv == null) {
                break missingId;
            }

            return new ActivityExtractBinding((ConstraintLayout) rootView, extCardTv, extractTv,
                    moneyLayout, moneyTv, protocolTv, resultMoneyTv);
        }
        // getResourceName turns the int id into its full package:id/name form, so the exception
        // message names the missing view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
