package app.permission.callback;

import androidx.annotation.NonNull;

import app.permission.scope.ForwardScope;

import java.util.List;

/**
 * Receives the permissions the user refused. The scope is how the caller sends the user to the
 * settings screen.
 */
public interface ForwardToSettingsCallback {

    /**
     * Tell the end user how to grant these permissions in the settings by themselves.
     *
     * @param scope                        the scope used to forward to the settings.
     * @param deniedPermissions            the permissions that the user refused to grant.
     */
    void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedPermissions);

}
