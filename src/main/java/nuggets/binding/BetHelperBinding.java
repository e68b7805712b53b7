/*
 * Binds the bet-helper activity layout, whose root is a ConstraintLayout, to ten typed child view
 * fields. The inflate methods create the view tree and pass it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up each child by id in a fixed order. It either
 * returns a fully populated instance or throws a NullPointerException naming the first absent id,
 * so a constructed binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

public final class BetHelperBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvBetNumber;

  @NonNull
  public final AppCompatTextView tvExpectedRMB;

  @NonNull
  public final AppCompatTextView tvRMB;

  @NonNull
  public final RoundTextView tvSelectedTitle;

  @NonNull
  public final RoundTextView tvSelectedValue;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after every argument has passed its null check; the fields
   * are final and never change afterwards.
   */
  private BetHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvBetNumber, @NonNull AppCompatTextView tvExpectedRMB,
      @NonNull AppCompatTextView tvRMB, @NonNull RoundTextView tvSelectedTitle,
      @NonNull RoundTextView tvSelectedValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rvContent = rvContent;
    this.tvBetNumber = tvBetNumber;
    this.tvExpectedRMB = tvExpectedRMB;
    this.tvRMB = tvRMB;
    this.tvSelectedTitle = tvSelectedTitle;
    this.tvSelectedValue = tvSelectedValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout attributes from the XML are not turned into
    // LayoutParams and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done separately below, so a
    // given parent is used for layout params even when the view is not attached to it.
    View root = inflater.inflate(R.layout.nug_activity_bet_helper, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetHelperBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control reaches the
    // throw with id set to the view that was missing.
    missingId: {
      id = R.id.bottomMenu;
      ConstraintLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvBetNumber;
      AppCompatTextView tvBetNumber = rootView.findViewById(id);
      if (tvBetNumber == null) {
        break missingId;
      }

      id = R.id.tvExpectedRMB;
      AppCompatTextView tvExpectedRMB = rootView.findViewById(id);
      if (tvExpectedRMB == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      AppCompatTextView tvRMB = rootView.findViewById(id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvSelectedTitle;
      RoundTextView tvSelectedTitle = rootView.findViewById(id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedValue;
      RoundTextView tvSelectedValue = rootView.findViewById(id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BetHelperBinding((ConstraintLayout) rootView, bottomMenu, ivClose, llTitle,
          rvContent, tvBetNumber, tvExpectedRMB, tvRMB, tvSelectedTitle, tvSelectedValue, viewLine);
    }
    // If, say, both tvRMB and viewLine are absent, the check for tvRMB breaks first, so the
    // message names tvRMB only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
