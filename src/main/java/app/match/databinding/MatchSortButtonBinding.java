/*
 * Binds the match_sort_button layout, whose LinearLayoutCompat root holds an AppCompatImageView
 * found under R.id.iv and an AppCompatTextView found under R.id.tv. bind looks up the image view
 * first, then the text view, and throws a NullPointerException with the missing ID's resource name
 * if either is absent. The inflate overloads only create the layout before calling bind.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.module.match.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchSortButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tv;

    private MatchSortButtonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchSortButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchSortButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the LinearLayoutCompat root, while still
        // using the parent's layout params.
        View root = inflater.inflate(R.layout.match_sort_button, parent, false);
        // parent cannot be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchSortButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If R.id.iv is missing, the break fires before R.id.tv is searched, so the message
            // names iv.
            id = R.id.iv;
            AppCompatImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
            return new MatchSortButtonBinding((LinearLayoutCompat) rootView, iv, tv);
        }
        // id is whichever of the two IDs returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
