/*
 * Collects the views of the predict center screen into one object, including two nested bindings
 * for included sub-layouts. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind; bind can also be called on an existing root. bind finds each view by id in a
 * fixed order and turns each included view into its own binding type as soon as it is found. It
 * throws naming the first id it cannot find.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.dalvito.view.PredictRankingView;
import com.gongwen.marqueen.MarqueeView;
import com.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPredictCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Holds the binding object made from the view with id includePredictBigGuy, rather than that
   * view itself.
   */
  @NonNull
  public final BigGuyPredictBinding bigGuyInclude;

  @NonNull
  public final PredictUserBinding userInclude;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final PredictRankingView rankingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so the layout may use any view class at statusViewBar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView myPredictText;

  @NonNull
  public final TextView titleText;

  private ActivityPredictCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull BigGuyPredictBinding bigGuyInclude,
      @NonNull PredictUserBinding userInclude, @NonNull MarqueeView marqueeView,
      @NonNull PlaceholderView placeholderView, @NonNull PredictRankingView rankingView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBar,
      @NonNull AppCompatTextView myPredictText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bigGuyInclude = bigGuyInclude;
    this.userInclude = userInclude;
    this.marqueeView = marqueeView;
    this.placeholderView = placeholderView;
    this.rankingView = rankingView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.myPredictText = myPredictText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPredictCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that parent only supplies layout params, and attaching happens
    // below. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.user_activity_predict_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPredictCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id searched last.
    missingId: {
      id = R.id.backView;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.includePredictBigGuy;
      // Looked up as a plain View because only its presence is checked here; the typed binding
      // comes from the bind call below.
      View bigGuyInclude = rootView.findViewById(id);
      if (bigGuyInclude == null) {
        break missingId;
      }
      // This call runs before the remaining lookups and outside the null checks. Any exception it
      // throws leaves this method directly, without the missing-id message.
      BigGuyPredictBinding bigGuyBinding = BigGuyPredictBinding.bind(bigGuyInclude);

      id = R.id.includePredictUser;
      View userInclude = rootView.findViewById(id);
      if (userInclude == null) {
        break missingId;
      }
      PredictUserBinding userBinding = PredictUserBinding.bind(userInclude);

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rankingView;
      // Each typed lookup relies on findViewById's unchecked generic cast. A view of another class
      // under this id throws ClassCastException at the assignment rather than reaching the null
      // check.
      PredictRankingView rankingView = rootView.findViewById(id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusViewBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMyPredict;
      AppCompatTextView myPredictText = rootView.findViewById(id);
      if (myPredictText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. The nested bindings are passed
      // here, not the raw included views.
      return new ActivityPredictCenterBinding((ConstraintLayout) rootView, backImage,
          bigGuyBinding, userBinding, marqueeView, placeholderView, rankingView, refreshLayout,
          statusBar, myPredictText, titleText);
    }
    // Example: if includePredictUser is absent, id still equals that id and the message names its
    // resource, even though backView and includePredictBigGuy were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
