/*
 * Binds the layout user_dialog_sign_in to typed references for flContent, ivClose, rvList and
 * tvSign. inflate builds the view tree and passes its root to bind, which resolves each child in
 * turn. It either constructs the binding with all four views or throws a NullPointerException
 * naming the first one it could not find.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView reference is held; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSign;

  private DialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView ivClose, @NonNull RecyclerView rvList,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, comes back. parent only supplies layout
    // params, and a non-null parent is required when attachToParent is true because addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.user_dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check below skips the return and falls to the throw with id still set to
    // the failed lookup. For example, a missing rvList leaves tvSign unsearched.
    missingId: {
      id = R.id.flContent;
      ConstraintLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogSignInBinding((ConstraintLayout) rootView, flContent, ivClose, rvList,
          tvSign);
    }
    // The resource name has the package:type/entry form, so the message identifies the missing
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
