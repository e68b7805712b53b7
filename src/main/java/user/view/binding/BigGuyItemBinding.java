/*
 * Wraps a layout whose root view is itself a BigGuyView and gives typed access to it; inflate
 * builds the view tree and hands the root to bind, which checks and casts it.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.BigGuyView;
import com.module.user.R;

public final class BigGuyItemBinding implements ViewBinding {
  @NonNull
  private final BigGuyView rootView;

  @NonNull
  public final BigGuyView bigGuyView;

  private BigGuyItemBinding(@NonNull BigGuyView rootView, @NonNull BigGuyView bigGuyView) {
    this.rootView = rootView;
    this.bigGuyView = bigGuyView;
  }

  @Override
  @NonNull
  public BigGuyView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigGuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigGuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // adding happens only when attachToParent is set.
    View root = inflater.inflate(R.layout.user_item_big_guy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigGuyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bigGuyView fields end up holding the same object; a root of any other type
    // fails here with ClassCastException.
    BigGuyView bigGuyView = (BigGuyView) rootView;
    return new BigGuyItemBinding((BigGuyView) rootView, bigGuyView);
  }
}
