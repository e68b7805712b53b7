/*
 * Holds direct references to ivClose, rvRewards and tvMoreReward of the user_dialog_sign_in_reward
 * layout, whose root must be a LinearLayout. inflate builds the tree, and bind looks up the three
 * children in order, throwing with the resource name of the first one missing. Only a fully
 * resolved tree produces an instance.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class SignInRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only locates this list and sets no adapter or layout manager, so the caller must attach
   * them before any items show.
   */
  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvMoreReward;

  private SignInRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvMoreReward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRewards = rvRewards;
    this.tvMoreReward = tvMoreReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, as bind requires.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_sign_in_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRewardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = rootView.findViewById(id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvMoreReward;
      TextView tvMoreReward = rootView.findViewById(id);
      if (tvMoreReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SignInRewardDialogBinding((LinearLayout) rootView, ivClose, rvRewards,
          tvMoreReward);
    }
    // For example, if ivClose resolves but rvRewards does not, id is R.id.rvRewards and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
