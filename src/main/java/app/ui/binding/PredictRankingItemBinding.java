package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds R.layout.app_predict_item_ranking with a LinearLayoutCompat root.
 */
public final class PredictRankingItemBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat root;
  @NonNull
  public final QMUIRadiusImageView ivAvatar;
  /**
   * Name
   */
  @NonNull
  public final AppCompatTextView tvName;
  @NonNull
  public final AppCompatTextView tvNumber;
  @NonNull
  public final AppCompatTextView tvPredictNumber;
  @NonNull
  public final AppCompatTextView tvRate;


  /**
   * Private so every instance has passed the lookups in bind.
   */
  private PredictRankingItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvPredictNumber,
      @NonNull AppCompatTextView tvRate) {
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPredictNumber = tvPredictNumber;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PredictRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link PredictRankingItemBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link PredictRankingItemBinding} for the specified layout.
   */
  @NonNull
  public static PredictRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.app_predict_item_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link PredictRankingItemBinding} for the given layout inflated from
   * {@link R.layout#app_predict_item_ranking}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link PredictRankingItemBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static PredictRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.ivAvatar;
      // ivAvatar must be a QMUIRadiusImageView; a view of another type under this id fails the
      // cast rather than the null check.
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPredictNumber;
      AppCompatTextView tvPredictNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvPredictNumber == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast only after all five child views are found.
      return new PredictRankingItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvName,
          tvNumber, tvPredictNumber, tvRate);
    }
    // Names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
