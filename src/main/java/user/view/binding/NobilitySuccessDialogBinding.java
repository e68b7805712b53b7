/*
 * Binds the views of the user_dialog_nobility_success layout to typed fields, so dialog code can
 * reach its two hint texts, logo, avatar, user name and pay button without repeated lookups. Both
 * inflate overloads end in bind, which builds the binding only once all six children are found by
 * id. getRoot hands back the stored root.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

/**
 * 贵族 开通成功弹窗
 */
public final class NobilitySuccessDialogBinding implements ViewBinding {
    /**
     * The layout root, which bind requires to be a ConstraintLayout; callers show it through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hintText1;

    @NonNull
    public final TextView hintText2;

    @NonNull
    public final ImageView nobilityLogo;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView openPayButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private NobilitySuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView hintText1, @NonNull TextView hintText2,
            @NonNull ImageView nobilityLogo, @NonNull ImageView userAvatar,
            @NonNull TextView userName, @NonNull TextView openPayButton) {
        this.rootView = rootView;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.nobilityLogo = nobilityLogo;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.openPayButton = openPayButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NobilitySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NobilitySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout itself, which bind needs. Attaching
        // is done afterwards by hand, so a true attachToParent needs a non-null parent or addView
        // is called on null.
        View root = inflater.inflate(R.layout.user_dialog_nobility_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NobilitySuccessDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that failed, and
        // the return inside is reached only when all six views exist. Lookups run in field order,
        // so a layout lacking both the logo and the avatar is reported as missing
        // dialogNobilityLogoIv.
        missingId: {
            id = R.id.dialogHintTv1;
            TextView hintText1 = rootView.findViewById(id);
            if (hintText1 == null) {
                break missingId;
            }

            id = R.id.dialogHintTv2;
            TextView hintText2 = rootView.findViewById(id);
            if (hintText2 == null) {
                break missingId;
            }

            id = R.id.dialogNobilityLogoIv;
            ImageView nobilityLogo = rootView.findViewById(id);
            if (nobilityLogo == null) {
                break missingId;
            }

            id = R.id.dialogUserAvatarIv;
            ImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.dialogUserNameTv;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.openNobilityPay;
            TextView openPayButton = rootView.findViewById(id);
            if (openPayButton == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root given to bind is a ConstraintLayout.
            return new NobilitySuccessDialogBinding((ConstraintLayout) rootView, hintText1, hintText2,
                    nobilityLogo, userAvatar, userName, openPayButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
