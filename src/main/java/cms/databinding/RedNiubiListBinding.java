/*
 * Wraps the cms_red_niubi_list_view layout so callers reach its title image, its person
 * RecyclerView, a text view and two RoundTextView labels through typed fields. Either inflate
 * method builds the view tree and hands it to bind. bind resolves each child once, so later access
 * needs no repeated lookups, and it fails fast with the resource name of the first child it cannot
 * find.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.widget.round.RoundTextView;
import com.module.cms.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RedNiubiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final AppCompatTextView tvNot;

  @NonNull
  public final RoundTextView tvOrder1;

  @NonNull
  public final RoundTextView tvOrder2;

  /**
   * Private, so instances come only from bind, which has already checked that each child is
   * non-null.
   */
  private RedNiubiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTitle, @NonNull RecyclerView rvPerson,
      @NonNull AppCompatTextView tvNot, @NonNull RoundTextView tvOrder1,
      @NonNull RoundTextView tvOrder2) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvPerson = rvPerson;
    this.tvNot = tvNot;
    this.tvOrder1 = tvOrder1;
    this.tvOrder2 = tvOrder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedNiubiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedNiubiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent, when given, only supplies layout params during inflation,
    // and the attach happens just below; parent must be non-null whenever attachToParent is true,
    // because it is dereferenced there.
    View root = inflater.inflate(R.layout.cms_red_niubi_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedNiubiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ivTitle;
      AppCompatImageView ivTitle = (AppCompatImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = (RecyclerView) rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tvNot;
      AppCompatTextView tvNot = (AppCompatTextView) rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tvOrder1;
      RoundTextView tvOrder1 = (RoundTextView) rootView.findViewById(id);
      if (tvOrder1 == null) {
        break missingId;
      }

      id = R.id.tvOrder2;
      RoundTextView tvOrder2 = (RoundTextView) rootView.findViewById(id);
      if (tvOrder2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // raises ClassCastException instead of the missing-view error.
      return new RedNiubiListBinding((ConstraintLayout) rootView, ivTitle, rvPerson, tvNot,
          tvOrder1, tvOrder2);
    }
    // Each step sets id before its lookup, so the value left here is the failing one. For example,
    // if ivTitle is found but rvPerson is not, this names the rvPerson entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
