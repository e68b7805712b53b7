/*
 * Holds the views of the statistics layout under a ConstraintLayout root: seven DataBlockView
 * panels, three LinearLayoutCompat rows, two SwitchOrderView controls, a title text and a divider.
 * Both inflate overloads funnel into bind. bind checks the fourteen ids one by one, stops at the
 * first absent one, and builds the instance only when all are present, so each field is non-null
 * afterwards.
 */
package com.module.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;
import com.module.match.ui.schedule.esports.view.DataBlockView;
import com.module.match.ui.schedule.esports.view.SwitchOrderView;

public final class MatchLolStatisticalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataBlockView dbEconomy;

  @NonNull
  public final DataBlockView dbGroupRate;

  @NonNull
  public final DataBlockView dbKda;

  @NonNull
  public final DataBlockView dbMakeUp;

  @NonNull
  public final DataBlockView dbOut;

  @NonNull
  public final DataBlockView dbRecord;

  @NonNull
  public final LinearLayoutCompat llBlock1;

  @NonNull
  public final LinearLayoutCompat llBlock2;

  @NonNull
  public final LinearLayoutCompat llOrder;

  /**
   * orderModeView and orderSpinnerView share the SwitchOrderView type and differ only by the id
   * each is found under.
   */
  @NonNull
  public final SwitchOrderView orderModeView;

  @NonNull
  public final SwitchOrderView orderSpinnerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeftLine;

  /**
   * Declared, looked up and passed last, after viewLeftLine, rather than alongside the other
   * DataBlockView fields. The constructor's last parameter is the one that must receive it.
   */
  @NonNull
  public final DataBlockView dbRating;

  /**
   * Seven arguments share the DataBlockView type, so the compiler cannot catch two of them being
   * swapped. The order here must match both the field list and the call in bind.
   */
  private MatchLolStatisticalViewBinding(@NonNull ConstraintLayout rootView, @NonNull DataBlockView dbEconomy,
      @NonNull DataBlockView dbGroupRate, @NonNull DataBlockView dbKda,
      @NonNull DataBlockView dbMakeUp, @NonNull DataBlockView dbOut,
      @NonNull DataBlockView dbRecord, @NonNull LinearLayoutCompat llBlock1,
      @NonNull LinearLayoutCompat llBlock2, @NonNull LinearLayoutCompat llOrder,
      @NonNull SwitchOrderView orderModeView, @NonNull SwitchOrderView orderSpinnerView,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLeftLine, @NonNull DataBlockView dbRating) {
    this.rootView = rootView;
    this.dbEconomy = dbEconomy;
    this.dbGroupRate = dbGroupRate;
    this.dbKda = dbKda;
    this.dbMakeUp = dbMakeUp;
    this.dbOut = dbOut;
    this.dbRecord = dbRecord;
    this.llBlock1 = llBlock1;
    this.llBlock2 = llBlock2;
    this.llOrder = llOrder;
    this.orderModeView = orderModeView;
    this.orderSpinnerView = orderSpinnerView;
    this.tvTitle = tvTitle;
    this.viewLeftLine = viewLeftLine;
    this.dbRating = dbRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLolStatisticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLolStatisticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent, when given, supply LayoutParams for the
    // root without adding it. The explicit addView then attaches it only on request, and a null
    // parent at that point fails.
    View root = inflater.inflate(R.layout.match_lol_statistical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLolStatisticalViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that is not found, for the error message.
    int id;
    // If a layout lacks llOrder, for example, id is left set to llOrder's id. None of the later
    // views, orderModeView through dbRating, are then searched.
    missingId: {
      id = R.id.dbEconomy;
      DataBlockView dbEconomy = rootView.findViewById(id);
      if (dbEconomy == null) {
        break missingId;
      }

      id = R.id.dbGroupRate;
      DataBlockView dbGroupRate = rootView.findViewById(id);
      if (dbGroupRate == null) {
        break missingId;
      }

      id = R.id.dbKda;
      DataBlockView dbKda = rootView.findViewById(id);
      if (dbKda == null) {
        break missingId;
      }

      id = R.id.dbMakeUp;
      DataBlockView dbMakeUp = rootView.findViewById(id);
      if (dbMakeUp == null) {
        break missingId;
      }

      id = R.id.dbOut;
      DataBlockView dbOut = rootView.findViewById(id);
      if (dbOut == null) {
        break missingId;
      }

      id = R.id.dbRecord;
      DataBlockView dbRecord = rootView.findViewById(id);
      if (dbRecord == null) {
        break missingId;
      }

      id = R.id.llBlock1;
      LinearLayoutCompat llBlock1 = rootView.findViewById(id);
      if (llBlock1 == null) {
        break missingId;
      }

      id = R.id.llBlock2;
      LinearLayoutCompat llBlock2 = rootView.findViewById(id);
      if (llBlock2 == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayoutCompat llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.orderModeView;
      SwitchOrderView orderModeView = rootView.findViewById(id);
      if (orderModeView == null) {
        break missingId;
      }

      id = R.id.orderSpinnerView;
      SwitchOrderView orderSpinnerView = rootView.findViewById(id);
      if (orderSpinnerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.dbRating;
      DataBlockView dbRating = rootView.findViewById(id);
      if (dbRating == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view of that class even
      // though its parameter is a plain View.
      return new MatchLolStatisticalViewBinding((ConstraintLayout) rootView, dbEconomy, dbGroupRate, dbKda,
          dbMakeUp, dbOut, dbRecord, llBlock1, llBlock2, llOrder, orderModeView, orderSpinnerView,
          tvTitle, viewLeftLine, dbRating);
    }
    // getResourceName renders the id as its package-qualified name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
