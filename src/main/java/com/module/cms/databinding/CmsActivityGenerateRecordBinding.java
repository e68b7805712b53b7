/*
 * Binds the record-generating screen's layout to typed fields: a title input, blue and red option
 * rows with a check icon each, a confirm button, and a ViewPager with an XTabLayout. inflate
 * inflates without attaching, adds the root to the parent when asked, and passes it to bind. bind
 * finds eight views in order and throws a NullPointerException naming the first missing one, so a
 * returned binding has every field set. The pager and tab layout are only handed over here; this
 * class does not link them, while XTabLayout.setViewPager can.
 */
package com.module.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.common.base.widget.round.RoundTextView;
import com.common.base.widget.tab.XTabLayout;
import com.module.cms.R;

public final class CmsActivityGenerateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final AppCompatImageView blueCheckIv;

  @NonNull
  public final AppCompatImageView redCheckIv;

  @NonNull
  public final RoundTextView confirmTv;

  @NonNull
  public final LinearLayoutCompat blueLayout;

  @NonNull
  public final LinearLayoutCompat redLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Stores the nine views as given, with no checks of its own; it is private, so the non-null
   * fields rely on the lookups done in bind.
   */
  private CmsActivityGenerateRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText titleEdit, @NonNull AppCompatImageView blueCheckIv,
      @NonNull AppCompatImageView redCheckIv, @NonNull RoundTextView confirmTv,
      @NonNull LinearLayoutCompat blueLayout, @NonNull LinearLayoutCompat redLayout,
      @NonNull ViewPager viewPager, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.titleEdit = titleEdit;
    this.blueCheckIv = blueCheckIv;
    this.redCheckIv = redCheckIv;
    this.confirmTv = confirmTv;
    this.blueLayout = blueLayout;
    this.redLayout = redLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsActivityGenerateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsActivityGenerateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // is left to addView just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cms_activity_generate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsActivityGenerateRecordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id, reported if that view is missing.
    int id;
    missingId: {
      // Field names turn the ids around: etTitle fills titleEdit, ivBlueCheck fills blueCheckIv,
      // ivRedCheck fills redCheckIv, tvConfirm fills confirmTv, vgBlue and vgRed fill blueLayout
      // and redLayout, and xTabLayout fills tabLayout.
      id = R.id.etTitle;
      AppCompatEditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.ivBlueCheck;
      AppCompatImageView blueCheckIv = rootView.findViewById(id);
      if (blueCheckIv == null) {
        break missingId;
      }

      id = R.id.ivRedCheck;
      AppCompatImageView redCheckIv = rootView.findViewById(id);
      if (redCheckIv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.vgBlue;
      LinearLayoutCompat blueLayout = rootView.findViewById(id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.vgRed;
      LinearLayoutCompat redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The view under xTabLayout must be an XTabLayout; a view of another type fails the
      // assignment with ClassCastException before the null check runs.
      id = R.id.xTabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the root must be a LinearLayoutCompat,
      // or the cast throws ClassCastException.
      return new CmsActivityGenerateRecordBinding((LinearLayoutCompat) rootView, titleEdit, blueCheckIv,
          redCheckIv, confirmTv, blueLayout, redLayout, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
