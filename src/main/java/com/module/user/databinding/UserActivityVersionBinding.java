/*
 * Holds typed references to the views of the user_activity_version layout, so callers need no
 * lookups of their own. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and fails on the first one that is
 * absent. The private constructor only stores what bind found. The root ConstraintLayout is held
 * twice: as the private rootView that getRoot returns, and as the public container field.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class UserActivityVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout protocolLayout1;

  @NonNull
  public final FrameLayout protocolLayout2;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final TextView versionGetText;

  @NonNull
  public final ConstraintLayout versionLayout;

  @NonNull
  public final QMUIRadiusImageView2 versionLogo;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final TextView versionUpdateText;

  private UserActivityVersionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameText,
      @NonNull ConstraintLayout container, @NonNull FrameLayout protocolLayout1,
      @NonNull FrameLayout protocolLayout2, @NonNull ConstraintLayout updateLayout,
      @NonNull TextView versionGetText, @NonNull ConstraintLayout versionLayout,
      @NonNull QMUIRadiusImageView2 versionLogo, @NonNull TextView versionNameText,
      @NonNull TextView versionUpdateText) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.container = container;
    this.protocolLayout1 = protocolLayout1;
    this.protocolLayout2 = protocolLayout2;
    this.updateLayout = updateLayout;
    this.versionGetText = versionGetText;
    this.versionLayout = versionLayout;
    this.versionLogo = versionLogo;
    this.versionNameText = versionNameText;
    this.versionUpdateText = versionUpdateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so those are dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes produce matching layout params.
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_version, parent, false);
    // Attaching by hand keeps the returned view the layout root. With attachToParent true the
    // parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appNameTv;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException if given a view that
      // is not a ConstraintLayout. No null test is needed because rootView is the view being
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.protocolLayout1;
      FrameLayout protocolLayout1 = rootView.findViewById(id);
      if (protocolLayout1 == null) {
        break missingId;
      }

      id = R.id.protocolLayout2;
      FrameLayout protocolLayout2 = rootView.findViewById(id);
      if (protocolLayout2 == null) {
        break missingId;
      }

      id = R.id.updateLayout;
      ConstraintLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.version_getversion;
      TextView versionGetText = rootView.findViewById(id);
      if (versionGetText == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      ConstraintLayout versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_logo;
      QMUIRadiusImageView2 versionLogo = rootView.findViewById(id);
      if (versionLogo == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionNameText = rootView.findViewById(id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.version_update;
      TextView versionUpdateText = rootView.findViewById(id);
      if (versionUpdateText == null) {
        break missingId;
      }

      return new UserActivityVersionBinding((ConstraintLayout) rootView, appNameText, container, protocolLayout1,
          protocolLayout2, updateLayout, versionGetText, versionLayout, versionLogo, versionNameText,
          versionUpdateText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
