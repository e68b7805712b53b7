/*
 * Binds the two views of the layout_zxing layout, a BarcodeView and a CustomZxingView, to a parent
 * that the layout is inflated into. It has no standalone inflate: the content is always attached
 * to the given parent, and the parent itself becomes the binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.app.widget.CustomZxingView;
import com.journeyapps.barcodescanner.BarcodeView;

import java.util.Objects;

public final class ZxingBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final CustomZxingView viewfinderView;

  private ZxingBinding(@NonNull View rootView, @NonNull BarcodeView barcodeView,
      @NonNull CustomZxingView viewfinderView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView may be any View; lookups search it and its descendants, and it is stored as the root
   * without a cast.
   */
  @NonNull
  public static ZxingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView barcodeView = rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomZxingView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ZxingBinding(rootView, barcodeView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZxingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message parent before any inflation, since the @NonNull annotation is
    // not enforced at runtime.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent; bind then searches parent,
    // not the inflated view.
    inflater.inflate(R.layout.layout_zxing, parent);
    return bind(parent);
  }
}
