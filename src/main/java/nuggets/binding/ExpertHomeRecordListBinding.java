/*
 * Wraps the nug_item_expert_home_record_list layout, whose root, a RecordHorView, is also its only
 * bound view. inflate builds the layout and hands the root to bind, which makes no child lookup.
 * bind casts the root and stores it as both rootView and recordView, so the two fields always
 * refer to the same object.
 */
package nuggets.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvito.view.dynamic.RecordHorView;
import com.module.nuggets.R;

public final class ExpertHomeRecordListBinding implements ViewBinding {
  @NonNull
  private final RecordHorView rootView;

  @NonNull
  public final RecordHorView recordView;

  private ExpertHomeRecordListBinding(@NonNull RecordHorView rootView,
      @NonNull RecordHorView recordView) {
    this.rootView = rootView;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public RecordHorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertHomeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertHomeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RecordHorView itself rather than the parent; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.nug_item_expert_home_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertHomeRecordListBinding bind(@NonNull View rootView) {
    // Fails at once, with the message rootView, on a null argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecordHorView.
    RecordHorView recordView = (RecordHorView) rootView;

    return new ExpertHomeRecordListBinding((RecordHorView) rootView, recordView);
  }
}
