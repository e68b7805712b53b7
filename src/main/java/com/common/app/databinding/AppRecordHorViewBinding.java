/*
 * Binds the app_record_hor_view layout, a ConstraintLayout root holding one RecyclerView, rvData.
 * Both inflate overloads funnel into bind, which finds rvData by id and builds the binding, or
 * throws a NullPointerException naming the id when it is absent.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binding for @layout/app_record_hor_view.
 */
public final class AppRecordHorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  private AppRecordHorViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRecordHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to create layout params from, so the root's
    // layout_ attributes stay unapplied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRecordHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind needs; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.app_record_hor_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRecordHorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null rvData breaks out of this block past the constructor, so the binding is never built
    // with a missing view.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AppRecordHorViewBinding((ConstraintLayout) rootView, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
