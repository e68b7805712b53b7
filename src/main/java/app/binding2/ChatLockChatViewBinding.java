/*
 * Binds the layout R.layout.chat_lock_chat_view, rooted at a ConstraintLayout, to nine typed child
 * views. Either inflate overload builds the tree and passes its root to bind. bind resolves each
 * id in turn and returns a binding holding all nine, or throws NullPointerException naming the
 * first id it could not find. The views are then read through public final fields, and the root
 * through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.chat.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ChatLockChatViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessageNumberContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvRecentTitle;

  @NonNull
  public final AppCompatTextView tvRecentValue;

  /**
   * vgTitle is typed AppCompatImageView, so the view under R.id.vgTitle must be an image view of
   * that class, or bind fails its implicit cast.
   */
  @NonNull
  public final AppCompatImageView vgTitle;

  /**
   * Only this LinearLayoutCompat itself is bound; any views inside it are reached through this
   * field.
   */
  @NonNull
  public final LinearLayoutCompat vgUnlock;

  /**
   * Called only from bind once all nine lookups are non-null, so no field of a returned binding
   * holds null.
   */
  private ChatLockChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvMessageNumberContent,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvRecentTitle,
      @NonNull AppCompatTextView tvRecentValue, @NonNull AppCompatImageView vgTitle,
      @NonNull LinearLayoutCompat vgUnlock) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLock = ivLock;
    this.tvContent = tvContent;
    this.tvMessageNumberContent = tvMessageNumberContent;
    this.tvNickname = tvNickname;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentValue = tvRecentValue;
    this.vgTitle = vgTitle;
    this.vgUnlock = vgUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLockChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLockChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while parent still supplies layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.chat_lock_chat_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLockChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With all ids present the block ends at the return below. If only tvNickname is absent, the
    // first four lookups succeed, id is left at R.id.tvNickname, and the last four are skipped.
    missingId: {
      id = R.id.ivAvatar;
      // findViewById also checks rootView itself; a view found here but of another class throws
      // ClassCastException at this assignment.
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMessageNumberContent;
      AppCompatTextView tvMessageNumberContent = rootView.findViewById(id);
      if (tvMessageNumberContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRecentTitle;
      AppCompatTextView tvRecentTitle = rootView.findViewById(id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentValue;
      AppCompatTextView tvRecentValue = rootView.findViewById(id);
      if (tvRecentValue == null) {
        break missingId;
      }

      id = R.id.vgTitle;
      AppCompatImageView vgTitle = rootView.findViewById(id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.vgUnlock;
      LinearLayoutCompat vgUnlock = rootView.findViewById(id);
      if (vgUnlock == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new ChatLockChatViewBinding((ConstraintLayout) rootView, ivAvatar, ivLock, tvContent,
          tvMessageNumberContent, tvNickname, tvRecentTitle, tvRecentValue, vgTitle, vgUnlock);
    }
    // getResourceName expands the id left by the break into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
