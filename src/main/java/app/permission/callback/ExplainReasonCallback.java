package app.permission.callback;

import androidx.annotation.NonNull;

import app.permission.scope.ExplainScope;

import java.util.List;

/**
 * Lets the caller show a rationale for the denied permissions through the scope it is given.
 */
public interface ExplainReasonCallback {

    /**
     * Explain the reason why you need these permissions.
     *
     * @param scope                        the scope used to show the explanation.
     * @param deniedPermissions            the permissions that the user refused to grant.
     */
    void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedPermissions);

}
