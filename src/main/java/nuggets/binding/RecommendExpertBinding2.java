/*
 * Binds the recommend expert layout, whose ConstraintLayout root holds a more container and two
 * text views. inflate creates the tree and defers to bind. bind looks up three ids in order and
 * throws on the first one absent, naming it by resource name. The expertLayout field and getRoot
 * return the same object, so changes made through one are seen through the other.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.nuggets.R;

public final class RecommendExpertBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat moreLayout;

  @NonNull
  public final ConstraintLayout expertLayout;

  @NonNull
  public final TextView basketballExpertText;

  @NonNull
  public final TextView footballExpertText;

  private RecommendExpertBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat moreLayout, @NonNull ConstraintLayout expertLayout,
      @NonNull TextView basketballExpertText, @NonNull TextView footballExpertText) {
    this.rootView = rootView;
    this.moreLayout = moreLayout;
    this.expertLayout = expertLayout;
    this.basketballExpertText = basketballExpertText;
    this.footballExpertText = footballExpertText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendExpertBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendExpertBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nug_include_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendExpertBinding2 bind(@NonNull View rootView) {
    int id;
    // The root is cast only after llMore is found. So if llMore is absent, a root of the wrong
    // type produces the missing-view error instead of a ClassCastException.
    missingId: {
      id = R.id.llMore;
      LinearLayoutCompat moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // The root view itself also serves as the expert layout.
      ConstraintLayout expertLayout = (ConstraintLayout) rootView;

      id = R.id.tvBasketBallExpert;
      TextView basketballExpertText = rootView.findViewById(id);
      if (basketballExpertText == null) {
        break missingId;
      }

      id = R.id.tvFootballExpert;
      TextView footballExpertText = rootView.findViewById(id);
      if (footballExpertText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView was already cast once above, so
      // passing it again as the root cannot fail here.
      return new RecommendExpertBinding2((ConstraintLayout) rootView, moreLayout, expertLayout,
          basketballExpertText, footballExpertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
