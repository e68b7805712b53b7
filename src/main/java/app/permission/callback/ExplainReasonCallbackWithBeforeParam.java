package app.permission.callback;

import androidx.annotation.NonNull;

import app.permission.scope.ExplainScope;

import java.util.List;

/**
 * Same contract as ExplainReasonCallback, plus a flag saying whether the explanation comes before
 * the request or after a denial.
 */
public interface ExplainReasonCallbackWithBeforeParam {

    /**
     * Explain the reason why you need these permissions.
     *
     * @param scope                        the scope used to show the explanation.
     * @param deniedPermissions            the permissions that the user refused to grant.
     * @param beforeRequest                whether the dialog is shown before requesting permissions.
     */
    void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedPermissions, boolean beforeRequest);

}
