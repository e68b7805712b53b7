package app.floatview.callback;

import android.view.View;

/**
 * <p>dsc: 控件监听回调     <br/>
 */
public interface ViewCallback {
    /**
     * 控件事件回调
     *
     * @param view 布局
     */
    void onViewReady(View view);
}
