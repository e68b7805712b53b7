/*
 * Binds the nug_match_excellent_view layout to typed final fields: three image views and six text
 * views under a RoundLinearLayout root. inflate inflates the layout detached, optionally attaches
 * it to a parent, and passes the root to bind. bind resolves the nine ids in a fixed order and
 * builds the binding only when all are found. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.module.nuggets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.nuggets.R;

public final class NugMatchExcellentViewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RoundLinearLayout, so the layout's top element must be of
   * that type or a ClassCastException follows.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogoEnd;

  @NonNull
  public final AppCompatImageView ivLogoStart;

  @NonNull
  public final AppCompatImageView ivVS;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvNameEnd;

  @NonNull
  public final AppCompatTextView tvNameStart;

  @NonNull
  public final AppCompatTextView tvSportType;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private NugMatchExcellentViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppCompatImageView ivLogoEnd, @NonNull AppCompatImageView ivLogoStart,
      @NonNull AppCompatImageView ivVS, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvNameEnd, @NonNull AppCompatTextView tvNameStart,
      @NonNull AppCompatTextView tvSportType, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivLogoEnd = ivLogoEnd;
    this.ivLogoStart = ivLogoStart;
    this.ivVS = ivVS;
    this.tvCount = tvCount;
    this.tvNameEnd = tvNameEnd;
    this.tvNameStart = tvNameStart;
    this.tvSportType = tvSportType;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Returns RoundLinearLayout instead of View so callers need no cast.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NugMatchExcellentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NugMatchExcellentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams for the root, and
    // attaching happens on the next lines. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nug_match_excellent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NugMatchExcellentViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Breaking out of this label skips the return and lands on the throw. For example, a layout
    // lacking R.id.tvState passes the first seven lookups and reports tvState, even if tvTime is
    // also absent.
    missingId: {
      id = R.id.ivLogoEnd;
      AppCompatImageView ivLogoEnd = rootView.findViewById(id);
      if (ivLogoEnd == null) {
        break missingId;
      }

      id = R.id.ivLogoStart;
      AppCompatImageView ivLogoStart = rootView.findViewById(id);
      if (ivLogoStart == null) {
        break missingId;
      }

      id = R.id.ivVS;
      AppCompatImageView ivVS = rootView.findViewById(id);
      if (ivVS == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNameEnd;
      AppCompatTextView tvNameEnd = rootView.findViewById(id);
      if (tvNameEnd == null) {
        break missingId;
      }

      id = R.id.tvNameStart;
      AppCompatTextView tvNameStart = rootView.findViewById(id);
      if (tvNameStart == null) {
        break missingId;
      }

      id = R.id.tvSportType;
      AppCompatTextView tvSportType = rootView.findViewById(id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all fields of the new instance are
      // set.
      return new NugMatchExcellentViewBinding((RoundLinearLayout) rootView, ivLogoEnd, ivLogoStart, ivVS,
          tvCount, tvNameEnd, tvNameStart, tvSportType, tvState, tvTime);
    }
    // Converts the id kept from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
