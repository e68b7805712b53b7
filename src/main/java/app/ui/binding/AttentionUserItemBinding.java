/*
 * Wraps the app_attention_user_item layout, whose root is itself the RedRankItemView, so the
 * binding holds one view under two names. Both inflate overloads build the view tree and pass it
 * to bind, which casts the root and constructs the binding. bind can also wrap a view that was
 * inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.cms.RedRankItemView;

public final class AttentionUserItemBinding implements ViewBinding {
    @NonNull
    private final RedRankItemView rootView;

    @NonNull
    public final RedRankItemView itemView;

    private AttentionUserItemBinding(@NonNull RedRankItemView rootView,
            @NonNull RedRankItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public RedRankItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttentionUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttentionUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without attaching the view. Attaching happens below only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.app_attention_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttentionUserItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RedRankItemView itemView = (RedRankItemView) rootView;

        return new AttentionUserItemBinding((RedRankItemView) rootView, itemView);
    }
}
