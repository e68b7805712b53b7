/*
 * Binds the nug_lottery_detail_sale_title_layout layout to its FrameLayout root and three child
 * views: a TextView, a TitleView and a plain View. inflate creates the layout and calls bind,
 * which throws a NullPointerException naming the first missing id or returns an instance with all
 * fields set.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.TitleView;
import com.module.nuggets.R;

public final class SaleTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView saleTitleTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewLeftLine;

  /**
   * Called only by bind once all three views were found.
   */
  private SaleTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView saleTitleTv,
      @NonNull TitleView titleView, @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.saleTitleTv = saleTitleTv;
    this.titleView = titleView;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent just
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.nug_lottery_detail_sale_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleTitleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // On a failed lookup control breaks out of this block to the throw, with id naming that view.
    missingId: {
      id = R.id.saleTitleTv;
      TextView saleTitleTv = rootView.findViewById(id);
      if (saleTitleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SaleTitleLayoutBinding((FrameLayout) rootView, saleTitleTv, titleView,
          viewLeftLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
