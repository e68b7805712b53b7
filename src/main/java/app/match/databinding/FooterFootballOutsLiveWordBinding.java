/*
 * Binds the football outs live word footer layout to typed references for its title text, two line
 * views and title container. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up the four children by id and builds the binding. bind can also wrap a view
 * inflated elsewhere. The constructor is private and only bind calls it, after every lookup has
 * succeeded, so a binding never holds a null child.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.match.R;

public final class FooterFootballOutsLiveWordBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout titleLayout;

  private FooterFootballOutsLiveWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerTitle, @NonNull View horizontalLine, @NonNull View line,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.footerTitle = footerTitle;
    this.horizontalLine = horizontalLine;
    this.line = line;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFootballOutsLiveWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that inflate returns the layout's own root, which bind
   * needs; a given parent only supplies layout params. Attaching is done afterwards by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FooterFootballOutsLiveWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_footer_football_outs_live_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFootballOutsLiveWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last looked up, so a break carries the missing view's id out of the
    // block. The first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.fooderTitle;
      TextView footerTitle = rootView.findViewById(id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.horozontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FooterFootballOutsLiveWordBinding((ConstraintLayout) rootView, footerTitle,
          horizontalLine, line, titleLayout);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
