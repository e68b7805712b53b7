/*
 * Binds a list item layout whose root is a RoundConstraintLayout holding an avatar, a photo and
 * two text views. inflate creates the layout and passes it to bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it returns a holder with final references to all of them.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.video.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class VideoListItemBinding implements ViewBinding {
  /**
   * getRoot returns this field with its RoundConstraintLayout type, so callers can use that type's
   * methods without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * The constructor is private, so an instance exists only after bind has found all four children.
   */
  private VideoListItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID that failed, which the code after the block turns into
    // the message. ivAvatar is checked first and tvNickname last.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The layout's root must be a RoundConstraintLayout, or this cast throws ClassCastException.
      return new VideoListItemBinding((RoundConstraintLayout) rootView, ivAvatar, ivPhoto, tvContent,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
