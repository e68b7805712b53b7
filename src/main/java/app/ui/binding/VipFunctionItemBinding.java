/*
 * Binds the function item layout, whose root is a RoundConstraintLayout, exposing its icon image
 * and its content and title text views. inflate creates the view detached from the parent,
 * attaches it only when asked, and passes it to bind. bind resolves the three children by id, in
 * the order icon, content, title, and the private constructor just keeps the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;

public final class VipFunctionItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  private VipFunctionItemBinding(@NonNull RoundConstraintLayout root,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.icon = icon;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.app_item_vip_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFunctionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that failed; a missing ivIcon stops the search before tvContent is tried.
      id = R.id.ivIcon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RoundConstraintLayout throws ClassCastException here, even when all
      // three children were found.
      return new VipFunctionItemBinding((RoundConstraintLayout) rootView, icon, contentText,
          titleText);
    }
    // The message uses the resource entry name, which is easier to match to the layout than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
