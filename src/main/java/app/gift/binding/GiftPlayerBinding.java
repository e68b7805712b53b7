/*
 * Exposes the two playback surfaces of the gift_player_view layout, an SVGAImageView and a
 * FrameLayout wrapper, as typed fields on a FrameLayout root. Callers inflate through either
 * overload or bind an existing root. bind resolves both views once and throws with the resource
 * name of the first absent one.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.gift.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id svgaImageView, so the field name and the layout id differ.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final FrameLayout webPPlayerWrapper;

  private GiftPlayerBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaImage,
      @NonNull FrameLayout webPPlayerWrapper) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
    this.webPPlayerWrapper = webPPlayerWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflater itself never attaches, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.gift_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.svgaImageView;
      SVGAImageView svgaImage = rootView.findViewById(id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.webPPlayerWrapper;
      FrameLayout webPPlayerWrapper = rootView.findViewById(id);
      if (webPPlayerWrapper == null) {
        break missingId;
      }

      return new GiftPlayerBinding((FrameLayout) rootView, svgaImage, webPPlayerWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
