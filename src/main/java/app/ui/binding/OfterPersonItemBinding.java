/*
 * Wraps the app_ofter_person_item layout. inflate builds the tree, and bind resolves a
 * QMUIRadiusImageView, an AppCompatTextView and a RoundTextView by id, failing on the first one
 * that is absent. The root must be a ConstraintLayout and is reachable only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class OfterPersonItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final RoundTextView tvUnRead;

  /**
   * Called only from bind, once all three children have been found, so each field is non-null for
   * the life of the instance.
   */
  private OfterPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvNickname,
      @NonNull RoundTextView tvUnRead) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvUnRead = tvUnRead;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfterPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfterPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's layout params. Attaching happens in the next step, so
    // the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.app_ofter_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfterPersonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If a lookup fails, id keeps the id that failed. For example, a missing tvUnRead leaves id at
    // R.id.tvUnRead, and the message names that entry.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RoundTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new OfterPersonItemBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
