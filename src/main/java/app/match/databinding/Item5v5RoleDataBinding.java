/*
 * Holds direct references to the eleven child views of the match_item_5v5_role_data layout, so
 * callers can fill them without looking them up again. Both inflate overloads create the layout
 * and pass its root to bind. bind finds each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds. If an id is absent, bind stops at the first missing
 * one and throws a NullPointerException that names it, so a returned binding never holds a null
 * view.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundTextView;
import com.module.match.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class Item5v5RoleDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names differ from the layout ids: headLayout is clHead, bodyLayout is flBody, avatarView
   * is ivAvatar, and so on, as paired in bind.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final QMUIRadiusImageView avatarView;

  @NonNull
  public final AppCompatImageView goldView;

  @NonNull
  public final RecyclerView equipRecyclerView;

  @NonNull
  public final AppCompatTextView dpmView;

  @NonNull
  public final AppCompatTextView economyView;

  @NonNull
  public final AppCompatTextView gpmView;

  @NonNull
  public final AppCompatTextView kdaView;

  @NonNull
  public final RoundTextView levelView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private Item5v5RoleDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout headLayout, @NonNull FrameLayout bodyLayout,
      @NonNull QMUIRadiusImageView avatarView, @NonNull AppCompatImageView goldView,
      @NonNull RecyclerView equipRecyclerView, @NonNull AppCompatTextView dpmView,
      @NonNull AppCompatTextView economyView, @NonNull AppCompatTextView gpmView,
      @NonNull AppCompatTextView kdaView, @NonNull RoundTextView levelView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.bodyLayout = bodyLayout;
    this.avatarView = avatarView;
    this.goldView = goldView;
    this.equipRecyclerView = equipRecyclerView;
    this.dpmView = dpmView;
    this.economyView = economyView;
    this.gpmView = gpmView;
    this.kdaView = kdaView;
    this.levelView = levelView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Item5v5RoleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item5v5RoleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for the
    // root from that parent; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.match_item_5v5_role_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item5v5RoleDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first and then leaves the labelled block on null. The first
    // missing id in this order is the one reported: if tvDPM and tvName are both absent, only
    // tvDPM is named.
    missingId: {
      id = R.id.clHead;
      ConstraintLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.flBody;
      FrameLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivGold;
      AppCompatImageView goldView = rootView.findViewById(id);
      if (goldView == null) {
        break missingId;
      }

      id = R.id.rvEquip;
      RecyclerView equipRecyclerView = rootView.findViewById(id);
      if (equipRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDPM;
      AppCompatTextView dpmView = rootView.findViewById(id);
      if (dpmView == null) {
        break missingId;
      }

      id = R.id.tvEconomy;
      AppCompatTextView economyView = rootView.findViewById(id);
      if (economyView == null) {
        break missingId;
      }

      id = R.id.tvGPM;
      AppCompatTextView gpmView = rootView.findViewById(id);
      if (gpmView == null) {
        break missingId;
      }

      id = R.id.tvKDA;
      AppCompatTextView kdaView = rootView.findViewById(id);
      if (kdaView == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoundTextView levelView = rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The cast runs only after all eleven views are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of the missing-view error.
      return new Item5v5RoleDataBinding((LinearLayoutCompat) rootView, headLayout, bodyLayout,
          avatarView, goldView, equipRecyclerView, dpmView, economyView, gpmView, kdaView, levelView,
          nameView);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvDPM yields a
    // message ending in id/tvDPM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
