package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

public class PermissionHelper {

    /**
     * Entry points for building a request, scoped to either an activity or a fragment.
     */
    public static PermissionBuilder with(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public static PermissionBuilder with(Fragment fragment) {
        return new PermissionBuilder(fragment);
    }

    /**
     * Only an exact PERMISSION_GRANTED result counts. Any other value returned by ContextCompat.checkSelfPermission is treated
     * as not granted.
     */
    /** Asks for the permissions that are not granted yet. */
    public static void request(Fragment fragment, String... permissions) {
        with(fragment).request(java.util.Arrays.asList(permissions), null);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
