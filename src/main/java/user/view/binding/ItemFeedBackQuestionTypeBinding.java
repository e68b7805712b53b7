/*
 * Wraps the user_item_feed_back_question_type layout, whose whole tree is a single TextView, so
 * the root and the textView field are the same object. inflate builds that view and passes it to
 * bind. bind does no id lookups at all and only checks for null and casts.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class ItemFeedBackQuestionTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private ItemFeedBackQuestionTypeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_item_feed_back_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackQuestionTypeBinding bind(@NonNull View rootView) {
        // An explicit check is needed because the cast below lets null through, and without it
        // null would be stored into both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object is passed twice, so getRoot() and textView return one view. A root that
        // is not a TextView throws ClassCastException here.
        return new ItemFeedBackQuestionTypeBinding((TextView) rootView, (TextView) rootView);
    }
}
