/*
 * Binds the match_battle_record_view layout, whose LinearLayoutCompat root contains a
 * RecyclerView, a title text and a left line view. inflate builds the tree and passes it to bind,
 * which checks all three ids before constructing the binding.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class MatchBattleRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeftLine;

  private MatchBattleRecordViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBattleRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBattleRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_battle_record_view, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the inflated view. A null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBattleRecordViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last id tried.
    int id;
    // Lookups run as rvData, tvTitle, viewLeftLine. If rvData and tvTitle are both missing, only
    // rvData is named in the exception.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MatchBattleRecordViewBinding((LinearLayoutCompat) rootView, rvData, tvTitle,
          viewLeftLine);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
