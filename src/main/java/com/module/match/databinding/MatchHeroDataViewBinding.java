/*
 * Binds the match_hero_data_view layout, a LinearLayoutCompat root holding an avatar image, three
 * HeroDataPercentView rows, a tag RecyclerView and a nickname text, to final typed fields. Both
 * inflate overloads inflate the layout and call bind, which resolves six children in a fixed order
 * and throws naming the first one missing. Unlike its sibling bindings, the root is kept in a
 * field named root, which getRoot returns.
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
import com.module.match.ui.schedule.esports.view.HeroDataPercentView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class MatchHeroDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final HeroDataPercentView pvAllTeam;

  @NonNull
  public final HeroDataPercentView pvCurTeam;

  @NonNull
  public final HeroDataPercentView pvLeague;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Private; instances come only from bind once all six children are found.
   */
  private MatchHeroDataViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull HeroDataPercentView pvAllTeam,
      @NonNull HeroDataPercentView pvCurTeam, @NonNull HeroDataPercentView pvLeague,
      @NonNull RecyclerView rvTag, @NonNull AppCompatTextView tvNickname) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.pvAllTeam = pvAllTeam;
    this.pvCurTeam = pvCurTeam;
    this.pvLeague = pvLeague;
    this.rvTag = rvTag;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static MatchHeroDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params, not attached here.
    View root = inflater.inflate(R.layout.match_hero_data_view, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHeroDataViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if pvCurTeam is absent, ivAvatar and pvAllTeam resolve, the third lookup returns
      // null, id keeps pvCurTeam's id and the error names pvCurTeam.
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pvAllTeam;
      HeroDataPercentView pvAllTeam = rootView.findViewById(id);
      if (pvAllTeam == null) {
        break missingId;
      }

      id = R.id.pvCurTeam;
      HeroDataPercentView pvCurTeam = rootView.findViewById(id);
      if (pvCurTeam == null) {
        break missingId;
      }

      id = R.id.pvLeague;
      HeroDataPercentView pvLeague = rootView.findViewById(id);
      if (pvLeague == null) {
        break missingId;
      }

      id = R.id.rvTag;
      // Only the view is bound here; no adapter or layout manager is set on rvTag, so it shows no
      // items until the caller supplies them.
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MatchHeroDataViewBinding((LinearLayoutCompat) rootView, ivAvatar, pvAllTeam, pvCurTeam,
          pvLeague, rvTag, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
