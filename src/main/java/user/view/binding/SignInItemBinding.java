/*
 * Holds direct references to thirteen views of the user_item_sign_in layout, whose root must be a
 * FrameLayout. inflate builds the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed order and stop at the first id that is absent,
 * reporting it by resource name. A binding is therefore created only when all thirteen views
 * exist, and its fields are final and non-null.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final ConstraintLayout llNormal;

  @NonNull
  public final TextView tvBeansCount;

  @NonNull
  public final TextView tvBeansCount2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay7;

  /**
   * Declared as plain View, so bind checks only that a view with this id exists, not its widget
   * type.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg7;

  /**
   * Called only from bind, after all thirteen lookups succeeded.
   */
  private SignInItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clLast,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon7,
      @NonNull LinearLayout llLast, @NonNull ConstraintLayout llNormal,
      @NonNull TextView tvBeansCount, @NonNull TextView tvBeansCount2, @NonNull TextView tvDay,
      @NonNull TextView tvDay2, @NonNull TextView tvDay7, @NonNull View viewBg,
      @NonNull View viewBg7) {
    this.rootView = rootView;
    this.clLast = clLast;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon7 = ivIcon7;
    this.llLast = llLast;
    this.llNormal = llNormal;
    this.tvBeansCount = tvBeansCount;
    this.tvBeansCount2 = tvBeansCount2;
    this.tvDay = tvDay;
    this.tvDay2 = tvDay2;
    this.tvDay7 = tvDay7;
    this.viewBg = viewBg;
    this.viewBg7 = viewBg7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent's layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_item_sign_in, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return below and lands at the error, with id naming the failed lookup.
    // For example, if the first five views resolve and llNormal is absent, id is R.id.llNormal.
    missingId: {
      id = R.id.clLast;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // with this id but of another class throws ClassCastException rather than reaching the
      // missing-view branch.
      ConstraintLayout clLast = rootView.findViewById(id);
      if (clLast == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon7;
      ImageView ivIcon7 = rootView.findViewById(id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.llLast;
      LinearLayout llLast = rootView.findViewById(id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.llNormal;
      ConstraintLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.tvBeansCount;
      TextView tvBeansCount = rootView.findViewById(id);
      if (tvBeansCount == null) {
        break missingId;
      }

      id = R.id.tvBeansCount2;
      TextView tvBeansCount2 = rootView.findViewById(id);
      if (tvBeansCount2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg7;
      View viewBg7 = rootView.findViewById(id);
      if (viewBg7 == null) {
        break missingId;
      }

      return new SignInItemBinding((FrameLayout) rootView, clLast, ivIcon, ivIcon2, ivIcon7, llLast,
          llNormal, tvBeansCount, tvBeansCount2, tvDay, tvDay2, tvDay7, viewBg, viewBg7);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message. An
    // id with no resource name would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
