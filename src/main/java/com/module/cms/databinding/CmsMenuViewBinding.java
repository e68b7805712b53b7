/*
 * Binds the cms_menu_view layout, a LinearLayoutCompat root holding four rank entries, to typed
 * fields. Both inflate overloads end in bind. bind finds each entry by id under the root and
 * either returns a binding holding all four or throws, naming the first id it could not find.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.cms.R;

public final class CmsMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat basketballRank;

  @NonNull
  public final LinearLayoutCompat footballRank;

  @NonNull
  public final LinearLayoutCompat weekRank;

  @NonNull
  public final LinearLayoutCompat yazhiRank;

  /**
   * Called only from bind, after each argument passed its null check, so a binding never holds a
   * missing entry.
   */
  private CmsMenuViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat basketballRank, @NonNull LinearLayoutCompat footballRank,
      @NonNull LinearLayoutCompat weekRank, @NonNull LinearLayoutCompat yazhiRank) {
    this.rootView = rootView;
    this.basketballRank = basketballRank;
    this.footballRank = footballRank;
    this.weekRank = weekRank;
    this.yazhiRank = yazhiRank;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params fitting it; attaching is left to
    // attachToParent, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cms_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsMenuViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves this block with id still holding the lookup that failed: if vgFootballRank
    // is absent, id equals R.id.vgFootballRank and the two later lookups never run.
    missingId: {
      id = R.id.vgBasketballRank;
      LinearLayoutCompat basketballRank = rootView.findViewById(id);
      if (basketballRank == null) {
        break missingId;
      }

      id = R.id.vgFootballRank;
      LinearLayoutCompat footballRank = rootView.findViewById(id);
      if (footballRank == null) {
        break missingId;
      }

      id = R.id.vgWeekRank;
      LinearLayoutCompat weekRank = rootView.findViewById(id);
      if (weekRank == null) {
        break missingId;
      }

      id = R.id.vgYazhiRank;
      LinearLayoutCompat yazhiRank = rootView.findViewById(id);
      if (yazhiRank == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException even after all four entries were found.
      return new CmsMenuViewBinding((LinearLayoutCompat) rootView, basketballRank, footballRank,
          weekRank, yazhiRank);
    }
    // getResourceName yields the package:type/name form of the id, so the message names the exact
    // entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
