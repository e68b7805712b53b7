/*
 * Holds the views of the activity_scan_qr_code layout: a DecoratedBarcodeView, three ImageViews
 * and a plain View, all under a ConstraintLayout root. inflate creates the tree, and bind looks up
 * the five children in declaration order, throwing with the name of the first absent id. Any
 * constructed instance therefore has all five fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScanQrCodeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final ImageView ivScanRect;

  /**
   * Typed as plain View, so any view class is accepted for this id.
   */
  @NonNull
  public final View statusView;

  /**
   * Private, and bind is the only path in, which keeps the guarantee that all five views are
   * present.
   */
  private ScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView decoratedBarcodeView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScanLine, @NonNull ImageView ivScanRect, @NonNull View statusView) {
    this.rootView = rootView;
    this.decoratedBarcodeView = decoratedBarcodeView;
    this.ivBack = ivBack;
    this.ivScanLine = ivScanLine;
    this.ivScanRect = ivScanRect;
    this.statusView = statusView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater builds no LayoutParams for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the addView below is the single
    // place where attachment happens.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so the throw after the block reports exactly the lookup
    // that failed. A missing statusView, for example, reports R.id.statusView.
    missingId: {
      id = R.id.decoratedBarcodeView;
      DecoratedBarcodeView decoratedBarcodeView = rootView.findViewById(id);
      if (decoratedBarcodeView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivScanLine;
      ImageView ivScanLine = rootView.findViewById(id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.ivScanRect;
      ImageView ivScanRect = rootView.findViewById(id);
      if (ivScanRect == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new ScanQrCodeBinding((ConstraintLayout) rootView, decoratedBarcodeView, ivBack,
          ivScanLine, ivScanRect, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
