/*
 * Inflates or wraps the user_activity_person_info_alter layout, rooted at a FrameLayout, and
 * exposes four child views: two TextViews, a CommonEditText and a PlaceholderView. Both inflate
 * overloads end in bind, which looks the four ids up in order and builds the object only when all
 * are found. Otherwise it throws, naming the first id that was missing.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.CommonEditText;
import com.common.base.widget.PlaceholderView;
import com.module.user.R;

public final class PersonInfoAlterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alterButton;

  @NonNull
  public final CommonEditText alterEt;

  @NonNull
  public final PlaceholderView placeHolderView;

  @NonNull
  public final TextView tvCardNum;

  private PersonInfoAlterBinding(@NonNull FrameLayout rootView, @NonNull TextView alterButton,
      @NonNull CommonEditText alterEt, @NonNull PlaceholderView placeHolderView,
      @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.alterButton = alterButton;
    this.alterEt = alterEt;
    this.placeHolderView = placeHolderView;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the FrameLayout root that bind
    // casts. The parent only lends layout parameters until the optional addView, which requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.user_activity_person_info_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoAlterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alterButton, alterEt, placeHolderView, tvCardNum. If, say, alterEt is absent, id
    // still holds R.id.alterEt and the thrown message names it, and the last two ids are never
    // searched.
    missingId: {
      id = R.id.alterButton;
      TextView alterButton = rootView.findViewById(id);
      if (alterButton == null) {
        break missingId;
      }

      id = R.id.alterEt;
      CommonEditText alterEt = rootView.findViewById(id);
      if (alterEt == null) {
        break missingId;
      }

      id = R.id.placeHolderView;
      PlaceholderView placeHolderView = rootView.findViewById(id);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when all four
      // children were found.
      return new PersonInfoAlterBinding((FrameLayout) rootView, alterButton, alterEt,
          placeHolderView, tvCardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
