/*
 * Gives typed access to an included layout whose root is a rounded constraint layout holding a
 * title, a "more" text and three BigGuyView children. inflate builds the layout and hands its root
 * to bind. bind finds each child by id and builds the binding only when all five are present.
 * Otherwise it throws an error naming the first missing id.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.base.widget.round.RoundConstraintLayout;
import com.dalvito.view.BigGuyView;
import com.module.user.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BigGuyPredictBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final BigGuyView viewBigGuy1;

  @NonNull
  public final BigGuyView viewBigGuy2;

  @NonNull
  public final BigGuyView viewBigGuy3;

  private BigGuyPredictBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rootLayout, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle, @NonNull BigGuyView viewBigGuy1,
      @NonNull BigGuyView viewBigGuy2, @NonNull BigGuyView viewBigGuy3) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewBigGuy1 = viewBigGuy1;
    this.viewBigGuy2 = viewBigGuy2;
    this.viewBigGuy3 = viewBigGuy3;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigGuyPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigGuyPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching is done by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_include_predict_big_guy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigGuyPredictBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-view checks run. No null check is needed here because the root is the
      // view passed in.
      RoundConstraintLayout rootLayout = (RoundConstraintLayout) rootView;

      // The lookups go in the order tvMore, tvTitle, then viewBigGuy1 to 3. If viewBigGuy2 and
      // viewBigGuy3 are both absent, the error names viewBigGuy2.
      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBigGuy1;
      BigGuyView viewBigGuy1 = rootView.findViewById(id);
      if (viewBigGuy1 == null) {
        break missingId;
      }

      id = R.id.viewBigGuy2;
      BigGuyView viewBigGuy2 = rootView.findViewById(id);
      if (viewBigGuy2 == null) {
        break missingId;
      }

      id = R.id.viewBigGuy3;
      BigGuyView viewBigGuy3 = rootView.findViewById(id);
      if (viewBigGuy3 == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as one object. getRoot and the public rootLayout field
      // therefore always return the same view.
      return new BigGuyPredictBinding((RoundConstraintLayout) rootView, rootLayout, tvMore, tvTitle,
          viewBigGuy1, viewBigGuy2, viewBigGuy3);
    }
    // The id left from the failed lookup becomes its resource name. For example, a missing tvTitle
    // produces a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
