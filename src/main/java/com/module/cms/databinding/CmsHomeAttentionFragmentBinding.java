/*
 * Binds the cms_home_attention_fragment layout, whose root view is itself a OneKeyAttentionView,
 * to typed fields. Callers either inflate the layout, which ends in bind, or pass an already
 * inflated root straight to bind. Both routes yield one object whose three view references all
 * point at the same root.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.cms.OneKeyAttentionView;
import com.module.cms.R;

public final class CmsHomeAttentionFragmentBinding implements ViewBinding {
  @NonNull
  private final OneKeyAttentionView rootView;

  @NonNull
  public final OneKeyAttentionView attentionView;

  @NonNull
  public final OneKeyAttentionView oneKeyAttentionView;

  private CmsHomeAttentionFragmentBinding(@NonNull OneKeyAttentionView rootView,
      @NonNull OneKeyAttentionView attentionView) {
    this.rootView = rootView;
    this.attentionView = attentionView;
    // Both public fields alias the root view, so code written against either name reaches the same
    // OneKeyAttentionView.
    this.oneKeyAttentionView = attentionView;
  }

  @Override
  @NonNull
  public OneKeyAttentionView getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsHomeAttentionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsHomeAttentionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params fitting it, while false leaves
    // attaching to the attachToParent flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cms_home_attention_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsHomeAttentionFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a OneKeyAttentionView; any other root type makes this cast throw
    // ClassCastException.
    OneKeyAttentionView attentionView = (OneKeyAttentionView) rootView;

    return new CmsHomeAttentionFragmentBinding((OneKeyAttentionView) rootView, attentionView);
  }
}
