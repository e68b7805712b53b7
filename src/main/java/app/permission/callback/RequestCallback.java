package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Called once when a request finishes. allGranted is true only when the denied list holds nothing
 * the caller needs.
 */
public interface RequestCallback {

    /**
     * The callback when request permission end.
     *
     * @param allGranted                   whether all permissions are granted.
     * @param grantedPermissions           all the permissions the user granted.
     * @param deniedPermissions            the permissions that the user refused to grant.
     */
    void onResult(boolean allGranted, @NonNull List<String> grantedPermissions, @NonNull List<String> deniedPermissions);


}
