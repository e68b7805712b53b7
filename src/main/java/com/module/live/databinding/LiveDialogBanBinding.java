/*
 * Gives typed access to the two text views of the ban dialog layout. inflate passes the inflated
 * root to bind, which requires both children to exist and the root to be a LinearLayout. It throws
 * a NullPointerException naming the first missing ID.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.live.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveDialogBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID shatUpTimeTv.
   */
  @NonNull
  public final TextView shatUpTimeTv;

  /**
   * Bound from ID shatUpTitleTv, not from an ID named banTitleTv; the constructor receives it as
   * shatUpTitleTv.
   */
  @NonNull
  public final TextView banTitleTv;

  /**
   * Private; bind is the only caller, and it passes the views in lookup order.
   */
  private LiveDialogBanBinding(@NonNull LinearLayout rootView, @NonNull TextView shatUpTimeTv,
      @NonNull TextView shatUpTitleTv) {
    this.rootView = rootView;
    this.shatUpTimeTv = shatUpTimeTv;
    this.banTitleTv = shatUpTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the root is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogBanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // Lookups stop at the first miss.
    missingId: {
      id = R.id.shatUpTimeTv;
      TextView shatUpTimeTv = rootView.findViewById(id);
      if (shatUpTimeTv == null) {
        break missingId;
      }

      id = R.id.shatUpTitleTv;
      TextView shatUpTitleTv = rootView.findViewById(id);
      if (shatUpTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here.
      return new LiveDialogBanBinding((LinearLayout) rootView, shatUpTimeTv, shatUpTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
