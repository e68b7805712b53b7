/*
 * Binds the level-up dialog layout: a close icon, a bonus list, an accept text and a level text
 * inside a LinearLayout root. Callers either use inflate, which inflates the layout and delegates
 * to bind, or call bind directly on an already inflated root. Bind checks the four ids in order
 * and either returns an instance with all of them or throws a NullPointerException naming the
 * first one absent.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

public final class LevelUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvLevel;

  private LevelUpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBonus, @NonNull TextView tvAccept, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBonus = rvBonus;
    this.tvAccept = tvAccept;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LevelUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_level_up, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBonus;
      RecyclerView rvBonus = rootView.findViewById(id);
      if (rvBonus == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so an id on a deeply nested view
      // still resolves.
      id = R.id.tvAccept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new LevelUpDialogBinding((LinearLayout) rootView, ivClose, rvBonus, tvAccept, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
