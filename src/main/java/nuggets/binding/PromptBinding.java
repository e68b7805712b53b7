/*
 * Binds the nug_item_prompt layout, a LinearLayoutCompat root holding one required text view,
 * tvTitle. Both inflate overloads create the layout and call bind. bind finds tvTitle beneath the
 * root and builds the binding, or throws a NullPointerException naming the id when it is absent.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class PromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private PromptBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false returns the layout root rather than the parent, as bind needs. addView
        // then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.nug_item_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            id = R.id.tvTitle;
            // findViewById searches the whole subtree, so tvTitle may be nested at any depth.
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayoutCompat; it runs
            // only after tvTitle is found.
            return new PromptBinding((LinearLayoutCompat) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
