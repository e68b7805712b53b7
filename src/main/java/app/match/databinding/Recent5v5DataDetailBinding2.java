/*
 * Wraps one inflated row layout for recent 5v5 match data and exposes its child views as typed
 * fields. Callers either inflate the layout, which hands the new root to bind, or call bind
 * directly on an existing view. bind looks each child up by id in a fixed order and passes them
 * all to the private constructor, so a built instance holds every view as non-null. The first id
 * that is not found stops the lookup and is reported by resource name in a NullPointerException.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class Recent5v5DataDetailBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivFistBlood;

  @NonNull
  public final AppCompatImageView ivTenKill;

  @NonNull
  public final View lineOpponent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvOpponent;

  @NonNull
  public final AppCompatImageView tvResult;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private Recent5v5DataDetailBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivFistBlood, @NonNull AppCompatImageView ivTenKill,
      @NonNull View lineOpponent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvOpponent,
      @NonNull AppCompatImageView tvResult, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.ivFistBlood = ivFistBlood;
    this.ivTenKill = ivTenKill;
    this.lineOpponent = lineOpponent;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvOpponent = tvOpponent;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view that was passed to bind, already cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static Recent5v5DataDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recent5v5DataDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, and addView then attaches it here; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.match_item_recent_5v5_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recent5v5DataDetailBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup skip the return with one break, and id always holds
    // the last id tried, so the message names the view that was missing.
    missingId: {
      id = R.id.ivFistBlood;
      AppCompatImageView ivFistBlood = rootView.findViewById(id);
      if (ivFistBlood == null) {
        break missingId;
      }

      id = R.id.ivTenKill;
      AppCompatImageView ivTenKill = rootView.findViewById(id);
      if (ivTenKill == null) {
        break missingId;
      }

      id = R.id.lineOpponent;
      View lineOpponent = rootView.findViewById(id);
      if (lineOpponent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      AppCompatTextView tvOpponent = rootView.findViewById(id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatImageView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat; a root of any other type
      // throws ClassCastException here.
      return new Recent5v5DataDetailBinding2((LinearLayoutCompat) rootView, ivFistBlood, ivTenKill,
          lineOpponent, tvDate, tvDuration, tvOpponent, tvResult, tvScore);
    }
    // getResourceName turns the int id into its resource name in package:type/entry form, which is
    // easier to read in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
