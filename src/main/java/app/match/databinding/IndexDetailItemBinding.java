/*
 * Binds the match_index_detail_item_view layout, whose root is a LinearLayoutCompat holding three
 * text views, to typed final fields. The inflate methods build the layout and pass its root to
 * bind, which finds the three text views by id and throws, naming the first one missing. container
 * and the private root field refer to the same view, since bind takes container from the root
 * itself rather than by lookup.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class IndexDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final AppCompatTextView tvValue1;

    @NonNull
    public final AppCompatTextView tvValue2;

    @NonNull
    public final AppCompatTextView tvValue3;

    private IndexDetailItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView tvValue1,
            @NonNull AppCompatTextView tvValue2, @NonNull AppCompatTextView tvValue3) {
        this.rootView = rootView;
        this.container = container;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.match_index_detail_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is itself the container, so this cast replaces a lookup and cannot yield
            // null; a root of another type fails here with ClassCastException before any text view
            // is checked.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;
            id = R.id.tvValue1;
            AppCompatTextView tvValue1 = rootView.findViewById(id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            AppCompatTextView tvValue2 = rootView.findViewById(id);
            if (tvValue2 == null) {
                break missingId;
            }

            id = R.id.tvValue3;
            AppCompatTextView tvValue3 = rootView.findViewById(id);
            if (tvValue3 == null) {
                break missingId;
            }

            return new IndexDetailItemBinding((LinearLayoutCompat) rootView, container, tvValue1,
                    tvValue2, tvValue3);
        }
        // id still holds whichever text view id was null; for example, it holds tvValue2 when
        // tvValue1 exists and tvValue2 does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
