/*
 * Binds the twenty-five child views of the match_view_outs_basketball_statistics layout into the
 * public final fields of a holder rooted at a LinearLayout. Most children come in three numbered
 * groups, each with a CircleBar, an EconomyView, left and right static texts, left and right score
 * texts and a title, plus paired left and right foul and pause texts. Both inflate overloads
 * produce the root and delegate to bind, the only path to the private constructor. bind looks up
 * every id in a fixed order and throws a NullPointerException naming the first one it cannot find,
 * so no field of a returned binding is null.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.widget.EconomyView;
import com.module.match.R;
import com.module.match.ui.schedule.widgets.CircleBar;

public final class OutsBasketballStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound to R.id.circleView1, not to an id named circleBar. The same naming applies
   * to circleBar2 and circleBar3 with circleView2 and circleView3.
   */
  @NonNull
  public final CircleBar circleBar1;

  @NonNull
  public final CircleBar circleBar2;

  @NonNull
  public final CircleBar circleBar3;

  /**
   * This field is bound to R.id.outProV1; outProView2 and outProView3 map to outProV2 and outProV3
   * in the same way.
   */
  @NonNull
  public final EconomyView outProView1;

  @NonNull
  public final EconomyView outProView2;

  @NonNull
  public final EconomyView outProView3;

  /**
   * This field is bound to R.id.staticFoulLeftTv. Each static field drops the Tv suffix of its id
   * and adds View, as staticPauseRightView does for staticPauseRightTv.
   */
  @NonNull
  public final TextView staticFoulLeftView;

  @NonNull
  public final TextView staticFoulRightView;

  @NonNull
  public final TextView staticLeftV1View;

  @NonNull
  public final TextView staticLeftV2View;

  @NonNull
  public final TextView staticLeftV3View;

  @NonNull
  public final TextView staticPauseLeftView;

  @NonNull
  public final TextView staticPauseRightView;

  @NonNull
  public final TextView staticRightV1View;

  @NonNull
  public final TextView staticRightV2View;

  @NonNull
  public final TextView staticRightV3View;

  /**
   * The score and title fields keep their layout id names unchanged, so tvLeftScoreV1 is
   * R.id.tvLeftScoreV1.
   */
  @NonNull
  public final TextView tvLeftScoreV1;

  @NonNull
  public final TextView tvLeftScoreV2;

  @NonNull
  public final TextView tvLeftScoreV3;

  @NonNull
  public final TextView tvRightScoreV1;

  @NonNull
  public final TextView tvRightScoreV2;

  @NonNull
  public final TextView tvRightScoreV3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Takes the root plus twenty-five children in the same order bind looks them up. Many parameters
   * share the type TextView, so two swapped arguments of that type would still compile. The
   * argument list in bind must therefore follow this order exactly.
   */
  private OutsBasketballStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBar circleBar1, @NonNull CircleBar circleBar2, @NonNull CircleBar circleBar3,
      @NonNull EconomyView outProView1, @NonNull EconomyView outProView2,
      @NonNull EconomyView outProView3, @NonNull TextView staticFoulLeftView,
      @NonNull TextView staticFoulRightView, @NonNull TextView staticLeftV1View,
      @NonNull TextView staticLeftV2View, @NonNull TextView staticLeftV3View,
      @NonNull TextView staticPauseLeftView, @NonNull TextView staticPauseRightView,
      @NonNull TextView staticRightV1View, @NonNull TextView staticRightV2View,
      @NonNull TextView staticRightV3View, @NonNull TextView tvLeftScoreV1,
      @NonNull TextView tvLeftScoreV2, @NonNull TextView tvLeftScoreV3,
      @NonNull TextView tvRightScoreV1, @NonNull TextView tvRightScoreV2,
      @NonNull TextView tvRightScoreV3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.circleBar1 = circleBar1;
    this.circleBar2 = circleBar2;
    this.circleBar3 = circleBar3;
    this.outProView1 = outProView1;
    this.outProView2 = outProView2;
    this.outProView3 = outProView3;
    this.staticFoulLeftView = staticFoulLeftView;
    this.staticFoulRightView = staticFoulRightView;
    this.staticLeftV1View = staticLeftV1View;
    this.staticLeftV2View = staticLeftV2View;
    this.staticLeftV3View = staticLeftV3View;
    this.staticPauseLeftView = staticPauseLeftView;
    this.staticPauseRightView = staticPauseRightView;
    this.staticRightV1View = staticRightV1View;
    this.staticRightV2View = staticRightV2View;
    this.staticRightV3View = staticRightV3View;
    this.tvLeftScoreV1 = tvLeftScoreV1;
    this.tvLeftScoreV2 = tvLeftScoreV2;
    this.tvLeftScoreV3 = tvLeftScoreV3;
    this.tvRightScoreV1 = tvRightScoreV1;
    this.tvRightScoreV2 = tvRightScoreV2;
    this.tvRightScoreV3 = tvRightScoreV3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsBasketballStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsBasketballStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root receive layout params generated by
    // that parent. The manual addView below requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.match_view_outs_basketball_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsBasketballStatisticsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The block is left without returning only through a break. So when the code after the block
    // runs, id always holds the view that was just found absent.
    missingId: {
      id = R.id.circleView1;
      CircleBar circleBar1 = rootView.findViewById(id);
      if (circleBar1 == null) {
        break missingId;
      }

      id = R.id.circleView2;
      CircleBar circleBar2 = rootView.findViewById(id);
      if (circleBar2 == null) {
        break missingId;
      }

      id = R.id.circleView3;
      CircleBar circleBar3 = rootView.findViewById(id);
      if (circleBar3 == null) {
        break missingId;
      }

      id = R.id.outProV1;
      EconomyView outProView1 = rootView.findViewById(id);
      if (outProView1 == null) {
        break missingId;
      }

      id = R.id.outProV2;
      EconomyView outProView2 = rootView.findViewById(id);
      if (outProView2 == null) {
        break missingId;
      }

      id = R.id.outProV3;
      EconomyView outProView3 = rootView.findViewById(id);
      if (outProView3 == null) {
        break missingId;
      }

      // The left and right TextView pairs start here. A step given the wrong id would still bind
      // without error if that id exists and is a TextView, so each id must match its field.
      id = R.id.staticFoulLeftTv;
      TextView staticFoulLeftView = rootView.findViewById(id);
      if (staticFoulLeftView == null) {
        break missingId;
      }

      id = R.id.staticFoulRightTv;
      TextView staticFoulRightView = rootView.findViewById(id);
      if (staticFoulRightView == null) {
        break missingId;
      }

      id = R.id.staticLeftV1Tv;
      TextView staticLeftV1View = rootView.findViewById(id);
      if (staticLeftV1View == null) {
        break missingId;
      }

      id = R.id.staticLeftV2Tv;
      TextView staticLeftV2View = rootView.findViewById(id);
      if (staticLeftV2View == null) {
        break missingId;
      }

      id = R.id.staticLeftV3Tv;
      TextView staticLeftV3View = rootView.findViewById(id);
      if (staticLeftV3View == null) {
        break missingId;
      }

      id = R.id.staticPauseLeftTv;
      TextView staticPauseLeftView = rootView.findViewById(id);
      if (staticPauseLeftView == null) {
        break missingId;
      }

      id = R.id.staticPauseRightTv;
      TextView staticPauseRightView = rootView.findViewById(id);
      if (staticPauseRightView == null) {
        break missingId;
      }

      id = R.id.staticRightV1Tv;
      TextView staticRightV1View = rootView.findViewById(id);
      if (staticRightV1View == null) {
        break missingId;
      }

      id = R.id.staticRightV2Tv;
      TextView staticRightV2View = rootView.findViewById(id);
      if (staticRightV2View == null) {
        break missingId;
      }

      id = R.id.staticRightV3Tv;
      TextView staticRightV3View = rootView.findViewById(id);
      if (staticRightV3View == null) {
        break missingId;
      }

      // The score texts follow the static texts, left side before right, each numbered 1 to 3.
      id = R.id.tvLeftScoreV1;
      TextView tvLeftScoreV1 = rootView.findViewById(id);
      if (tvLeftScoreV1 == null) {
        break missingId;
      }

      id = R.id.tvLeftScoreV2;
      TextView tvLeftScoreV2 = rootView.findViewById(id);
      if (tvLeftScoreV2 == null) {
        break missingId;
      }

      id = R.id.tvLeftScoreV3;
      TextView tvLeftScoreV3 = rootView.findViewById(id);
      if (tvLeftScoreV3 == null) {
        break missingId;
      }

      id = R.id.tvRightScoreV1;
      TextView tvRightScoreV1 = rootView.findViewById(id);
      if (tvRightScoreV1 == null) {
        break missingId;
      }

      id = R.id.tvRightScoreV2;
      TextView tvRightScoreV2 = rootView.findViewById(id);
      if (tvRightScoreV2 == null) {
        break missingId;
      }

      id = R.id.tvRightScoreV3;
      TextView tvRightScoreV3 = rootView.findViewById(id);
      if (tvRightScoreV3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. For example, tvRightScoreV3 is the
      // twenty-second child argument after the root, and tvTitle3 is the last.
      return new OutsBasketballStatisticsBinding((LinearLayout) rootView, circleBar1, circleBar2,
          circleBar3, outProView1, outProView2, outProView3, staticFoulLeftView, staticFoulRightView,
          staticLeftV1View, staticLeftV2View, staticLeftV3View, staticPauseLeftView,
          staticPauseRightView, staticRightV1View, staticRightV2View, staticRightV3View,
          tvLeftScoreV1, tvLeftScoreV2, tvLeftScoreV3, tvRightScoreV1, tvRightScoreV2,
          tvRightScoreV3, tvTitle1, tvTitle2, tvTitle3);
    }
    // If tvTitle3, the final lookup, were absent, the twenty-four earlier views would be found
    // first and the message would end with id/tvTitle3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
