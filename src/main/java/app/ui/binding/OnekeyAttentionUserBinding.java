/*
 * Wraps the views of the app_onekey_attention_user_view layout so callers reach its list and its
 * RoundTextView through typed fields instead of repeated lookups. Both inflate overloads create
 * the layout and pass the root to bind. bind can also be called on a root that is already
 * inflated; it finds each child by ID before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

public final class OnekeyAttentionUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RoundTextView tvAttention;

  private OnekeyAttentionUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull RoundTextView tvAttention) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvAttention = tvAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnekeyAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnekeyAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout parameters, but attachment is left
    // to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_onekey_attention_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnekeyAttentionUserBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with its ID still in id, so the
    // exception below names that view.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      RoundTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new OnekeyAttentionUserBinding((ConstraintLayout) rootView, rvData, tvAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
