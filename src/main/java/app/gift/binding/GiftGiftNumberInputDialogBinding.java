/*
 * Binds the number input dialog layout R.layout.gift_gift_number_input_dialog, whose root is a
 * ConstraintLayout, to its text field and button. inflate builds the tree and calls bind; bind
 * requires both ids and otherwise throws NullPointerException with the missing id's resource name.
 */
package app.gift.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.gift.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 自定义礼物，数量弹窗
 */
public final class GiftGiftNumberInputDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText numberInput;

    @NonNull
    public final Button numberInputButton;

    /**
     * Reached only from bind once both views are found, so neither field is null.
     */
    private GiftGiftNumberInputDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText numberInput, @NonNull Button numberInputButton) {
        this.rootView = rootView;
        this.numberInput = numberInput;
        this.numberInputButton = numberInputButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftGiftNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftGiftNumberInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since the parent is used only
        // for layout params during inflation.
        View root = inflater.inflate(R.layout.gift_gift_number_input_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftGiftNumberInputDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, report its id below.
        int id;
        missingId:
        {
            // Looked up before the button, so if both are absent the error names giftNumberEt.
            id = R.id.giftNumberEt;
            EditText numberInput = rootView.findViewById(id);
            if (numberInput == null) {
                break missingId;
            }

            id = R.id.giftNumberInputBut;
            Button numberInputButton = rootView.findViewById(id);
            if (numberInputButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout, after both
            // lookups have succeeded.
            return new GiftGiftNumberInputDialogBinding((ConstraintLayout) rootView, numberInput,
                    numberInputButton);
        }
        // id is the last one assigned before the break, that is, the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
