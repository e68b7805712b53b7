/*
 * Binds the index menu layout, which has a RoundLinearLayout root, to four LinearLayoutCompat
 * entries and one publish text view. Callers either use the inflate overloads or pass an existing
 * tree to bind, and both paths end in bind. bind resolves the five ids in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. A binding is only built with every
 * reference found, and its fields never change after construction.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundLinearLayout;
import com.module.nuggets.R;

public final class IndexMenuBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat betHelperLayout;

  @NonNull
  public final LinearLayoutCompat freePlanLayout;

  @NonNull
  public final LinearLayoutCompat ren9Layout;

  @NonNull
  public final LinearLayoutCompat snapPlanLayout;

  @NonNull
  public final AppCompatTextView publishText;

  private IndexMenuBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayoutCompat betHelperLayout, @NonNull LinearLayoutCompat freePlanLayout,
      @NonNull LinearLayoutCompat ren9Layout, @NonNull LinearLayoutCompat snapPlanLayout,
      @NonNull AppCompatTextView publishText) {
    this.rootView = rootView;
    this.betHelperLayout = betHelperLayout;
    this.freePlanLayout = freePlanLayout;
    this.ren9Layout = ren9Layout;
    this.snapPlanLayout = snapPlanLayout;
    this.publishText = publishText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root with no parent layout params, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its layout params are applied, but attaching waits for addView
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.nug_include_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexMenuBinding bind(@NonNull View rootView) {
    // The checks run in the order llBetHelper, llFreePlan, llRen9, llSnapPlan, tvPublish. id keeps
    // the last one tried, so the error names the earliest one missing.
    int id;
    missingId: {
      id = R.id.llBetHelper;
      LinearLayoutCompat betHelperLayout = rootView.findViewById(id);
      if (betHelperLayout == null) {
        break missingId;
      }

      id = R.id.llFreePlan;
      LinearLayoutCompat freePlanLayout = rootView.findViewById(id);
      if (freePlanLayout == null) {
        break missingId;
      }

      id = R.id.llRen9;
      LinearLayoutCompat ren9Layout = rootView.findViewById(id);
      if (ren9Layout == null) {
        break missingId;
      }

      id = R.id.llSnapPlan;
      LinearLayoutCompat snapPlanLayout = rootView.findViewById(id);
      if (snapPlanLayout == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView publishText = rootView.findViewById(id);
      if (publishText == null) {
        break missingId;
      }

      // A root that is not a RoundLinearLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new IndexMenuBinding((RoundLinearLayout) rootView, betHelperLayout, freePlanLayout,
          ren9Layout, snapPlanLayout, publishText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
