/*
 * Maps the match_team_basic_info_view layout onto typed fields: four title/value text pairs for
 * country, division, found and reward, plus two plain views named viewH and viewV, all under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view to bind. bind checks each child by id in field order and throws on the
 * first one absent, so a binding that exists has every field set. The title and value views are
 * separate fields, so filling a pair needs both.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

/**
 * getRoot exposes the ConstraintLayout root; the ten child fields are public, final and never
 * reassigned after construction.
 */
public final class MatchTeamBasicInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryTitle;

  @NonNull
  public final AppCompatTextView countryValue;

  @NonNull
  public final AppCompatTextView divisionTitle;

  @NonNull
  public final AppCompatTextView divisionValue;

  @NonNull
  public final AppCompatTextView foundTitle;

  @NonNull
  public final AppCompatTextView foundValue;

  @NonNull
  public final AppCompatTextView rewardTitle;

  @NonNull
  public final AppCompatTextView rewardValue;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewV;

  /**
   * bind passes the views in declaration order, title before value in each pair; keeping that
   * order here avoids silently crossing two text views of the same type.
   */
  private MatchTeamBasicInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryTitle, @NonNull AppCompatTextView countryValue,
      @NonNull AppCompatTextView divisionTitle, @NonNull AppCompatTextView divisionValue,
      @NonNull AppCompatTextView foundTitle, @NonNull AppCompatTextView foundValue,
      @NonNull AppCompatTextView rewardTitle, @NonNull AppCompatTextView rewardValue,
      @NonNull View viewH, @NonNull View viewV) {
    this.rootView = rootView;
    this.countryTitle = countryTitle;
    this.countryValue = countryValue;
    this.divisionTitle = divisionTitle;
    this.divisionValue = divisionValue;
    this.foundTitle = foundTitle;
    this.foundValue = foundValue;
    this.rewardTitle = rewardTitle;
    this.rewardValue = rewardValue;
    this.viewH = viewH;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; the root returned is this
    // layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.match_team_basic_info_view, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamBasicInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every missing view breaks out of this labeled block to the throw after it, leaving id set to
    // the failed lookup.
    missingId: {
      // Lookups run in a fixed order, so with several views missing only the earliest is named; if
      // both tvFoundValue and viewV are absent, the message names tvFoundValue.
      id = R.id.tvCountryTitle;
      AppCompatTextView countryTitle = rootView.findViewById(id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      AppCompatTextView countryValue = rootView.findViewById(id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.tvDivisionTitle;
      AppCompatTextView divisionTitle = rootView.findViewById(id);
      if (divisionTitle == null) {
        break missingId;
      }

      id = R.id.tvDivisionValue;
      AppCompatTextView divisionValue = rootView.findViewById(id);
      if (divisionValue == null) {
        break missingId;
      }

      id = R.id.tvFoundTitle;
      AppCompatTextView foundTitle = rootView.findViewById(id);
      if (foundTitle == null) {
        break missingId;
      }

      id = R.id.tvFoundValue;
      AppCompatTextView foundValue = rootView.findViewById(id);
      if (foundValue == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      AppCompatTextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      AppCompatTextView rewardValue = rootView.findViewById(id);
      if (rewardValue == null) {
        break missingId;
      }

      // viewH and viewV are taken as plain Views, so any view class with these ids passes.
      id = R.id.viewH;
      View viewH = rootView.findViewById(id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.viewV;
      View viewV = rootView.findViewById(id);
      if (viewV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new MatchTeamBasicInfoViewBinding((ConstraintLayout) rootView, countryTitle, countryValue,
          divisionTitle, divisionValue, foundTitle, foundValue, rewardTitle, rewardValue, viewH,
          viewV);
    }
    // The failed id becomes its resource entry name; the result is thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
