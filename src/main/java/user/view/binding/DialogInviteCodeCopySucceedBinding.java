/*
 * Binds six views of the user_dialog_invite_code_copy_succeed layout to fields on an instance
 * rooted at a LinearLayoutCompat: ivAvatar, ivClose, ivQRCode, the ConstraintLayout llRoot, and
 * the two FrameLayouts tvCopy and tvShare. Either inflate overload builds the tree and passes it
 * to bind, or a caller passes an existing tree to bind directly. bind resolves the ids in a fixed
 * order and returns a populated instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * 邀请码复制成功弹窗
 */
public final class DialogInviteCodeCopySucceedBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayoutCompat in bind. llRoot must be a
     * ConstraintLayout, so it is always a different view from this root even though findViewById
     * also checks the root itself.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatImageView ivQRCode;

    @NonNull
    public final ConstraintLayout llRoot;

    /**
     * Typed as FrameLayout, so code that treats this field as a TextView will not compile; any
     * text inside it has to be reached through its children.
     */
    @NonNull
    public final FrameLayout tvCopy;

    @NonNull
    public final FrameLayout tvShare;

    private DialogInviteCodeCopySucceedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivClose,
            @NonNull AppCompatImageView ivQRCode, @NonNull ConstraintLayout llRoot,
            @NonNull FrameLayout tvCopy, @NonNull FrameLayout tvShare) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivQRCode = ivQRCode;
        this.llRoot = llRoot;
        this.tvCopy = tvCopy;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteCodeCopySucceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteCodeCopySucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here. When attachToParent is true the view is added
        // afterwards, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.user_dialog_invite_code_copy_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteCodeCopySucceedBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        // Lookups run ivAvatar, ivClose, ivQRCode, llRoot, tvCopy, tvShare. If ivQRCode and
        // tvShare are both absent, the break at ivQRCode stops the search, and only that name
        // reaches the message.
        missingId: {
            id = R.id.ivAvatar;
            QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            AppCompatImageView ivQRCode = rootView.findViewById(id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.llRoot;
            ConstraintLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            FrameLayout tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvShare;
            FrameLayout tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat runs only after all six lookups succeed, so a wrong
            // root type that also lacks an id reports the missing id first.
            return new DialogInviteCodeCopySucceedBinding((LinearLayoutCompat) rootView, ivAvatar,
                    ivClose, ivQRCode, llRoot, tvCopy, tvShare);
        }
        // Nothing is returned on this path, so a caller of inflate gets no binding for a tree
        // whose ids do not match the expected set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
