/*
 * Binds the nobility open dialog layout, exposing a money text, two hint texts and a nobility text
 * from a LinearLayout root. The inflate overloads inflate the layout and delegate to bind. Bind
 * resolves the four ids one after another and either returns an instance holding all of them or
 * throws a NullPointerException naming the id it stopped on. Every field is final and set once in
 * the private constructor.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class NobilityOpenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMoneyTv;

  @NonNull
  public final TextView dialogNobilityHint1;

  @NonNull
  public final TextView dialogNobilityHint2;

  @NonNull
  public final TextView dialogNobilityTv;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument is
   * non-null.
   */
  private NobilityOpenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMoneyTv, @NonNull TextView dialogNobilityHint1,
      @NonNull TextView dialogNobilityHint2, @NonNull TextView dialogNobilityTv) {
    this.rootView = rootView;
    this.dialogMoneyTv = dialogMoneyTv;
    this.dialogNobilityHint1 = dialogNobilityHint1;
    this.dialogNobilityHint2 = dialogNobilityHint2;
    this.dialogNobilityTv = dialogNobilityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NobilityOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NobilityOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_nobility_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NobilityOpenDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // With dialogMoneyTv present and dialogNobilityHint1 absent, the break leaves id at
      // R.id.dialogNobilityHint1, and that is the name the exception reports.
      id = R.id.dialogMoneyTv;
      TextView dialogMoneyTv = rootView.findViewById(id);
      if (dialogMoneyTv == null) {
        break missingId;
      }

      id = R.id.dialogNobilityHint1;
      TextView dialogNobilityHint1 = rootView.findViewById(id);
      if (dialogNobilityHint1 == null) {
        break missingId;
      }

      id = R.id.dialogNobilityHint2;
      TextView dialogNobilityHint2 = rootView.findViewById(id);
      if (dialogNobilityHint2 == null) {
        break missingId;
      }

      id = R.id.dialogNobilityTv;
      TextView dialogNobilityTv = rootView.findViewById(id);
      if (dialogNobilityTv == null) {
        break missingId;
      }

      return new NobilityOpenDialogBinding((LinearLayout) rootView, dialogMoneyTv,
          dialogNobilityHint1, dialogNobilityHint2, dialogNobilityTv);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
