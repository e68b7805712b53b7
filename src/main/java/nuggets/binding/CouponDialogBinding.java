/*
 * Binds the coupon dialog layout to typed references for six required child views under a
 * FrameLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each view by id and stops at the first one it cannot find, so a returned binding always has
 * every public field set. The fields are assigned once in the private constructor, and the root is
 * returned by getRoot.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class CouponDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatTextView expiredText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  private CouponDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull RecyclerView listView,
      @NonNull AppCompatTextView categoryText, @NonNull AppCompatTextView expiredText,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.listView = listView;
    this.categoryText = categoryText;
    this.expiredText = expiredText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attaching is forced off here and
    // done explicitly below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.nug_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so an early exit leaves it holding the first absent
    // view, checked in the order ivClose, rvList, tvCat, tvExpired, tvTitle, vgContent.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvCat;
      AppCompatTextView categoryText = rootView.findViewById(id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      AppCompatTextView expiredText = rootView.findViewById(id);
      if (expiredText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a FrameLayout fails here
      // with ClassCastException, not with the missing-view error.
      return new CouponDialogBinding((FrameLayout) rootView, closeImage, listView, categoryText,
          expiredText, titleText, contentLayout);
    }
    // For example, a layout lacking only tvTitle exits at the fifth check, and getResourceName
    // turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
