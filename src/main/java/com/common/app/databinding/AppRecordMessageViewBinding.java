/*
 * Binds the app_record_message_view layout: a LinearLayoutCompat root with two RoundTextViews,
 * tvHitNumber and tvRedNumber. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind, which resolves both text views in order and builds the
 * binding only when both exist, otherwise throwing a NullPointerException named after the first
 * missing id.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;

/**
 * Binding for @layout/app_record_message_view.
 */
public final class AppRecordMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundTextView tvHitNumber;

  @NonNull
  public final RoundTextView tvRedNumber;

  private AppRecordMessageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundTextView tvHitNumber, @NonNull RoundTextView tvRedNumber) {
    this.rootView = rootView;
    this.tvHitNumber = tvHitNumber;
    this.tvRedNumber = tvRedNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRecordMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecordMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout root, so bind gets the same view whether or not
    // it is added to the parent below.
    View root = inflater.inflate(R.layout.app_record_message_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecordMessageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // tvHitNumber is looked up before tvRedNumber; if both were missing, only tvHitNumber's id
    // would be reported because the block breaks at the first null.
    missingId: {
      id = R.id.tvHitNumber;
      RoundTextView tvHitNumber = rootView.findViewById(id);
      if (tvHitNumber == null) {
        break missingId;
      }

      id = R.id.tvRedNumber;
      RoundTextView tvRedNumber = rootView.findViewById(id);
      if (tvRedNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new AppRecordMessageViewBinding((LinearLayoutCompat) rootView, tvHitNumber, tvRedNumber);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
