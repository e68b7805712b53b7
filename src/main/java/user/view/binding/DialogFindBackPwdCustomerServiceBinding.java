/*
 * Binds the ivClose image and the rvCustomerServices RecyclerView of the
 * user_dialog_find_back_pwd_customer_service layout to fields on an instance whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind. bind finds ivClose and then
 * rvCustomerServices, and throws a NullPointerException naming the first one that is absent.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class DialogFindBackPwdCustomerServiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so that view must be the
     * layout's top LinearLayout, not a descendant.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCustomerServices;

    private DialogFindBackPwdCustomerServiceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvCustomerServices) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvCustomerServices = rvCustomerServices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFindBackPwdCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFindBackPwdCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build LayoutParams that
        // match the parent's type without adding the view yet; for example, a FrameLayout parent
        // yields FrameLayout.LayoutParams.
        View root = inflater.inflate(R.layout.user_dialog_find_back_pwd_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFindBackPwdCustomerServiceBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        // If ivClose is missing, the search stops there and rvCustomerServices is never looked up,
        // so only one missing id is ever reported per call.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvCustomerServices;
            RecyclerView rvCustomerServices = rootView.findViewById(id);
            if (rvCustomerServices == null) {
                break missingId;
            }

            // Both lookups succeeded by this point, so the constructor receives only non-null
            // views.
            return new DialogFindBackPwdCustomerServiceBinding((LinearLayout) rootView, ivClose,
                    rvCustomerServices);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
