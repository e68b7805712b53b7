/*
 * Binds app_expert_record_root_view: a FrameLayout root holding an ExpertRecordPie and the text
 * views tvBlack, tvRed and tvZou. bind checks those four children in that order and throws for the
 * first one that is absent. The inflate overloads only create the layout and delegate to bind.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.ExpertRecordPie;

public final class AppExpertRecordRootViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpertRecordPie expertRecordPie;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvRed;

  @NonNull
  public final AppCompatTextView tvZou;

  private AppExpertRecordRootViewBinding(@NonNull FrameLayout rootView,
      @NonNull ExpertRecordPie expertRecordPie, @NonNull AppCompatTextView tvBlack,
      @NonNull AppCompatTextView tvRed, @NonNull AppCompatTextView tvZou) {
    this.rootView = rootView;
    this.expertRecordPie = expertRecordPie;
    this.tvBlack = tvBlack;
    this.tvRed = tvRed;
    this.tvZou = tvZou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppExpertRecordRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppExpertRecordRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_expert_record_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppExpertRecordRootViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with that ID still in id, so the message names the first missing
    // child in the order expertRecordPie, tvBlack, tvRed, tvZou.
    missingId: {
      id = R.id.expertRecordPie;
      // findViewById returns its result cast to the declared type. If a view with this ID exists
      // but is not an ExpertRecordPie, the assignment throws ClassCastException rather than
      // breaking out of the block.
      ExpertRecordPie expertRecordPie = rootView.findViewById(id);
      if (expertRecordPie == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      AppCompatTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvRed;
      AppCompatTextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvZou;
      AppCompatTextView tvZou = rootView.findViewById(id);
      if (tvZou == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AppExpertRecordRootViewBinding((FrameLayout) rootView, expertRecordPie, tvBlack, tvRed,
          tvZou);
    }
    // The numeric ID is converted to its resource name so the exception identifies which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
