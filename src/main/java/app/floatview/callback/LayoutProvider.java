/*
 * Supplies the layout resource id to use, resolved with the given context.
 */
package app.floatview.callback;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 布局资源提供者
 */
public interface LayoutProvider {
    int getLayoutId(@NotNull Context context);
}
