/*
 * Gives typed access to the user_fragment_nobility layout: a logo image, a RecyclerView and a
 * NobilityOpenPanel. inflate produces the root and passes it to bind. bind fetches the three
 * children by id in that order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first absent id.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;
import com.module.user.ui.nobility.index.NobilityOpenPanel;

public final class UserFragmentNobilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nobilityLogoIv;

  @NonNull
  public final RecyclerView nobilityRecyclerView;

  /**
   * NobilityOpenPanel is obtained by id just like the framework widgets, so the layout must
   * declare this id with that class or a subclass, or the generic cast fails.
   */
  @NonNull
  public final NobilityOpenPanel openPanel;

  private UserFragmentNobilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nobilityLogoIv, @NonNull RecyclerView nobilityRecyclerView,
      @NonNull NobilityOpenPanel openPanel) {
    this.rootView = rootView;
    this.nobilityLogoIv = nobilityLogoIv;
    this.nobilityRecyclerView = nobilityRecyclerView;
    this.openPanel = openPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root because attachToRoot is false; the parent only resolves
    // layout params.
    View root = inflater.inflate(R.layout.user_fragment_nobility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentNobilityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.nobilityLogoIv;
      ImageView nobilityLogoIv = rootView.findViewById(id);
      if (nobilityLogoIv == null) {
        break missingId;
      }

      id = R.id.nobilityRecyclerView;
      RecyclerView nobilityRecyclerView = rootView.findViewById(id);
      if (nobilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.openPanel;
      NobilityOpenPanel openPanel = rootView.findViewById(id);
      if (openPanel == null) {
        break missingId;
      }

      // Unchecked cast: the view passed to bind must be a ConstraintLayout.
      return new UserFragmentNobilityBinding((ConstraintLayout) rootView, nobilityLogoIv,
          nobilityRecyclerView, openPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
