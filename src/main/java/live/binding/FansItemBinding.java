/*
 * Holds typed references to the root and five child views of one list item layout: a GIF view, an
 * avatar image, two flag labels and a name label. The inflate overloads build the layout and pass
 * its root to bind, which looks each child up once by ID. bind either returns a filled binding or
 * throws naming the first missing ID, and getRoot returns the root it was bound to.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

import pl.droidsonroids.gif.GifImageView;

public final class FansItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView livingGif;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView anchorFlag;

  @NonNull
  public final TextView expertFlag;

  @NonNull
  public final TextView nickname;

  private FansItemBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView livingGif,
      @NonNull ImageView avatar, @NonNull TextView anchorFlag, @NonNull TextView expertFlag,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.livingGif = livingGif;
    this.avatar = avatar;
    this.anchorFlag = anchorFlag;
    this.expertFlag = expertFlag;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported when several are absent: givLiving is checked
    // first and tvNickname last, so a layout lacking both reports givLiving.
    missingId: {
      id = R.id.givLiving;
      // findViewById also matches the root itself; if the view at this ID is not a GifImageView,
      // the assignment throws ClassCastException rather than taking the missing-ID path.
      GifImageView livingGif = rootView.findViewById(id);
      if (livingGif == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvAnchorFlag;
      TextView anchorFlag = rootView.findViewById(id);
      if (anchorFlag == null) {
        break missingId;
      }

      id = R.id.tvExpertFlag;
      TextView expertFlag = rootView.findViewById(id);
      if (expertFlag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null; the root must still be a
      // ConstraintLayout or this cast throws.
      return new FansItemBinding((ConstraintLayout) rootView, livingGif, avatar, anchorFlag,
          expertFlag, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
