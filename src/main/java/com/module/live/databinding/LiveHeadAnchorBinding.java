/*
 * Binds a layout with a RoundConstraintLayout root to ten typed children, made up of image views,
 * text views, two container layouts and an AnchorLevelView. Callers get an instance from either
 * inflate overload or from bind on an existing root; all three paths end in bind. bind fetches
 * each child by id in a fixed order and stops at the first one that is missing. It throws a
 * NullPointerException naming that id's resource, so a partial binding is never returned.
 */
package com.module.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.AnchorLevelView;
import com.common.base.widget.round.RoundConstraintLayout;
import com.common.base.widget.round.RoundRelativeLayout;
import com.module.live.R;

public final class LiveHeadAnchorBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Required like every field here, so the layout must include an ImageView under this id for
   * binding to succeed.
   */
  @NonNull
  public final ImageView anchorInfoIv;

  @NonNull
  public final LinearLayoutCompat attLayout;

  @NonNull
  public final TextView attTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView fansNumTv;

  /**
   * The AnchorLevelView type is enforced when bind assigns the lookup result; a view of another
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final AnchorLevelView levelView;

  @NonNull
  public final TextView roomIdTv;

  /**
   * The id's resource name and the field name match, so an error message naming topAnchorInfoRl
   * points straight at this field.
   */
  @NonNull
  public final RoundRelativeLayout topAnchorInfoRl;

  @NonNull
  public final ImageView unfoldIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private; bind passes the ten children in the same order it looks them up, after the root.
   */
  private LiveHeadAnchorBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView anchorInfoIv, @NonNull LinearLayoutCompat attLayout,
      @NonNull TextView attTv, @NonNull TextView describeTv, @NonNull TextView fansNumTv,
      @NonNull AnchorLevelView levelView, @NonNull TextView roomIdTv,
      @NonNull RoundRelativeLayout topAnchorInfoRl, @NonNull ImageView unfoldIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.anchorInfoIv = anchorInfoIv;
    this.attLayout = attLayout;
    this.attTv = attTv;
    this.describeTv = describeTv;
    this.fansNumTv = fansNumTv;
    this.levelView = levelView;
    this.roomIdTv = roomIdTv;
    this.topAnchorInfoRl = topAnchorInfoRl;
    this.unfoldIv = unfoldIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    // Returns the root that bind received, already typed as RoundConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static LiveHeadAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeadAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so a true attachToParent relies on a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.live_head_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeadAnchorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block holds ten lookups; any break skips the constructor call and lands on the throw
    // after the block.
    missingId: {
      id = R.id.anchorInfoIv;
      ImageView anchorInfoIv = rootView.findViewById(id);
      if (anchorInfoIv == null) {
        break missingId;
      }

      id = R.id.attLayout;
      LinearLayoutCompat attLayout = rootView.findViewById(id);
      if (attLayout == null) {
        break missingId;
      }

      id = R.id.attTv;
      TextView attTv = rootView.findViewById(id);
      if (attTv == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.fansNumTv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.levelView;
      AnchorLevelView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.roomIdTv;
      TextView roomIdTv = rootView.findViewById(id);
      if (roomIdTv == null) {
        break missingId;
      }

      id = R.id.topAnchorInfoRl;
      RoundRelativeLayout topAnchorInfoRl = rootView.findViewById(id);
      if (topAnchorInfoRl == null) {
        break missingId;
      }

      id = R.id.unfoldIv;
      ImageView unfoldIv = rootView.findViewById(id);
      if (unfoldIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout runs last and fails with ClassCastException if the root
      // view is of another type.
      return new LiveHeadAnchorBinding((RoundConstraintLayout) rootView, anchorInfoIv, attLayout,
          attTv, describeTv, fansNumTv, levelView, roomIdTv, topAnchorInfoRl, unfoldIv, userNameTv);
    }
    // If attLayout and levelView were both missing, only attLayout would be named, because its
    // lookup comes second and levelView's comes sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
