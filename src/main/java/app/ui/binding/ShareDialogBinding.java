/*
 * Binds the dialog_share layout: a LinearLayout root with six TextViews. The inflate overloads
 * build the view tree without attaching, optionally add it to the parent, and pass the root to
 * bind. bind checks the children in field order and builds the binding only if all six exist; the
 * first one missing stops the search and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binding for @layout/dialog_share.
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvPlatformEmpty;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvWechat;

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMoment, @NonNull TextView tvPlatformEmpty, @NonNull TextView tvQQ,
      @NonNull TextView tvQzone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMoment = tvMoment;
    this.tvPlatformEmpty = tvPlatformEmpty;
    this.tvQQ = tvQQ;
    this.tvQzone = tvQzone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created for the root; attaching happens
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; since id is
    // reassigned before each findViewById, it always holds the id of the view that came back null.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tvPlatformEmpty;
      TextView tvPlatformEmpty = rootView.findViewById(id);
      if (tvPlatformEmpty == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvQzone;
      TextView tvQzone = rootView.findViewById(id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so no public field of the
      // binding is null; the root must be a LinearLayout or the cast throws ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, tvCancel, tvMoment, tvPlatformEmpty,
          tvQQ, tvQzone, tvWechat);
    }
    // For a missing tvQzone, for example, the earlier four lookups succeed and the message ends in
    // the full resource name of the tvQzone id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
