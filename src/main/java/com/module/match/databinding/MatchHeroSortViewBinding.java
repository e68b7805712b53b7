/*
 * Binds the match_hero_sort_view layout, a ConstraintLayout root holding four SortButtons inside a
 * menu group and a hero RecyclerView, to final typed fields. Both inflate overloads inflate the
 * layout and pass it to bind, which looks up the six children in a fixed order and throws naming
 * the first absent one. A binding is built only when every child exists, so callers can wire the
 * buttons and the list straight from the fields and show the tree through getRoot.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.SortButton;

public final class MatchHeroSortViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SortButton btnAll;

  @NonNull
  public final SortButton btnCurrent;

  @NonNull
  public final SortButton btnLeague;

  @NonNull
  public final SortButton btnPick;

  @NonNull
  public final LinearLayoutCompat menuGroup;

  @NonNull
  public final RecyclerView rvHero;

  private MatchHeroSortViewBinding(@NonNull ConstraintLayout rootView, @NonNull SortButton btnAll,
      @NonNull SortButton btnCurrent, @NonNull SortButton btnLeague, @NonNull SortButton btnPick,
      @NonNull LinearLayoutCompat menuGroup, @NonNull RecyclerView rvHero) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnCurrent = btnCurrent;
    this.btnLeague = btnLeague;
    this.btnPick = btnPick;
    this.menuGroup = menuGroup;
    this.rvHero = rvHero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchHeroSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchHeroSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching happens only through
    // the flag below.
    View root = inflater.inflate(R.layout.match_hero_sort_view, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchHeroSortViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Buttons are checked before menuGroup and rvHero; if btnPick and rvHero are both absent,
      // btnPick is reported.
      id = R.id.btnAll;
      SortButton btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCurrent;
      SortButton btnCurrent = rootView.findViewById(id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnLeague;
      SortButton btnLeague = rootView.findViewById(id);
      if (btnLeague == null) {
        break missingId;
      }

      id = R.id.btnPick;
      SortButton btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.menuGroup;
      LinearLayoutCompat menuGroup = rootView.findViewById(id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.rvHero;
      // No adapter or layout manager is set here, so rvHero shows no items until the caller
      // provides them.
      RecyclerView rvHero = rootView.findViewById(id);
      if (rvHero == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new MatchHeroSortViewBinding((ConstraintLayout) rootView, btnAll, btnCurrent, btnLeague,
          btnPick, menuGroup, rvHero);
    }
    // The missing view's resource name goes into the message, so a broken layout is reported by
    // view name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
