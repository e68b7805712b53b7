/*
 * Wraps the barrage settings layout in a view binding. inflate adds the layout's views directly
 * into a caller-given parent, and bind then finds seven required child views under that parent by
 * id and keeps them in public final fields. The parent, not a view from the layout, becomes the
 * binding root. bind checks the ids in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.live.R;

public final class BarrageSettingPortBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind; the layout's own top
   * view is not kept separately.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBarrageMode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerViewBarrageFont;

  @NonNull
  public final RecyclerView recyclerViewBarrageMode;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProgress;

  private BarrageSettingPortBinding(@NonNull View rootView, @NonNull LinearLayout llBarrageMode,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerViewBarrageFont,
      @NonNull RecyclerView recyclerViewBarrageMode, @NonNull SeekBar seekBar,
      @NonNull TextView tv1, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llBarrageMode = llBarrageMode;
    this.llContainer = llContainer;
    this.recyclerViewBarrageFont = recyclerViewBarrageFont;
    this.recyclerViewBarrageMode = recyclerViewBarrageMode;
    this.seekBar = seekBar;
    this.tv1 = tv1;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageSettingPortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached straight to it, so a null
    // parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so after this call the new views are already
    // children of parent and the returned view is not needed.
    inflater.inflate(R.layout.live_player_barrage_setting_port, parent);
    // Binding starts from parent, so every id is searched among all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static BarrageSettingPortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found; for example, if seekBar is absent the first four lookups pass and the
    // exception names the seekBar id.
    missingId: {
      id = R.id.llBarrageMode;
      LinearLayout llBarrageMode = rootView.findViewById(id);
      if (llBarrageMode == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewBarrageFont;
      RecyclerView recyclerViewBarrageFont = rootView.findViewById(id);
      if (recyclerViewBarrageFont == null) {
        break missingId;
      }

      id = R.id.recyclerViewBarrageMode;
      RecyclerView recyclerViewBarrageMode = rootView.findViewById(id);
      if (recyclerViewBarrageMode == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new BarrageSettingPortBinding(rootView, llBarrageMode, llContainer,
          recyclerViewBarrageFont, recyclerViewBarrageMode, seekBar, tv1, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
