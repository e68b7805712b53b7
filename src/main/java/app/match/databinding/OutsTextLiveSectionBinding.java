/*
 * Turns the match_item_outs_text_live_section layout into a typed object holding its FrameLayout
 * root and one required TextView. Both inflate overloads end in bind, which finds the TextView by
 * its ID and throws if it is absent.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class OutsTextLiveSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuText;

  private OutsTextLiveSectionBinding(@NonNull FrameLayout rootView, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsTextLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsTextLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root is added only below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_outs_text_live_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsTextLiveSectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the ID that was not
    // found for the error message.
    missingId: {
      id = R.id.gameOutsMenuTv;
      TextView menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new OutsTextLiveSectionBinding((FrameLayout) rootView, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
