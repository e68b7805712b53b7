/*
 * Operations a permission dialog flow needs: show rationale, request, dismiss, and reach its
 * scopes.
 */
package app.permission.scope;

import java.util.List;

public interface PermissionPresenter {
    void showRationale(List<String> permission);
    void request();
    void dismissDialog();
    ExplainScope getExplainScope();
    ForwardScope getForwardScope();
}
