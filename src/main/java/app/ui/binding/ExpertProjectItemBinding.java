/*
 * Wraps one inflated search-result item layout and keeps direct references to its child views, so
 * callers can fill them without repeated lookups. Both inflate variants produce the layout root
 * and hand it to bind. bind looks up 23 child views by id in a fixed order, stops at the first id
 * it cannot find, and builds an instance only when every lookup succeeds. The constructor is
 * private, so bind is the only way to get an instance, and each public field is set once. The root
 * also serves as containerLayout, so getRoot and that field return the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;
import com.common.base.widget.round.RoundTextView;
import com.dalvito.view.HitRateView;
import com.dalvito.view.NumberHitN;
import com.dalvito.view.RowRedView;

public final class ExpertProjectItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id expertRefundLayoutLeft. Several field names here differ from their layout ids,
   * so search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final LinearLayout refundLeftLayout;

  @NonNull
  public final LinearLayout refundRightLayout;

  @NonNull
  public final HitRateView hitRateView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView grade1Tv;

  @NonNull
  public final TextView grade2Tv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final RoundTextView stateTv;

  @NonNull
  public final AppCompatImageView resultIv;

  @NonNull
  public final FrameLayout priceLayout;

  @NonNull
  public final View refundLine;

  @NonNull
  public final RoundTextView oneBuyTv;

  @NonNull
  public final TextView playTypeTv;

  @NonNull
  public final TextView pushTimeTv;

  @NonNull
  public final RecyclerView quoteView;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object as rootView and
   * the layout needs no separate container id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView multiTv;

  @NonNull
  public final AppCompatTextView nicknameSummaryTv;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final NumberHitN numberHitView;

  @NonNull
  public final RowRedView rowRedView;

  private ExpertProjectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout refundLeftLayout, @NonNull LinearLayout refundRightLayout,
      @NonNull HitRateView hitRateView, @NonNull ImageView avatarIv, @NonNull TextView contentTv,
      @NonNull TextView grade1Tv, @NonNull TextView grade2Tv, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView refundTv, @NonNull RoundTextView stateTv,
      @NonNull AppCompatImageView resultIv, @NonNull FrameLayout priceLayout,
      @NonNull View refundLine, @NonNull RoundTextView oneBuyTv, @NonNull TextView playTypeTv,
      @NonNull TextView pushTimeTv, @NonNull RecyclerView quoteView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView multiTv,
      @NonNull AppCompatTextView nicknameSummaryTv, @NonNull LinearLayout freeLayout,
      @NonNull NumberHitN numberHitView, @NonNull RowRedView rowRedView) {
    // Only bind calls this constructor, after every lookup has returned non-null. That is what
    // keeps the @NonNull promises on these fields true.
    this.rootView = rootView;
    this.refundLeftLayout = refundLeftLayout;
    this.refundRightLayout = refundRightLayout;
    this.hitRateView = hitRateView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.grade1Tv = grade1Tv;
    this.grade2Tv = grade2Tv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.refundTv = refundTv;
    this.stateTv = stateTv;
    this.resultIv = resultIv;
    this.priceLayout = priceLayout;
    this.refundLine = refundLine;
    this.oneBuyTv = oneBuyTv;
    this.playTypeTv = playTypeTv;
    this.pushTimeTv = pushTimeTv;
    this.quoteView = quoteView;
    this.containerLayout = containerLayout;
    this.multiTv = multiTv;
    this.nicknameSummaryTv = nicknameSummaryTv;
    this.freeLayout = freeLayout;
    this.numberHitView = numberHitView;
    this.rowRedView = rowRedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. LayoutInflater then has no parent to resolve the root's
    // layout_ attributes against, so the root carries no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent,
    // and bind wraps the right view. The parent, when given, only supplies the type of layout
    // params.
    View root = inflater.inflate(R.layout.app_search_item_expert_project, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertProjectItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block and falls through to the throw at the end. The
    // return inside the block is the only normal exit.
    missingId: {
      id = R.id.expertRefundLayoutLeft;
      // findViewById searches the root and all its descendants. The cast throws ClassCastException
      // if the id exists but belongs to a view of another type, which is a different failure from
      // a missing id.
      LinearLayout refundLeftLayout = (LinearLayout) rootView.findViewById(id);
      if (refundLeftLayout == null) {
        break missingId;
      }

      id = R.id.expertRefundLayoutRight;
      LinearLayout refundRightLayout = (LinearLayout) rootView.findViewById(id);
      if (refundRightLayout == null) {
        break missingId;
      }

      id = R.id.hrView;
      HitRateView hitRateView = (HitRateView) rootView.findViewById(id);
      if (hitRateView == null) {
        break missingId;
      }

      id = R.id.iepAvatarIv;
      ImageView avatarIv = (ImageView) rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.iepContentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iepGrade1;
      TextView grade1Tv = (TextView) rootView.findViewById(id);
      if (grade1Tv == null) {
        break missingId;
      }

      id = R.id.iepGrade2;
      TextView grade2Tv = (TextView) rootView.findViewById(id);
      if (grade2Tv == null) {
        break missingId;
      }

      id = R.id.iepNameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.iepPriceTv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.iepRefundTv;
      TextView refundTv = (TextView) rootView.findViewById(id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.iepStateTv;
      RoundTextView stateTv = (RoundTextView) rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.ivResult;
      AppCompatImageView resultIv = (AppCompatImageView) rootView.findViewById(id);
      if (resultIv == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      FrameLayout priceLayout = (FrameLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.lineRefund;
      View refundLine = rootView.findViewById(id);
      if (refundLine == null) {
        break missingId;
      }

      id = R.id.oneBuyTv;
      RoundTextView oneBuyTv = (RoundTextView) rootView.findViewById(id);
      if (oneBuyTv == null) {
        break missingId;
      }

      id = R.id.playTypeTv;
      TextView playTypeTv = (TextView) rootView.findViewById(id);
      if (playTypeTv == null) {
        break missingId;
      }

      id = R.id.pushTimeTv;
      TextView pushTimeTv = (TextView) rootView.findViewById(id);
      if (pushTimeTv == null) {
        break missingId;
      }

      id = R.id.quoteView;
      RecyclerView quoteView = (RecyclerView) rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      // Casts the root itself and throws ClassCastException if the layout's root is not a
      // ConstraintLayout. It never breaks, since the root cannot be missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvMulti;
      AppCompatTextView multiTv = (AppCompatTextView) rootView.findViewById(id);
      if (multiTv == null) {
        break missingId;
      }

      id = R.id.tvNicknameSummary;
      AppCompatTextView nicknameSummaryTv = (AppCompatTextView) rootView.findViewById(id);
      if (nicknameSummaryTv == null) {
        break missingId;
      }

      id = R.id.vgFree;
      LinearLayout freeLayout = (LinearLayout) rootView.findViewById(id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.viewNumberHit;
      NumberHitN numberHitView = (NumberHitN) rootView.findViewById(id);
      if (numberHitView == null) {
        break missingId;
      }

      id = R.id.viewRowRed;
      RowRedView rowRedView = (RowRedView) rootView.findViewById(id);
      if (rowRedView == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. Many arguments share the TextView type, so a
      // swapped pair here would still compile; keep the order matching the constructor's parameter
      // list.
      return new ExpertProjectItemBinding((ConstraintLayout) rootView, refundLeftLayout,
          refundRightLayout, hitRateView, avatarIv, contentTv, grade1Tv, grade2Tv, nameTv, priceTv,
          refundTv, stateTv, resultIv, priceLayout, refundLine, oneBuyTv, playTypeTv, pushTimeTv,
          quoteView, containerLayout, multiTv, nicknameSummaryTv, freeLayout, numberHitView,
          rowRedView);
    }
    // For example, if iepPriceTv is absent but every earlier id is present, id still holds
    // R.id.iepPriceTv, and getResourceName turns it into the package:type/entry name used in the
    // message. Lookups after the failing one never run, so each call reports only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that has drifted from this class fails here at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
