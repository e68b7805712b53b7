/*
 * Base for permission dialogs: a Dialog subclass must supply a default view, may supply a custom
 * view, and must give the list of permissions it shows.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class PermissionDialogBase extends Dialog {
    @Nullable
    public abstract View getCustomView();
    @NonNull
    public abstract View getDefaultView();
    @NonNull
    public abstract List<String> getPermissionList();

    /**
     * Each of the three constructors passes its arguments straight to the matching Dialog
     * constructor.
     */
    public PermissionDialogBase(@NonNull Context context) {
        super(context);
    }

    public PermissionDialogBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PermissionDialogBase(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
