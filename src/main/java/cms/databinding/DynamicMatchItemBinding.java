/*
 * Binds the nine required children of the cms_dynamic_match_item layout, rooted in a
 * ConstraintLayout, to public final fields. inflate creates the view tree from that layout and
 * hands it to bind, and bind can also be called directly on a tree inflated elsewhere. Because the
 * constructor is private, instances come only from bind, which checks every field for null before
 * constructing.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.cms.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DynamicMatchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftTeamLogo;

  @NonNull
  public final AppCompatImageView ivRightTeamLogo;

  @NonNull
  public final AppCompatTextView tvLeagueName;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVS;

  @NonNull
  public final LinearLayoutCompat vgPlayContainer;

  @NonNull
  public final View viewLineHor;

  /**
   * The constructor only stores references; all checking happens in bind, its only caller.
   */
  private DynamicMatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftTeamLogo, @NonNull AppCompatImageView ivRightTeamLogo,
      @NonNull AppCompatTextView tvLeagueName, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvRightTeamName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVS, @NonNull LinearLayoutCompat vgPlayContainer,
      @NonNull View viewLineHor) {
    this.rootView = rootView;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.tvLeagueName = tvLeagueName;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
    this.tvVS = tvVS;
    this.vgPlayContainer = vgPlayContainer;
    this.viewLineHor = viewLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params, and false stops the inflater from
    // attaching. addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cms_dynamic_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMatchItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null. If both tvTime and tvVS are absent,
    // the message names only tvTime.
    missingId: {
      id = R.id.ivLeftTeamLogo;
      AppCompatImageView ivLeftTeamLogo = rootView.findViewById(id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivRightTeamLogo;
      AppCompatImageView ivRightTeamLogo = rootView.findViewById(id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      AppCompatTextView tvLeagueName = rootView.findViewById(id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = rootView.findViewById(id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = rootView.findViewById(id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVS;
      AppCompatTextView tvVS = rootView.findViewById(id);
      if (tvVS == null) {
        break missingId;
      }

      id = R.id.vgPlayContainer;
      LinearLayoutCompat vgPlayContainer = rootView.findViewById(id);
      if (vgPlayContainer == null) {
        break missingId;
      }

      id = R.id.viewLineHor;
      // viewLineHor is typed as plain View, so a view of any class with this id satisfies the
      // lookup.
      View viewLineHor = rootView.findViewById(id);
      if (viewLineHor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A view tree whose root is another
      // type fails here with ClassCastException, after all lookups succeed, rather than with the
      // missing-view message.
      return new DynamicMatchItemBinding((ConstraintLayout) rootView, ivLeftTeamLogo,
          ivRightTeamLogo, tvLeagueName, tvLeftTeamName, tvRightTeamName, tvTime, tvVS,
          vgPlayContainer, viewLineHor);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
