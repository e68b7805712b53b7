/*
 * Binds the app_menu_list_bottom_dialog layout: a RoundLinearLayout root containing the
 * RecyclerView rvMenu and the text view tvCancel. bind resolves rvMenu first, then tvCancel, and
 * constructs the binding only when both are present; otherwise it throws a NullPointerException
 * naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundLinearLayout;

/**
 * Binding for @layout/app_menu_list_bottom_dialog.
 */
public final class MenuListBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView tvCancel;

  private MenuListBottomDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout root in both cases; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.app_menu_list_bottom_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout; any other type throws ClassCastException here.
      return new MenuListBottomDialogBinding((RoundLinearLayout) rootView, rvMenu, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
