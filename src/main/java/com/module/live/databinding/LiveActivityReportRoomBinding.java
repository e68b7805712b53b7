/*
 * Gives typed access to the views of the report-room layout, so callers can use them without
 * repeated lookups. Callers either use one of the two inflate overloads, which inflate the layout
 * and pass its root to bind, or call bind on a root they already have. bind looks up seven child
 * views in a fixed order. It builds the instance only when every one of them is found and the root
 * is a LinearLayout, so no public field is ever null.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class LiveActivityReportRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with ID addImgIv; the constructor receives it under the name addImage.
   */
  @NonNull
  public final ImageView addImgIv;

  /**
   * Bound from ID commitBtn; the field name and the ID differ.
   */
  @NonNull
  public final Button commitButton;

  /**
   * Bound from ID inputEt.
   */
  @NonNull
  public final EditText inputText;

  /**
   * Bound from ID qqEt.
   */
  @NonNull
  public final EditText qqText;

  /**
   * Bound from ID qqLeftTV; note the capital V in that ID.
   */
  @NonNull
  public final TextView qqLeftLabel;

  /**
   * Bound from ID qqrightTv, which is all lower case up to Tv.
   */
  @NonNull
  public final TextView qqRightLabel;

  /**
   * Bound from ID textNumberTv.
   */
  @NonNull
  public final TextView textNumber;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LiveActivityReportRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage,
      @NonNull Button commitButton, @NonNull EditText inputText, @NonNull EditText qqText,
      @NonNull TextView qqLeftLabel, @NonNull TextView qqRightLabel, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.addImgIv = addImage;
    this.commitButton = commitButton;
    this.inputText = inputText;
    this.qqText = qqText;
    this.qqLeftLabel = qqLeftLabel;
    this.qqRightLabel = qqRightLabel;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving the attaching to the step below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.live_activity_report_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityReportRoomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the first missing ID
    // behind for the message below. The label and the later String share a name without clashing,
    // because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.addImgIv;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.qqEt;
      EditText qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.qqLeftTV;
      TextView qqLeftLabel = rootView.findViewById(id);
      if (qqLeftLabel == null) {
        break missingId;
      }

      id = R.id.qqrightTv;
      TextView qqRightLabel = rootView.findViewById(id);
      if (qqRightLabel == null) {
        break missingId;
      }

      id = R.id.textNumberTv;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LiveActivityReportRoomBinding((LinearLayout) rootView, addImage, commitButton, inputText,
          qqText, qqLeftLabel, qqRightLabel, textNumber);
    }
    // Turns the numeric ID into its full resource name. If qqEt were absent, the message would end
    // in a name of the form package:id/qqEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
