/*
 * Gives typed access to the shut-up dialog layout: a Spinner and a text view. Both inflate
 * overloads lead to bind. bind looks up shatUpTimeSp, then userNameTv, and builds the instance
 * only if both exist under a LinearLayout root; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveDialogShutUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID shatUpTimeSp; the constructor receives it under that name.
   */
  @NonNull
  public final Spinner timeSpinner;

  /**
   * Bound from ID userNameTv, even though the field is named titleTv.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private LiveDialogShutUpBinding(@NonNull LinearLayout rootView, @NonNull Spinner shatUpTimeSp,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.timeSpinner = shatUpTimeSp;
    this.titleTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogShutUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogShutUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_shut_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogShutUpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break carries the first missing ID to the resource-name
    // lookup below.
    missingId: {
      id = R.id.shatUpTimeSp;
      Spinner shatUpTimeSp = rootView.findViewById(id);
      if (shatUpTimeSp == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LiveDialogShutUpBinding((LinearLayout) rootView, shatUpTimeSp, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
