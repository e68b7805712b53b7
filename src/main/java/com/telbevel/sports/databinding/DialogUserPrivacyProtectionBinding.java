/*
 * Gives typed access to the user privacy protection dialog layout: an agree text, a content text
 * and a reject text. Both inflate overloads end in bind. bind looks the three views up by id in
 * order and throws a NullPointerException naming the first one absent, so a returned binding holds
 * no null fields.
 */
package com.telbevel.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbevel.sports.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogUserPrivacyProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView rejectText;

  private DialogUserPrivacyProtectionBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView contentText, @NonNull TextView rejectText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.rejectText = rejectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_user_privacy_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyProtectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAgree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      // The content id comes from another module's R class; the layout must still contain a view
      // with that id or binding fails here.
      id = com.module.gift.R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView rejectText = rootView.findViewById(id);
      if (rejectText == null) {
        break missingId;
      }

      return new DialogUserPrivacyProtectionBinding((LinearLayout) rootView, agreeText, contentText, rejectText);
    }
    // id still holds the last lookup's id, so for a layout lacking only tvReject the message names
    // tvReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
