/*
 * Gives typed access to the match_role_5v5_data_view layout: a ConstraintLayout root with an
 * AppCompatImageView, a LinearLayoutCompat, a RecyclerView and an AppCompatTextView. inflate turns
 * the layout into views and passes the root to bind. bind runs one findViewById per child in
 * declaration order and builds the instance only when all four are present; otherwise it throws
 * with the name of the first missing ID.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.module.match.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchRole5v5DataViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final LinearLayoutCompat llTitle;

    @NonNull
    public final RecyclerView rvRole;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Reachable only from bind, which guarantees all five arguments are non-null.
     */
    private MatchRole5v5DataViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llTitle,
            @NonNull RecyclerView rvRole, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.llTitle = llTitle;
        this.rvRole = rvRole;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchRole5v5DataViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchRole5v5DataViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets that parent's layout params. With false here, the
        // inflater returns the root itself, not the parent.
        View root = inflater.inflate(R.layout.match_role_5v5_data_view, parent, false);
        // Fails with a NullPointerException on addView if attachToParent is true and parent is
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchRole5v5DataViewBinding bind(@NonNull View rootView) {
        int id;
        // Order is ivLogo, llTitle, rvRole, tvName. id is reassigned before each lookup, so on a
        // break it always names the view just searched for.
        missingId: {
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayoutCompat llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rvRole;
            RecyclerView rvRole = rootView.findViewById(id);
            if (rvRole == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout or this cast throws.
            return new MatchRole5v5DataViewBinding((ConstraintLayout) rootView, ivLogo, llTitle,
                    rvRole, tvName);
        }
        // Builds the error text from the resource name of the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
