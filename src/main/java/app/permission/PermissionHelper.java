package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import g.i.d.d_2;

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
     * Only an exact PERMISSION_GRANTED result counts. Any other value returned by d_2.a is treated
     * as not granted.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return d_2.a(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
