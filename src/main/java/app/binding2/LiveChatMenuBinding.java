/*
 * Binds the live_chat_menu_view layout, whose root is an AppCompat LinearLayoutCompat. bind looks
 * up three RoundLinearLayout containers, an AppCompatTextView and a RoundTextView by id, in
 * declaration order. It constructs the binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.common.base.widget.round.RoundTextView;
import com.module.chat.R;

public final class LiveChatMenuBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, and getRoot returns that type, so bind requires the inflated root
   * to be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundLinearLayout llAite;

  @NonNull
  public final RoundLinearLayout llGift;

  @NonNull
  public final RoundLinearLayout llMenuPlan;

  @NonNull
  public final AppCompatTextView tvAnchorName;

  @NonNull
  public final RoundTextView tvPlanNumber;

  private LiveChatMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundLinearLayout llAite, @NonNull RoundLinearLayout llGift,
      @NonNull RoundLinearLayout llMenuPlan, @NonNull AppCompatTextView tvAnchorName,
      @NonNull RoundTextView tvPlanNumber) {
    this.rootView = rootView;
    this.llAite = llAite;
    this.llGift = llGift;
    this.llMenuPlan = llMenuPlan;
    this.tvAnchorName = tvAnchorName;
    this.tvPlanNumber = tvPlanNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no container layout params until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is the separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_chat_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.llAite;
      // Each assignment casts the found view to the declared type, so a plain LinearLayout under
      // llAite throws ClassCastException, not the missing-view error.
      RoundLinearLayout llAite = rootView.findViewById(id);
      if (llAite == null) {
        break missingId;
      }

      id = R.id.llGift;
      RoundLinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llMenuPlan;
      RoundLinearLayout llMenuPlan = rootView.findViewById(id);
      if (llMenuPlan == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      AppCompatTextView tvAnchorName = rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvPlanNumber;
      RoundTextView tvPlanNumber = rootView.findViewById(id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      // The root cast happens last, after all five children are found.
      return new LiveChatMenuBinding((LinearLayoutCompat) rootView, llAite, llGift, llMenuPlan,
          tvAnchorName, tvPlanNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
