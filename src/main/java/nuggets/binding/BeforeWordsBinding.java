/*
 * Gives typed references to the views of the nug_item_before_words layout so callers need no
 * lookups of their own. Each inflate overload builds the layout and passes its root to bind. bind
 * finds a TitleView, two text views and an HtmlWebView under the root, then wraps them with the
 * root. The root must be a LinearLayoutCompat and all four views must exist, or bind throws before
 * any binding object is made.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.HtmlWebView;
import com.dalvito.view.TitleView;
import com.module.nuggets.R;

public final class BeforeWordsBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final HtmlWebView webContent;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each field
     * is non-null from the start.
     */
    private BeforeWordsBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull TitleView titleView,
        @NonNull AppCompatTextView tvContent,
        @NonNull AppCompatTextView tvTitle,
        @NonNull HtmlWebView webContent
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BeforeWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeforeWordsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false makes the inflater return the layout's own root, which bind needs, rather
        // than the parent; a given parent still supplies layout params. If attachToParent is true,
        // parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.nug_item_before_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeforeWordsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleView;
            // findViewById searches the root and all its descendants. The checks run in a fixed
            // order, so if both tvContent and webContent are absent, the error names tvContent.
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webContent;
            HtmlWebView webContent = rootView.findViewById(id);
            if (webContent == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed and throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new BeforeWordsBinding((LinearLayoutCompat) rootView, titleView, tvContent, tvTitle,
                webContent);
        }
        // Converts the numeric id to its full resource name, of the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
