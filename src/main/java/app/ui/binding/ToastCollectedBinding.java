/*
 * Binds the app_toast_collected layout, whose only view is an AppCompatImageView that serves both
 * as root and as icon. inflate creates it, attaches it to parent on request, and delegates to
 * bind, which checks for null and casts instead of searching for children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class ToastCollectedBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView icon;

    private ToastCollectedBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCollectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that attaching stays under this method's control.
        // When attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.app_toast_collected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCollectedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatImageView icon = (AppCompatImageView) rootView;

        return new ToastCollectedBinding((AppCompatImageView) rootView, icon);
    }
}
