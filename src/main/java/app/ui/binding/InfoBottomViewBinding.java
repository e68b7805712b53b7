package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.app.R;

/**
 * Binds R.layout.cms_include_info_bottom with a LinearLayout root and one required text view.
 */
public final class InfoBottomViewBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout root;
  /**
   * Reading numbers
   */
  @NonNull
  public final TextView tvReadNum;


  /**
   * Private; bind is the only way to create one.
   */
  private InfoBottomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReadNum) {
    this.root = rootView;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link InfoBottomViewBinding} from the given {@link
   * LayoutInflater}. If {@code attachToParent} is {@code true}, the inflated layout will have the
   * specified {@code parent} passed to {@link LayoutInflater#inflate(int, ViewGroup, boolean)} as
   * its parent and will be automatically added to that parent. Otherwise, no automatic attachment
   * will occur.
   *
   * @param inflater the non-{@code null} {@link LayoutInflater} to use.
   * @param parent a nullable parent to inflate into, or {@code null} if no parent is available.
   * @param attachToParent if {@code true}, the inflated layout will be attached to the {@code
   * parent}, otherwise no attachment will occur.
   * @return an instance of {@link InfoBottomViewBinding} for the specified layout.
   */
  @NonNull
  public static InfoBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root.
    View root = inflater.inflate(R.layout.cms_include_info_bottom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link InfoBottomViewBinding} for the given layout inflated from {@link
   * R.layout#cms_include_info_bottom}.
   *
   * @param rootView the root view of the inflated layout.
   * @return an instance of {@link InfoBottomViewBinding} representing the inflated view.
   * @throws NullPointerException if one or more views required to bind this instance was not found.
   */
  @NonNull
  public static InfoBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup; if tvReadNum is missing, id already holds its id for the error.
    missingId: {
      id = R.id.tvReadNum;
      TextView tvReadNum = (TextView) rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new InfoBottomViewBinding((LinearLayout) rootView, tvReadNum);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
