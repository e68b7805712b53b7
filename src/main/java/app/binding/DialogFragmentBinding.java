package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Container of BaseDialogFragment: a full-size root holding dialogLayout, into which the dialog's
 * own content view is added. No layout file names it, so the two frames are built here.
 */
public final class DialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogLayout;

  private DialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogLayout) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    FrameLayout root = new FrameLayout(inflater.getContext());
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    FrameLayout dialogLayout = new FrameLayout(inflater.getContext());
    root.addView(dialogLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogFragmentBinding(root, dialogLayout);
  }
}
