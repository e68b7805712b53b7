/*
 * Receives calls from page JavaScript and forwards ad and image clicks to a ClickListener on the
 * activity's UI thread. Methods marked JavascriptInterface run on a WebView background thread, so
 * each forward goes through runOnUiThread.
 */
package gift.web.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.util.List;

public class JsBridge {

    private Activity activity;
    /**
     * Kept as the reference passed in; openImage always forwards this list, not anything from the
     * page.
     */
    private List<String> images;
    private ClickListener listener;

    public JsBridge(Activity activity, List<String> images, ClickListener listener) {
        this.activity = activity;
        this.images = images;
        this.listener = listener;
    }

    private void notifyAdClicked(final String url, final boolean finish) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The listener is checked inside the posted task, on the UI thread, each time a
                // click arrives.
                if (listener != null) {
                    listener.onClickAD(url, finish);
                }
            }
        });
    }

    private void notifyImageClicked(List<String> urls, int position) {
        // An empty list posts nothing, so the listener never sees an image click with no images.
        if(urls.isEmpty()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClickImage(urls, position);
                }
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openAD(final String url, final boolean finish) {
        notifyAdClicked(url, finish);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void openImage(final String src, final int position) {
        // src is not used; for example, openImage(anything, 2) with three stored images calls
        // onClickImage(images, 2) on the UI thread, with position passed unchecked.
        notifyImageClicked(images, position);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void copyText(String text, String tip) {

    }

    public interface ClickListener {
        void onClickAD(final String url, final boolean finish);

        void onClickImage(List<String> images, int position);
    }
}
