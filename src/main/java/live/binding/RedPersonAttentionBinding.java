/*
 * Binds the red person attention fragment layout, whose root is a SmartRefreshLayout holding an
 * AppBarLayout, an OftenPersonView and a FrameLayout container. inflate creates the root detached
 * and attaches it only when asked. bind finds the three children by id and reuses the cast root as
 * the smartRefreshLayout field. A missing child stops binding with a NullPointerException naming
 * the first absent id.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.OftenPersonView;
import com.google.android.material.appbar.AppBarLayout;
import com.module.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RedPersonAttentionBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout, kept so that getRoot can return the typed root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final OftenPersonView personView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout vgContainer;

  private RedPersonAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull OftenPersonView personView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FrameLayout vgContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.personView = personView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPersonAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPersonAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root is the SmartRefreshLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.live_fragment_red_person_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPersonAttentionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order appBarLayout, personView, vgContainer; the root cast between
    // them sets no id, so a wrong root type throws ClassCastException instead of reaching the
    // message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.personView;
      OftenPersonView personView = rootView.findViewById(id);
      if (personView == null) {
        break missingId;
      }

      // The refresh layout is the root rather than a child, so it is cast instead of looked up.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.vgContainer;
      FrameLayout vgContainer = rootView.findViewById(id);
      if (vgContainer == null) {
        break missingId;
      }

      return new RedPersonAttentionBinding((SmartRefreshLayout) rootView, appBarLayout, personView,
          smartRefreshLayout, vgContainer);
    }
    // Runs only after a break, with id holding the missing view's id; for example, a layout
    // lacking personView reports the personView id even if vgContainer is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
