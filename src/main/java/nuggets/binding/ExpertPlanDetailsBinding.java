/*
 * Binds the expert plan details activity layout, rooted at a FrameLayout, to twelve typed child
 * views, including a RecyclerView, a PlaceholderView and several text views. Views come either
 * from inflate, which creates the layout and calls bind, or from bind applied to an existing tree.
 * bind checks each child id in field order, stops at the first one that is absent and throws a
 * NullPointerException carrying its resource name. If all are found, it builds the instance
 * through the private constructor, so no public field is ever null. getRoot returns the same
 * FrameLayout that bind received.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.common.base.widget.round.RoundTextView;
import com.module.nuggets.R;

public final class ExpertPlanDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView discountsTv;

  @NonNull
  public final ImageView imgvShadow;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView payUnitTv;

  @NonNull
  public final RoundTextView returnsTv;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final ConstraintLayout viewBomPay;

  /**
   * Declared as a plain View, so the id may belong to any view class in the layout.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final PlaceholderView viewPlaceholder;

  /**
   * Private so that bind, after its null checks, is the only caller; all fields are final and set
   * once here.
   */
  private ExpertPlanDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView discountsTv,
      @NonNull ImageView imgvShadow, @NonNull LinearLayoutCompat llTop,
      @NonNull TextView payUnitTv, @NonNull RoundTextView returnsTv,
      @NonNull AppCompatTextView tvLeft, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPayNum, @NonNull ConstraintLayout viewBomPay, @NonNull View viewLine,
      @NonNull RecyclerView viewList, @NonNull PlaceholderView viewPlaceholder) {
    this.rootView = rootView;
    this.discountsTv = discountsTv;
    this.imgvShadow = imgvShadow;
    this.llTop = llTop;
    this.payUnitTv = payUnitTv;
    this.returnsTv = returnsTv;
    this.tvLeft = tvLeft;
    this.tvPay = tvPay;
    this.tvPayNum = tvPayNum;
    this.viewBomPay = viewBomPay;
    this.viewLine = viewLine;
    this.viewList = viewList;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root comes back detached and its XML layout
    // attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it only uses parent, when given, to create layout params
    // for the root.
    View root = inflater.inflate(R.layout.nug_activity_expert_plan_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPlanDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // A break from any check below jumps past the return to the throw, keeping in id the last
    // looked-up id.
    missingId: {
      id = R.id.discountsTv;
      TextView discountsTv = rootView.findViewById(id);
      if (discountsTv == null) {
        break missingId;
      }

      id = R.id.imgvShadow;
      ImageView imgvShadow = rootView.findViewById(id);
      if (imgvShadow == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.payUnitTv;
      TextView payUnitTv = rootView.findViewById(id);
      if (payUnitTv == null) {
        break missingId;
      }

      id = R.id.returnsTv;
      RoundTextView returnsTv = rootView.findViewById(id);
      if (returnsTv == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPay;
      RoundTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayNum;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.viewBomPay;
      ConstraintLayout viewBomPay = rootView.findViewById(id);
      if (viewBomPay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      PlaceholderView viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ExpertPlanDetailsBinding((FrameLayout) rootView, discountsTv, imgvShadow, llTop,
          payUnitTv, returnsTv, tvLeft, tvPay, tvPayNum, viewBomPay, viewLine, viewList,
          viewPlaceholder);
    }
    // Example: if only viewPlaceholder is missing, the eleven earlier checks pass, id ends as
    // R.id.viewPlaceholder, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
