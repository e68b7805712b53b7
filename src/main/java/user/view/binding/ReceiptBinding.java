/*
 * Holds typed references to the views of the user_activity_receipt layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate that layout and pass it to bind. bind finds
 * nineteen child views by ID and hands them, with the root, to the private constructor. A missing
 * ID ends the lookup with a NullPointerException that names it, so a binding that is returned
 * never has a null field. Several fields have names that differ from their IDs, so the lookups in
 * bind show which view each field refers to.
 */
package user.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.VerifyCodeTextView;
import com.module.user.R;

public final class ReceiptBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText bankCardInput;

    @NonNull
    public final EditText codeInput;

    /**
     * Found by R.id.tv1; digit2Text through digit8Text follow the same pattern with tv2 through
     * tv8.
     */
    @NonNull
    public final TextView digit1Text;

    @NonNull
    public final TextView digit2Text;

    @NonNull
    public final TextView digit3Text;

    @NonNull
    public final TextView digit4Text;

    @NonNull
    public final TextView digit5Text;

    @NonNull
    public final TextView digit6Text;

    @NonNull
    public final TextView digit7Text;

    @NonNull
    public final TextView digit8Text;

    /**
     * Found by R.id.idCardTV; idNameText and idPhoneText come from idNameTv and idPhoneTv.
     */
    @NonNull
    public final TextView idCardText;

    @NonNull
    public final TextView idNameText;

    @NonNull
    public final TextView idPhoneText;

    /**
     * Found by R.id.inputEt1; input2 and input3 map to inputEt2 and inputEt3 the same way.
     */
    @NonNull
    public final EditText input1;

    @NonNull
    public final EditText input2;

    @NonNull
    public final EditText input3;

    /**
     * Declared as a plain View, so bind looks it up without a cast and any view class placed under
     * lineView in the layout satisfies it.
     */
    @NonNull
    public final View lineView;

    /**
     * Found by R.id.tvSmsCode and cast to VerifyCodeTextView, so the layout must use that class
     * for this ID or bind fails with a ClassCastException.
     */
    @NonNull
    public final VerifyCodeTextView smsCodeView;

    @NonNull
    public final TextView submitText;

    /**
     * Parameter order follows the field names (the digit views come before the ID text views, for
     * example), which differs from the lookup order in bind. Adding a view means inserting it at
     * the matching position in both the signature and the constructor call.
     */
    private ReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull EditText bankCardInput,
            @NonNull EditText codeInput, @NonNull TextView digit1Text,
            @NonNull TextView digit2Text, @NonNull TextView digit3Text,
            @NonNull TextView digit4Text, @NonNull TextView digit5Text,
            @NonNull TextView digit6Text, @NonNull TextView digit7Text,
            @NonNull TextView digit8Text, @NonNull TextView idCardText,
            @NonNull TextView idNameText, @NonNull TextView idPhoneText,
            @NonNull EditText input1, @NonNull EditText input2,
            @NonNull EditText input3, @NonNull View lineView,
            @NonNull VerifyCodeTextView smsCodeView, @NonNull TextView submitText) {
        this.rootView = rootView;
        this.bankCardInput = bankCardInput;
        this.codeInput = codeInput;
        this.digit1Text = digit1Text;
        this.digit2Text = digit2Text;
        this.digit3Text = digit3Text;
        this.digit4Text = digit4Text;
        this.digit5Text = digit5Text;
        this.digit6Text = digit6Text;
        this.digit7Text = digit7Text;
        this.digit8Text = digit8Text;
        this.idCardText = idCardText;
        this.idNameText = idNameText;
        this.idPhoneText = idPhoneText;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.lineView = lineView;
        this.smsCodeView = smsCodeView;
        this.submitText = submitText;
    }

    @NonNull
    public static ReceiptBinding bind(@NonNull View rootView) {
        // Holds the ID of the failing lookup when the block is exited, which is how the message
        // after the block knows which view is absent.
        int id;
        // A break from any null check skips the return, so the statements after the block run only
        // on failure.
        missingId: {
            // Lookups proceed in ID-name order, from bankCardEt to tvSmsCode; when more than one
            // ID is missing, only the first in this order is reported.
            id = R.id.bankCardEt;
            EditText bankCardInput = (EditText) rootView.findViewById(id);
            if (bankCardInput == null) {
                break missingId;
            }

            id = R.id.codeEt;
            EditText codeInput = (EditText) rootView.findViewById(id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.idCardTV;
            TextView idCardText = (TextView) rootView.findViewById(id);
            if (idCardText == null) {
                break missingId;
            }

            id = R.id.idNameTv;
            TextView idNameText = (TextView) rootView.findViewById(id);
            if (idNameText == null) {
                break missingId;
            }

            id = R.id.idPhoneTv;
            TextView idPhoneText = (TextView) rootView.findViewById(id);
            if (idPhoneText == null) {
                break missingId;
            }

            id = R.id.inputEt1;
            EditText input1 = (EditText) rootView.findViewById(id);
            if (input1 == null) {
                break missingId;
            }

            id = R.id.inputEt2;
            EditText input2 = (EditText) rootView.findViewById(id);
            if (input2 == null) {
                break missingId;
            }

            id = R.id.inputEt3;
            EditText input3 = (EditText) rootView.findViewById(id);
            if (input3 == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.submitTv;
            TextView submitText = (TextView) rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView digit1Text = (TextView) rootView.findViewById(id);
            if (digit1Text == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView digit2Text = (TextView) rootView.findViewById(id);
            if (digit2Text == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView digit3Text = (TextView) rootView.findViewById(id);
            if (digit3Text == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView digit4Text = (TextView) rootView.findViewById(id);
            if (digit4Text == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView digit5Text = (TextView) rootView.findViewById(id);
            if (digit5Text == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView digit6Text = (TextView) rootView.findViewById(id);
            if (digit6Text == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView digit7Text = (TextView) rootView.findViewById(id);
            if (digit7Text == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView digit8Text = (TextView) rootView.findViewById(id);
            if (digit8Text == null) {
                break missingId;
            }

            id = R.id.tvSmsCode;
            VerifyCodeTextView smsCodeView = (VerifyCodeTextView) rootView.findViewById(id);
            if (smsCodeView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nineteen lookups pass, so a root
            // of another type is detected last, with a ClassCastException rather than the
            // missing-ID message.
            return new ReceiptBinding((ConstraintLayout) rootView, bankCardInput, codeInput,
                    digit1Text, digit2Text, digit3Text, digit4Text, digit5Text, digit6Text,
                    digit7Text, digit8Text, idCardText, idNameText, idPhoneText, input1, input2,
                    input3, lineView, smsCodeView, submitText);
        }
        // For example, if only tv5 is absent, the fourteen lookups before it succeed, id is left
        // as R.id.tv5, and the message ends with its full resource name in the form
        // package:id/tv5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so the root receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; passing false keeps the parent only as the source of
        // layout params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.user_activity_receipt, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Validates the tree and builds the binding in one step, so a layout missing a required ID
        // makes inflate throw.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Narrows the View return type declared by ViewBinding to ConstraintLayout.
        return rootView;
    }
}
