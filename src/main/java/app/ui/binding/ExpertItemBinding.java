/*
 * Caches the views of the app_item_expert layout under its ConstraintLayout root: an
 * AppCompatTextView btnAttention, a HitRateView, a QMUIRadiusImageView2 avatar, a nickname text
 * view and two RoundTextViews. The inflate overloads produce the tree and hand it to bind, the
 * only way to get an instance since the constructor is private. bind looks up six IDs in
 * alphabetical order and stops at the first missing one with a NullPointerException naming it, so
 * a returned binding never holds a null view.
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
import com.dalvito.view.HitRateView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ExpertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAttention;

  @NonNull
  public final HitRateView hrView;

  @NonNull
  public final QMUIRadiusImageView2 ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final RoundTextView tvRed;

  @NonNull
  public final RoundTextView tvType;

  private ExpertItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAttention,
      @NonNull HitRateView hrView,
      @NonNull QMUIRadiusImageView2 ivAvatar,
      @NonNull AppCompatTextView tvNickname,
      @NonNull RoundTextView tvRed,
      @NonNull RoundTextView tvType) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.hrView = hrView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvRed = tvRed;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through addView so that
    // bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.app_item_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; the typed casts assume the XML declares these
    // widget classes and would throw ClassCastException otherwise.
    missingId: {
      id = R.id.btnAttention;
      AppCompatTextView btnAttention = (AppCompatTextView) rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.hrView;
      HitRateView hrView = (HitRateView) rootView.findViewById(id);
      if (hrView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView2 ivAvatar = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = (AppCompatTextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRed;
      RoundTextView tvRed = (RoundTextView) rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvType;
      RoundTextView tvType = (RoundTextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must be given exactly the view this layout
      // inflates as its root.
      return new ExpertItemBinding((ConstraintLayout) rootView, btnAttention, hrView, ivAvatar,
          tvNickname, tvRed, tvType);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
