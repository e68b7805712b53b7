/*
 * Binds the match_item_transfer_record layout, rooted in a RoundConstraintLayout, to one image
 * view and four text views held in final fields. Both inflate overloads create the view tree and
 * hand it to bind, which resolves each child by id in declaration order and builds the instance
 * only when all five exist. A missing child causes a NullPointerException whose message carries
 * that child's resource name, and getRoot returns the rounded root layout.
 */
package app.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.round.RoundConstraintLayout;
import com.module.match.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class TransferRecordItemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvEvent;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvType;

    private TransferRecordItemBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull QMUIRadiusImageView ivAvatar, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvEvent = tvEvent;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding manually keeps the return value the item root
        // itself; attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.match_item_transfer_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferRecordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivAvatar is checked first, so if it and tvDate are both absent, the message names
            // only ivAvatar.
            id = R.id.ivAvatar;
            QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            AppCompatTextView tvEvent = rootView.findViewById(id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Casts the root to RoundConstraintLayout; a root of any other type raises
            // ClassCastException even after all five children were found.
            return new TransferRecordItemBinding((RoundConstraintLayout) rootView, ivAvatar, tvDate,
                    tvEvent, tvName, tvType);
        }
        // getResourceName yields the name in package:type/entry form, so the message points to the
        // exact id that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
