/*
 * Wraps the video item layout so callers reach its image, separator, time, title, top label and
 * frame children as typed fields rather than by repeated lookups. Callers either inflate the
 * layout, which hands the new view to bind, or pass an already inflated view straight to bind.
 * bind resolves every child once, in a fixed order, and the private constructor only stores those
 * references, so each field is set once and never reassigned. Any view that cannot be found ends
 * the binding with an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.HtmlTextView;

public final class CmsVideoProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView video;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView time;

  @NonNull
  public final HtmlTextView titleText;

  @NonNull
  public final TextView top;

  @NonNull
  public final FrameLayout videoLayout;

  private CmsVideoProviderBinding(@NonNull ConstraintLayout root, @NonNull ImageView video,
      @NonNull View line, @NonNull ConstraintLayout container, @NonNull TextView time,
      @NonNull HtmlTextView titleText, @NonNull TextView top, @NonNull FrameLayout videoLayout) {
    this.root = root;
    this.video = video;
    this.line = line;
    this.container = container;
    this.time = time;
    this.titleText = titleText;
    this.top = top;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static CmsVideoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsVideoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build layout params for the root without adding it.
    // The manual addView below attaches only on request, and calling with attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_info_provider_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsVideoProviderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first null result stops the chain, so only that one id is reported. For example, if
    // ivVideo is found but line is not, id still holds R.id.line when the block exits and the
    // message names line.
    missingId: {
      id = R.id.ivVideo;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The container field is the root itself, taken by a cast rather than by a lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HtmlTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      return new CmsVideoProviderBinding((ConstraintLayout) rootView, video, line, container, time,
          titleText, top, videoLayout);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
