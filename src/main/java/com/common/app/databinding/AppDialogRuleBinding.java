/*
 * Binds the rule dialog layout, exposing a rounded content layout, a close image and content and
 * title text views under a FrameLayout root. inflate creates the view, attaches it only when
 * asked, and hands it to bind. bind looks each child up once, in a fixed order, and stops at the
 * first id that cannot be found. That failure is reported by resource name in a
 * NullPointerException. The private constructor only stores the references bind resolved.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundConstraintLayout;

public final class AppDialogRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  private AppDialogRuleBinding(@NonNull FrameLayout root,
      @NonNull RoundConstraintLayout contentLayout, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.close = close;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; calling with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRuleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The search order is content, ivClose, tvContent, tvTitle. If content is present but ivClose
    // is not, the block exits with id set to R.id.ivClose, and only that name appears in the
    // message.
    missingId: {
      id = R.id.content;
      RoundConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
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

      // The root must be a FrameLayout, or this cast throws after all lookups have succeeded.
      return new AppDialogRuleBinding((FrameLayout) rootView, contentLayout, close, contentText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
