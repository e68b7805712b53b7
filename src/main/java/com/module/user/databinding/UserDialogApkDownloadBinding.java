/*
 * Binds the views of the user_dialog_apk_download layout to typed public fields. The inflate
 * overloads create the layout and pass its root to bind. bind fetches fourteen children by id, one
 * after another in declaration order, and either builds the binding with all of them or throws
 * naming the first id not found. Every field is final, so a caller that replaces views in the
 * hierarchy must bind again to get fresh references.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.user.R;

public final class UserDialogApkDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView downloadClose;

    @NonNull
    public final RoundConstraintLayout downloadContentLayout;

    @NonNull
    public final TextView downloadFailTv;

    @NonNull
    public final TextView downloadHintTv;

    @NonNull
    public final TextView downloadInfoTv;

    /**
     * Found by id inside the root, so this is a separate view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout downloadProgress;

    @NonNull
    public final TextView downloadVersionTv;

    @NonNull
    public final TextView downloadingTv;

    @NonNull
    public final ImageView progressIcon;

    @NonNull
    public final TextView tvPercentageNum;

    @NonNull
    public final Button updateButton;

    /**
     * Typed as plain View, as is vLineHint below, so bind accepts any widget with this id, and
     * only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineHint;

    /**
     * Private, so bind is the only way to build one, and bind calls it only after all fourteen
     * lookups returned non-null.
     */
    private UserDialogApkDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView downloadClose, @NonNull RoundConstraintLayout downloadContentLayout,
            @NonNull TextView downloadFailTv, @NonNull TextView downloadHintTv,
            @NonNull TextView downloadInfoTv, @NonNull ConstraintLayout downloadProgress,
            @NonNull TextView downloadVersionTv, @NonNull TextView downloadingTv,
            @NonNull ImageView progressIcon, @NonNull TextView tvPercentageNum,
            @NonNull Button updateButton, @NonNull View vLine, @NonNull View vLineHint) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.downloadClose = downloadClose;
        this.downloadContentLayout = downloadContentLayout;
        this.downloadFailTv = downloadFailTv;
        this.downloadHintTv = downloadHintTv;
        this.downloadInfoTv = downloadInfoTv;
        this.downloadProgress = downloadProgress;
        this.downloadVersionTv = downloadVersionTv;
        this.downloadingTv = downloadingTv;
        this.progressIcon = progressIcon;
        this.tvPercentageNum = tvPercentageNum;
        this.updateButton = updateButton;
        this.vLine = vLine;
        this.vLineHint = vLineHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root and not the
        // parent. The parent still supplies layout params for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.user_dialog_apk_download, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflating. A non-null parent is needed whenever
            // attachToParent is true, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDialogApkDownloadBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id still set.
        int id;
        missingId: {
            // Lookups run top to bottom, so if several views are absent, only the first in this
            // order, starting with checkBox, is reported.
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.downloadClose;
            ImageView downloadClose = rootView.findViewById(id);
            if (downloadClose == null) {
                break missingId;
            }

            id = R.id.downloadContentLayout;
            // The generic findViewById casts to RoundConstraintLayout. A view with this id of
            // another class throws ClassCastException rather than being reported as missing.
            RoundConstraintLayout downloadContentLayout = rootView.findViewById(id);
            if (downloadContentLayout == null) {
                break missingId;
            }

            id = R.id.downloadFailTv;
            TextView downloadFailTv = rootView.findViewById(id);
            if (downloadFailTv == null) {
                break missingId;
            }

            id = R.id.downloadHintTv;
            TextView downloadHintTv = rootView.findViewById(id);
            if (downloadHintTv == null) {
                break missingId;
            }

            id = R.id.downloadInfoTv;
            TextView downloadInfoTv = rootView.findViewById(id);
            if (downloadInfoTv == null) {
                break missingId;
            }

            id = R.id.downloadProgress;
            ConstraintLayout downloadProgress = rootView.findViewById(id);
            if (downloadProgress == null) {
                break missingId;
            }

            id = R.id.downloadVersionTv;
            TextView downloadVersionTv = rootView.findViewById(id);
            if (downloadVersionTv == null) {
                break missingId;
            }

            id = R.id.downloadingTv;
            TextView downloadingTv = rootView.findViewById(id);
            if (downloadingTv == null) {
                break missingId;
            }

            id = R.id.progressIcon;
            ImageView progressIcon = rootView.findViewById(id);
            if (progressIcon == null) {
                break missingId;
            }

            id = R.id.tvPercentageNum;
            TextView tvPercentageNum = rootView.findViewById(id);
            if (tvPercentageNum == null) {
                break missingId;
            }

            id = R.id.updateButton;
            Button updateButton = rootView.findViewById(id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vLineHint;
            View vLineHint = rootView.findViewById(id);
            if (vLineHint == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a ConstraintLayout. A root of
            // another type throws ClassCastException here, after all lookups have succeeded.
            return new UserDialogApkDownloadBinding((ConstraintLayout) rootView, checkBox,
                    downloadClose, downloadContentLayout, downloadFailTv, downloadHintTv,
                    downloadInfoTv, downloadProgress, downloadVersionTv, downloadingTv, progressIcon,
                    tvPercentageNum, updateButton, vLine, vLineHint);
        }
        // getResourceName gives the full package:type/entry name of id, so the
        // NullPointerException names the view, for example the vLineHint entry when only that view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
