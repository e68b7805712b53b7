/*
 * Binds the app_title_view layout, a ConstraintLayout root holding one required AppCompatTextView.
 * The inflate overloads inflate the layout, optionally attach it, and pass the root to bind, which
 * fails fast when the title view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class TitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_title_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        // With a single child there is no labelled block. The lookup result is checked directly,
        // and a null result turns the id into its resource name for the exception message.
        AppCompatTextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root of the passed view is a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new TitleBinding((ConstraintLayout) rootView, title);
    }
}
