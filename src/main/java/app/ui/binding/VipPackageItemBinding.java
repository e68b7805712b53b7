/*
 * Binds the package item layout, exposing a container plus price, original price, discount price,
 * time and unit text views and a bottom LinearLayoutCompat group. inflate builds the view
 * detached, attaches it only when asked, and passes it to bind. bind takes the container from the
 * root and looks the six children up once in a fixed order. The first child that cannot be found
 * ends the binding with an exception naming its id. The container field and getRoot refer to the
 * same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

public final class VipPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView discountPrice;

  @NonNull
  public final AppCompatTextView originPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final LinearLayoutCompat bottomGroup;

  private VipPackageItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView discountPrice,
      @NonNull AppCompatTextView originPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView unit,
      @NonNull LinearLayoutCompat bottomGroup) {
    this.root = root;
    this.container = container;
    this.discountPrice = discountPrice;
    this.originPrice = originPrice;
    this.price = price;
    this.time = time;
    this.unit = unit;
    this.bottomGroup = bottomGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_item_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPackageItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each step sets id first, then searches. For example, a missing tvPrice leaves id
      // at R.id.tvPrice, and tvTime, tvUnit and vgBottom are never searched.
      id = R.id.tvDiscountPrice;
      AppCompatTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      AppCompatTextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.vgBottom;
      LinearLayoutCompat bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already stored as container.
      return new VipPackageItemBinding((ConstraintLayout) rootView, container, discountPrice,
          originPrice, price, time, unit, bottomGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
