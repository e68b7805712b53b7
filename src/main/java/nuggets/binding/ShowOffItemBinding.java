/*
 * Binds the show-off item layout: a LinearLayoutCompat root holding an image, a TitleView, a title
 * text and an HtmlWebView. Creation goes through inflate, which delegates to bind. bind builds the
 * binding only after all four child lookups succeed, and otherwise throws with the missing view's
 * resource name.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.HtmlWebView;
import com.dalvito.view.TitleView;
import com.module.nuggets.R;

public final class ShowOffItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Read from R.id.ivImg, not from an id named img.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TitleView titleView;

  /**
   * Read from R.id.tvTitle. The separate titleView field comes from R.id.titleView, so these are
   * two distinct views.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final HtmlWebView webContent;

  private ShowOffItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull TitleView titleView,
      @NonNull AppCompatTextView title, @NonNull HtmlWebView webContent) {
    this.rootView = rootView;
    this.img = img;
    this.titleView = titleView;
    this.title = title;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned View is this layout's own root. Attaching, when
    // requested, is done by addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.nug_item_show_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOffItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webContent;
      HtmlWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A layout whose root is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view exception.
      return new ShowOffItemBinding((LinearLayoutCompat) rootView, img, titleView, title,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
