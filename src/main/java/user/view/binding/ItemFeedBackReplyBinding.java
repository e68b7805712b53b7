/*
 * Binds seven views of the user_item_feed_back_reply layout to fields on an instance rooted at a
 * ConstraintLayout. They are three ImageViews (ivImg1 to ivImg3), the LinearLayout llImgs, and the
 * TextViews tvContent, tvTime and tvTitle. inflate builds the tree and hands it to bind. bind
 * resolves each id in a fixed order and stops at the first one that findViewById cannot find, then
 * throws a NullPointerException with that id's resource name.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class ItemFeedBackReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivImg3;

    /**
     * Found by its own id. bind does not check that ivImg1 to ivImg3 sit inside it, only that each
     * id exists somewhere under rootView.
     */
    @NonNull
    public final LinearLayout llImgs;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemFeedBackReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg1,
            @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull LinearLayout llImgs,
            @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.llImgs = llImgs;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams for the root; when attachToParent is true,
        // adding happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_item_feed_back_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackReplyBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        // Seven lookups run in order. If ivImg1 and ivImg2 exist but ivImg3 does not, id is
        // R.id.ivImg3 at the break, and llImgs and the three TextViews are never searched.
        missingId: {
            id = R.id.ivImg1;
            ImageView ivImg1 = rootView.findViewById(id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.ivImg2;
            ImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.ivImg3;
            ImageView ivImg3 = rootView.findViewById(id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = R.id.llImgs;
            LinearLayout llImgs = rootView.findViewById(id);
            if (llImgs == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // Each typed local casts the found view, so a view of another class under one of these
            // ids throws ClassCastException rather than reaching the missing-id path.
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            // The cast to ConstraintLayout happens only after every lookup succeeds, so a wrong
            // root type with a missing id reports the missing id first.
            return new ItemFeedBackReplyBinding((ConstraintLayout) rootView, ivImg1, ivImg2, ivImg3,
                    llImgs, tvContent, tvTime, tvTitle);
        }
        // Turns the id left by the failed step into its package:id/name form for the exception
        // text; no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
