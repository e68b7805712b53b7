/*
 * Binds the views of the base_common_dialog layout to typed fields, so dialog code can reach the
 * list, the close image, the content frame, the loading title and both divider lines without
 * repeated lookups. Callers can inflate the layout through either inflate overload, both of which
 * end in bind. They can also pass a root that is already inflated straight to bind. bind looks up
 * each required child by id and throws as soon as one is absent, so an instance it returns holds
 * non-null references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;
import com.common.base.widget.round.RoundTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for {@code R.layout.base_common_dialog}
 */
public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RoundTextView loadingTitle;

  /**
   * This is the same object as the root, because bind fills it by casting rootView rather than by
   * looking up an id.
   */
  @NonNull
  public final RoundConstraintLayout contentRoot;

  @NonNull
  public final View titleLine;

  private CommonDialogBinding(@NonNull RoundConstraintLayout root,
      @NonNull RecyclerView recyclerList, @NonNull View bottomLine, @NonNull ImageView closeImage,
      @NonNull FrameLayout contentLayout, @NonNull RoundTextView loadingTitle,
      @NonNull RoundConstraintLayout contentRoot, @NonNull View titleLine) {
    this.root = root;
    this.recyclerList = recyclerList;
    this.bottomLine = bottomLine;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.loadingTitle = loadingTitle;
    this.contentRoot = contentRoot;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while false leaves attaching to the step below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.base_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so after a break it holds
    // the first missing id. For example, if baseDialogList is present but bottomLine is absent,
    // the exception names bottomLine.
    missingId: {
      id = R.id.baseDialogList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dialogContentLayout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialogLoadingTitle;
      RoundTextView loadingTitle = rootView.findViewById(id);
      if (loadingTitle == null) {
        break missingId;
      }

      // This casts the root itself, so a root that is not a RoundConstraintLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      RoundConstraintLayout contentRoot = (RoundConstraintLayout) rootView;

      id = R.id.titleLine;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      return new CommonDialogBinding((RoundConstraintLayout) rootView, recyclerList, bottomLine,
          closeImage, contentLayout, loadingTitle, contentRoot, titleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
