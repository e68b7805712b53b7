/*
 * Holds direct references to the views of the account layout so callers can reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on a root inflated elsewhere. bind looks up each required
 * view by id in a fixed order and stops at the first absent one, throwing with that id's resource
 * name. Otherwise it passes every found view to the private constructor, which stores them in
 * final fields.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.module.user.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an object exists.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final FrameLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final FrameLayout nickNameLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final FrameLayout pwdLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView setPwdText;

  private ActivityAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout avatarLayout, @NonNull FrameLayout emailLayout,
      @NonNull TextView emailText, @NonNull FrameLayout nickNameLayout,
      @NonNull TextView nickNameText, @NonNull FrameLayout phoneLayout,
      @NonNull TextView phoneText, @NonNull FrameLayout pwdLayout, @NonNull ImageView avatarImage,
      @NonNull TextView setPwdText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.nickNameLayout = nickNameLayout;
    this.nickNameText = nickNameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.pwdLayout = pwdLayout;
    this.avatarImage = avatarImage;
    this.setPwdText = setPwdText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout params while attachment is
    // done separately below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.user_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break out of the labeled block it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.setAvatarLayout;
      // Field names differ from their ids: avatarLayout comes from setAvatarLayout, avatarImage
      // from setUserAvatarIv and setPwdText from tvSetPwd. Match fields to the layout by id, not
      // by name.
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.setEmailLayout;
      FrameLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.setEmailTv;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.setNickNameLayout;
      FrameLayout nickNameLayout = rootView.findViewById(id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.setNickNameTv;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.setPhoneLayout;
      FrameLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.setPhoneTv;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.setPwdLayout;
      FrameLayout pwdLayout = rootView.findViewById(id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.setUserAvatarIv;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvSetPwd;
      TextView setPwdText = rootView.findViewById(id);
      if (setPwdText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAccountBinding((LinearLayoutCompat) rootView, avatarLayout, emailLayout,
          emailText, nickNameLayout, nickNameText, phoneLayout, phoneText, pwdLayout, avatarImage,
          setPwdText);
    }
    // Reached only through a break. Only the first absent view in lookup order is reported, so
    // when several are missing only the earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
