/*
 * Binds the TextViews tvStatus, tvTime and tvTitle and the plain View vUnread of the
 * user_item_feed_back_record layout to fields on an instance rooted at a ConstraintLayout. inflate
 * creates the tree and delegates to bind. bind looks up the four ids in order and either builds
 * the instance or throws a NullPointerException naming the first missing id.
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

public final class ItemFeedBackRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so bind requires nothing of the view with this id beyond being a
     * View.
     */
    @NonNull
    public final View vUnread;

    private ItemFeedBackRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vUnread) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vUnread = vUnread;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the returned root carries LayoutParams derived from the
        // parent but has no parent yet, so whoever owns the parent can add it later.
        View root = inflater.inflate(R.layout.user_item_feed_back_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackRecordBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        missingId: {
            // Checked in the order tvStatus, tvTime, tvTitle, vUnread. bind neither falls back nor
            // skips, so one absent id fails the whole binding.
            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vUnread;
            View vUnread = rootView.findViewById(id);
            if (vUnread == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the remaining failure is a
            // ClassCastException if the top view is not a ConstraintLayout.
            return new ItemFeedBackRecordBinding((ConstraintLayout) rootView, tvStatus, tvTime,
                    tvTitle, vUnread);
        }
        // id still holds the id from the step that broke out, and its resource name becomes the
        // end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
