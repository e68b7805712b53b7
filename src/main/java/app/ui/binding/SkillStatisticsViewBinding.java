/*
 * Gives typed access to the nine MatchCompareView children of R.layout.app_skill_statistics_view.
 * Both inflate overloads call bind with the inflated root. bind looks the nine IDs up one after
 * another in a fixed order and stops at the first that is absent. An instance is built only when
 * all nine are found, with the root cast to LinearLayoutCompat, so no field of a constructed
 * binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.dalvito.view.MatchCompareView;

public final class SkillStatisticsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final MatchCompareView chuanqiu;

  @NonNull
  public final MatchCompareView defen;

  @NonNull
  public final MatchCompareView fangui;

  @NonNull
  public final MatchCompareView huangpai;

  @NonNull
  public final MatchCompareView jiaoqiu;

  @NonNull
  public final MatchCompareView kongqiu;

  @NonNull
  public final MatchCompareView renyiqiu;

  @NonNull
  public final MatchCompareView sheZheng;

  @NonNull
  public final MatchCompareView shemen;

  /**
   * Takes the nine views in the same order bind checks them; the constructor is private, so
   * instances come only from bind.
   */
  private SkillStatisticsViewBinding(@NonNull LinearLayoutCompat root,
      @NonNull MatchCompareView chuanqiu, @NonNull MatchCompareView defen,
      @NonNull MatchCompareView fangui, @NonNull MatchCompareView huangpai,
      @NonNull MatchCompareView jiaoqiu, @NonNull MatchCompareView kongqiu,
      @NonNull MatchCompareView renyiqiu, @NonNull MatchCompareView sheZheng,
      @NonNull MatchCompareView shemen) {
    this.root = root;
    this.chuanqiu = chuanqiu;
    this.defen = defen;
    this.fangui = fangui;
    this.huangpai = huangpai;
    this.jiaoqiu = jiaoqiu;
    this.kongqiu = kongqiu;
    this.renyiqiu = renyiqiu;
    this.sheZheng = sheZheng;
    this.shemen = shemen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SkillStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the returned view is its own root. Attaching, if
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_skill_statistics_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillStatisticsViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks run in the order the fields are declared, so if mcvChuanqiu and mcvShemen are both
      // missing, the exception names mcvChuanqiu.
      id = R.id.mcvChuanqiu;
      MatchCompareView chuanqiu = rootView.findViewById(id);
      if (chuanqiu == null) {
        break missingId;
      }

      id = R.id.mcvDefen;
      MatchCompareView defen = rootView.findViewById(id);
      if (defen == null) {
        break missingId;
      }

      id = R.id.mcvFangui;
      MatchCompareView fangui = rootView.findViewById(id);
      if (fangui == null) {
        break missingId;
      }

      id = R.id.mcvHuangpai;
      MatchCompareView huangpai = rootView.findViewById(id);
      if (huangpai == null) {
        break missingId;
      }

      id = R.id.mcvJiaoqiu;
      MatchCompareView jiaoqiu = rootView.findViewById(id);
      if (jiaoqiu == null) {
        break missingId;
      }

      id = R.id.mcvKongqiu;
      MatchCompareView kongqiu = rootView.findViewById(id);
      if (kongqiu == null) {
        break missingId;
      }

      id = R.id.mcvRenyiqiu;
      MatchCompareView renyiqiu = rootView.findViewById(id);
      if (renyiqiu == null) {
        break missingId;
      }

      id = R.id.mcvSheZheng;
      MatchCompareView sheZheng = rootView.findViewById(id);
      if (sheZheng == null) {
        break missingId;
      }

      id = R.id.mcvShemen;
      MatchCompareView shemen = rootView.findViewById(id);
      if (shemen == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to LinearLayoutCompat throws
      // ClassCastException for any other root type.
      return new SkillStatisticsViewBinding((LinearLayoutCompat) rootView, chuanqiu, defen, fangui,
          huangpai, jiaoqiu, kongqiu, renyiqiu, sheZheng, shemen);
    }
    // id still holds the last ID tried, which is the one that failed, for example R.id.mcvKongqiu
    // if the first five were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
