/*
 * Gives typed access to the app_dynamic_match_play_view layout: two AppCompatImageViews and three
 * AppCompatTextViews inside a LinearLayoutCompat root. inflate creates the view tree, optionally
 * attaches it, and always hands the root to bind. bind finds the children in the order ivError,
 * ivResult, tvNoResult, tvOption, tvType and stops at the first that is absent. The fields are
 * final and public, so an instance stays tied to one inflated tree.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class AppDynamicMatchPlayViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final AppCompatTextView tvOption;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Reached only from bind, with every child already found, so the constructor does no checking.
   */
  private AppDynamicMatchPlayViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatImageView ivResult,
      @NonNull AppCompatTextView tvNoResult, @NonNull AppCompatTextView tvOption,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivResult = ivResult;
    this.tvNoResult = tvNoResult;
    this.tvOption = tvOption;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root then gets no parent-derived
   * layout params until someone adds it to a container.
   */
  @NonNull
  public static AppDynamicMatchPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDynamicMatchPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is left to the explicit addView, so a false
    // flag never attaches.
    View root = inflater.inflate(R.layout.app_dynamic_match_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDynamicMatchPlayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error. If both ivResult and tvType are missing, id is
    // R.id.ivResult when the block exits, because ivResult is looked up first.
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      AppCompatTextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvOption;
      AppCompatTextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayoutCompat throws ClassCastException, and
      // this happens only after all five lookups succeed.
      return new AppDynamicMatchPlayViewBinding((LinearLayoutCompat) rootView, ivError, ivResult,
          tvNoResult, tvOption, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
