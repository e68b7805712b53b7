/*
 * Binds a LinearLayoutCompat layout holding a QMUIRadiusImageView and a text view, found by the
 * ids ivAvatar and tvName. Inflating and binding both funnel into bind. bind stops at the first
 * missing id and reports its resource name; otherwise it casts the root and stores the two
 * children.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so each instance comes from bind with both children present.
 */
public final class MatchItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout must use this image view class or a subclass at this id; otherwise the assignment
   * in bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  private MatchItemTeamMemberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params; attaching, if asked, is the
    // addView below.
    View root = inflater.inflate(R.layout.match_item_team_member, parent, false);
    // attachToParent set to true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemTeamMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // If ivAvatar is absent, tvName is never looked up, and only ivAvatar appears in the error.
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed.
      return new MatchItemTeamMemberBinding((LinearLayoutCompat) rootView, ivAvatar, tvName);
    }
    // id names the lookup that returned null, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
