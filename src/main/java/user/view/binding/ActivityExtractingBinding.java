/*
 * Binds the two child views of the user_activity_extracting layout to typed fields on an instance
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * looks up extractTv and then extractingTv, and throws a NullPointerException on the first one
 * that is absent.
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

import com.module.user.R;

public final class ActivityExtractingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView extractTv;

    @NonNull
    public final TextView extractingTv;

    private ActivityExtractingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView extractTv, @NonNull TextView extractingTv) {
        this.rootView = rootView;
        this.extractTv = extractTv;
        this.extractingTv = extractingTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExtractingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExtractingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies LayoutParams at this point; attaching waits until after
        // inflation and is skipped when attachToParent is false.
        View root = inflater.inflate(R.layout.user_activity_extracting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExtractingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        missingId: {
            // Lookup order matters only for the error: if both ids are missing, the message names
            // extractTv because it is checked first.
            id = R.id.extractTv;
            TextView extractTv = rootView.findViewById(id);
            if (extractTv == null) {
                break missingId;
            }

            id = R.id.extractingTv;
            TextView extractingTv = rootView.findViewById(id);
            if (extractingTv == null) {
                break missingId;
            }

            // Both views were found, so the only remaining way to fail is the cast of rootView,
            // which needs the layout's top view to be a ConstraintLayout.
            return new ActivityExtractingBinding((ConstraintLayout) rootView, extractTv,
                    extractingTv);
        }
        // Reached only through a break, with id holding the first id that findViewById did not
        // find under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
