package app.floatview.callback;

import android.content.Context;

import s.d.a.d_2;

/**
 * 布局资源提供者
 */
public interface LayoutProvider {
    /**
     * Returns a layout resource id, which may depend on the given Context.
     */
    int getLayoutId(@d_2 Context context);
}
