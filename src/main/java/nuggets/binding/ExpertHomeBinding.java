/*
 * Binds the expert home activity layout to seven typed child views under a ConstraintLayout root,
 * among them a RecyclerView, a SmartRefreshLayout and a PlaceholderView. Both inflate overloads
 * create the layout and hand it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns an instance whose
 * fields are all non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.nuggets.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpertHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView homeExpertTitle;

  @NonNull
  public final FrameLayout homeTitleLayout;

  @NonNull
  public final PlaceholderView mPlaceholderView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Held as a plain View, since bind only needs the id to match, not a particular view class.
   */
  @NonNull
  public final View stateBar;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private ExpertHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull TextView homeExpertTitle, @NonNull FrameLayout homeTitleLayout,
      @NonNull PlaceholderView mPlaceholderView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.homeExpertTitle = homeExpertTitle;
    this.homeTitleLayout = homeTitleLayout;
    this.mPlaceholderView = mPlaceholderView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached and its layout attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent; attaching happens afterwards with
    // addView.
    View root = inflater.inflate(R.layout.nug_activity_expert_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertHomeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Breaking from this block leaves id at the view that failed, which the code after the block
    // turns into a message.
    missingId: {
      id = R.id.backView;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.homeExpertTitle;
      TextView homeExpertTitle = rootView.findViewById(id);
      if (homeExpertTitle == null) {
        break missingId;
      }

      id = R.id.homeTitleLayout;
      FrameLayout homeTitleLayout = rootView.findViewById(id);
      if (homeTitleLayout == null) {
        break missingId;
      }

      id = R.id.mPlaceholderView;
      PlaceholderView mPlaceholderView = rootView.findViewById(id);
      if (mPlaceholderView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ExpertHomeBinding((ConstraintLayout) rootView, backView, homeExpertTitle,
          homeTitleLayout, mPlaceholderView, mRecyclerView, mSmartRefreshLayout, stateBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
