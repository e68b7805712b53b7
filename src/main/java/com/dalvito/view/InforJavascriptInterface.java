/*
 * Bridges calls from page JavaScript in a WebView to a native listener. Scripts call openAD and
 * openImage, and each hands its arguments to a private helper that posts the listener call onto
 * the activity's UI thread, because JavaScript interface methods are not invoked on that thread.
 * copyText is exposed but does nothing.
 */
package com.dalvito.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * HTML5页面交互
 */

public class InforJavascriptInterface {
    private Activity context;
    /**
     * Image list passed on every image click; when it is empty, image clicks do nothing.
     */
    private List<String> imageUrls;
    private ImageJavascriptInterfaceListener listener;

    public InforJavascriptInterface(Activity context, List<String> imageUrls, ImageJavascriptInterfaceListener listener) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    /**
     * 点击广告url
     *
     * @param url    广告数据
     * @param isSelf 是否是本地广告
     */
    private void responseClickAD(final String url, final boolean isSelf) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is checked for null when the runnable runs, not when the call is
                // posted.
                if (listener != null) {
                    listener.onClickAD(url, isSelf);
                }
            }
        });
    }


    /**
     * 显示特定的图片
     */
    private void showImage(final List<String> imagePath, final int selectPosition) {
        // This check runs on the calling thread before anything is posted, so an empty list queues
        // no work.
        if (imagePath.isEmpty()) {
            return;
        }

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClickImage(imagePath, selectPosition);
                }
            }
        });
    }

    /**
     * 复制文本，此处不做处理
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void copyText(String text, String label) {
    }

    /**
     * 点击广告url
     *
     * @param url    广告数据
     * @param isSelf 是否是本地广告
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openAD(String url, boolean isSelf) {
        responseClickAD(url, isSelf);
    }

    /**
     * 点击图片交互
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openImage(String url, int index) {
        // The clicked url is not used; index is passed on unchanged, with no range check against
        // the list.
        showImage(imageUrls, index);
    }

    /**
     * Both callbacks are invoked on the UI thread of the activity given to the constructor.
     */
    public interface ImageJavascriptInterfaceListener {
        void onClickAD(String url, boolean isSelf);

        void onClickImage(List<String> imageUrls, int selectPosition);
    }
}
