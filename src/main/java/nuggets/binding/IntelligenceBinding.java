/*
 * Gives typed access to three text views of the nug_item_intelligence layout, which sit under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up tvContent, tvTime and
 * tvType in that order and builds the binding only when all three are found. At the first one
 * missing, it throws a NullPointerException naming that id.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

public final class IntelligenceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final RoundTextView tvType;

    private IntelligenceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView tvContent,
        @NonNull AppCompatTextView tvTime,
        @NonNull RoundTextView tvType
    ) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntelligenceBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the returned view is the layout root that bind expects;
        // attaching is done separately, and a null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.nug_item_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntelligenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvContent;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            // findViewById has a generic return type, so the cast to RoundTextView happens at this
            // assignment, and a view of another class under this id throws ClassCastException
            // here.
            RoundTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast comes last, so a layout missing a child reports that missing id even
            // when the root type is also wrong.
            return new IntelligenceBinding((ConstraintLayout) rootView, tvContent, tvTime, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
