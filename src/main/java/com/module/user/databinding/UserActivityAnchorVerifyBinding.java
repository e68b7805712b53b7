/*
 * Holds typed references to the children of the user_activity_anchor_verify layout, whose root is
 * a FrameLayout. inflate builds the view tree from that layout and hands it to bind, which looks
 * up 32 required children by ID and passes them with the root to the private constructor. Every
 * child is required: the first ID that findViewById cannot resolve ends binding with a
 * NullPointerException naming that resource, so a binding either holds all 32 views or is never
 * created. The fields are final and set once, so one binding matches one inflated tree for its
 * whole life.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.base.widget.PlaceholderView;
import com.module.user.R;

/**
 * Instances come only from bind or inflate because the constructor is private; callers read the
 * public final fields directly and cannot reassign them.
 */
public final class UserActivityAnchorVerifyBinding implements ViewBinding {

    /**
     * The exact view given to bind, kept with its FrameLayout type; bind's cast fails with
     * ClassCastException if the layout root is any other class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from R.id.tvAnchorExp; several fields here carry names that differ from their IDs, so
     * match a layout change by ID rather than by field name.
     */
    @NonNull
    public final TextView anchorExpText;

    /**
     * Bound from R.id.applyNoticeTV.
     */
    @NonNull
    public final TextView applyNoticeText;

    /**
     * Bound from R.id.cbUnionProtocol; the CheckBox just below keeps its ID name, checkBox.
     */
    @NonNull
    public final CheckBox unionProtocolCheck;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Bound from R.id.ivCard1, and card2Image from R.id.ivCard2.
     */
    @NonNull
    public final ImageView card1Image;

    @NonNull
    public final ImageView card2Image;

    /**
     * Bound from R.id.llCardTip1; the constructor parameter is named cardTip1Layout.
     */
    @NonNull
    public final LinearLayout llCardTip1;

    @NonNull
    public final LinearLayout llCardTip2;

    /**
     * Bound from R.id.etIdNum; the EditText fields that follow keep their ID names.
     */
    @NonNull
    public final EditText etIdNum;

    @NonNull
    public final EditText etIntro;

    @NonNull
    public final EditText etInviteCode;

    /**
     * Bound from R.id.tvKey1, and the next three from tvKey2 to tvKey4 in the same pattern.
     */
    @NonNull
    public final TextView key1Text;

    @NonNull
    public final TextView key2Text;

    @NonNull
    public final TextView key3Text;

    @NonNull
    public final TextView key4Text;

    @NonNull
    public final EditText etName;

    /**
     * Bound from R.id.tvNext.
     */
    @NonNull
    public final TextView nextText;

    /**
     * Bound from R.id.mPlaceholderView; the lookup casts to the shared PlaceholderView widget
     * class.
     */
    @NonNull
    public final PlaceholderView mPlaceholderView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    /**
     * Bound from R.id.rgAnchorType; radio1 and radio2 are found by their own IDs anywhere under
     * the root, not through this group.
     */
    @NonNull
    public final RadioGroup anchorTypeGroup;

    @NonNull
    public final ScrollView svContent;

    /**
     * Bound from R.id.tvTextCount.
     */
    @NonNull
    public final TextView textCountText;

    /**
     * Bound from R.id.llUnionTip.
     */
    @NonNull
    public final LinearLayout unionTipLayout;

    @NonNull
    public final EditText etValue1;

    @NonNull
    public final EditText etValue2;

    @NonNull
    public final EditText etValue3;

    @NonNull
    public final EditText etValue4;

    @NonNull
    public final LinearLayout llVerifying;

    @NonNull
    public final EditText etWechat;

    /**
     * Arguments arrive in field order, which is not bind's lookup order. Many parameters share a
     * type, such as the ten EditTexts, so swapping two of them in a call still compiles and binds
     * the wrong view to a field.
     */
    private UserActivityAnchorVerifyBinding(@NonNull FrameLayout rootView, @NonNull TextView anchorExpText,
            @NonNull TextView applyNoticeText, @NonNull CheckBox unionProtocolCheck,
            @NonNull CheckBox checkBox, @NonNull ImageView card1Image,
            @NonNull ImageView card2Image, @NonNull LinearLayout cardTip1Layout,
            @NonNull LinearLayout cardTip2Layout, @NonNull EditText idNumInput,
            @NonNull EditText introInput, @NonNull EditText inviteCodeInput,
            @NonNull TextView key1Text, @NonNull TextView key2Text,
            @NonNull TextView key3Text, @NonNull TextView key4Text,
            @NonNull EditText nameInput, @NonNull TextView nextText,
            @NonNull PlaceholderView placeholderView, @NonNull EditText phoneInput,
            @NonNull TextView protocolText, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull RadioGroup anchorTypeGroup,
            @NonNull ScrollView contentScrollView, @NonNull TextView textCountText,
            @NonNull LinearLayout unionTipLayout, @NonNull EditText value1Input,
            @NonNull EditText value2Input, @NonNull EditText value3Input,
            @NonNull EditText value4Input, @NonNull LinearLayout verifyingLayout,
            @NonNull EditText wechatInput) {
        // No null checks here: bind calls this only after every lookup has returned a view.
        this.rootView = rootView;
        this.anchorExpText = anchorExpText;
        this.applyNoticeText = applyNoticeText;
        this.unionProtocolCheck = unionProtocolCheck;
        this.checkBox = checkBox;
        this.card1Image = card1Image;
        this.card2Image = card2Image;
        // From here on, parameter and field names differ in places (cardTip1Layout to llCardTip1,
        // idNumInput to etIdNum, contentScrollView to svContent); the assignment pairs them.
        this.llCardTip1 = cardTip1Layout;
        this.llCardTip2 = cardTip2Layout;
        this.etIdNum = idNumInput;
        this.etIntro = introInput;
        this.etInviteCode = inviteCodeInput;
        this.key1Text = key1Text;
        this.key2Text = key2Text;
        this.key3Text = key3Text;
        this.key4Text = key4Text;
        this.etName = nameInput;
        this.nextText = nextText;
        this.mPlaceholderView = placeholderView;
        this.etPhone = phoneInput;
        this.protocolText = protocolText;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.anchorTypeGroup = anchorTypeGroup;
        this.svContent = contentScrollView;
        this.textCountText = textCountText;
        this.unionTipLayout = unionTipLayout;
        this.etValue1 = value1Input;
        this.etValue2 = value2Input;
        this.etValue3 = value3Input;
        this.etValue4 = value4Input;
        this.llVerifying = verifyingLayout;
        this.etWechat = wechatInput;
    }

    /**
     * Lookups run in ID-name order, not field order, and stop at the first miss, so when several
     * views are absent only the earliest in this sequence is reported.
     */
    @NonNull
    public static UserActivityAnchorVerifyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path below can still read it; every
        // break follows an assignment, so Java treats it as definitely assigned there.
        int id;
        // A break leaves this block and skips the return inside it, so the code after the block
        // runs only when a lookup has failed.
        missingId: {
            id = R.id.applyNoticeTV;
            // findViewById searches the root and all its descendants; if the ID sits on a view of
            // another class, this cast throws ClassCastException rather than taking the break.
            TextView applyNoticeText = (TextView) rootView.findViewById(id);
            if (applyNoticeText == null) {
                break missingId;
            }

            id = R.id.cbUnionProtocol;
            CheckBox unionProtocolCheck = (CheckBox) rootView.findViewById(id);
            if (unionProtocolCheck == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = (CheckBox) rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.etIdNum;
            EditText idNumInput = (EditText) rootView.findViewById(id);
            if (idNumInput == null) {
                break missingId;
            }

            id = R.id.etIntro;
            EditText introInput = (EditText) rootView.findViewById(id);
            if (introInput == null) {
                break missingId;
            }

            id = R.id.etInviteCode;
            EditText inviteCodeInput = (EditText) rootView.findViewById(id);
            if (inviteCodeInput == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText nameInput = (EditText) rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText phoneInput = (EditText) rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            // Four EditText lookups in a row, etValue1 to etValue4, each with its own check.
            id = R.id.etValue1;
            EditText value1Input = (EditText) rootView.findViewById(id);
            if (value1Input == null) {
                break missingId;
            }

            id = R.id.etValue2;
            EditText value2Input = (EditText) rootView.findViewById(id);
            if (value2Input == null) {
                break missingId;
            }

            id = R.id.etValue3;
            EditText value3Input = (EditText) rootView.findViewById(id);
            if (value3Input == null) {
                break missingId;
            }

            id = R.id.etValue4;
            EditText value4Input = (EditText) rootView.findViewById(id);
            if (value4Input == null) {
                break missingId;
            }

            id = R.id.etWechat;
            EditText wechatInput = (EditText) rootView.findViewById(id);
            if (wechatInput == null) {
                break missingId;
            }

            id = R.id.ivCard1;
            ImageView card1Image = (ImageView) rootView.findViewById(id);
            if (card1Image == null) {
                break missingId;
            }

            id = R.id.ivCard2;
            ImageView card2Image = (ImageView) rootView.findViewById(id);
            if (card2Image == null) {
                break missingId;
            }

            id = R.id.llCardTip1;
            LinearLayout cardTip1Layout = (LinearLayout) rootView.findViewById(id);
            if (cardTip1Layout == null) {
                break missingId;
            }

            id = R.id.llCardTip2;
            LinearLayout cardTip2Layout = (LinearLayout) rootView.findViewById(id);
            if (cardTip2Layout == null) {
                break missingId;
            }

            id = R.id.llUnionTip;
            LinearLayout unionTipLayout = (LinearLayout) rootView.findViewById(id);
            if (unionTipLayout == null) {
                break missingId;
            }

            id = R.id.llVerifying;
            LinearLayout verifyingLayout = (LinearLayout) rootView.findViewById(id);
            if (verifyingLayout == null) {
                break missingId;
            }

            // The cast here needs the view with this ID to be a PlaceholderView or a subclass of
            // it.
            id = R.id.mPlaceholderView;
            PlaceholderView placeholderView = (PlaceholderView) rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = (RadioButton) rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = (RadioButton) rootView.findViewById(id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.rgAnchorType;
            RadioGroup anchorTypeGroup = (RadioGroup) rootView.findViewById(id);
            if (anchorTypeGroup == null) {
                break missingId;
            }

            id = R.id.svContent;
            ScrollView contentScrollView = (ScrollView) rootView.findViewById(id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.tvAnchorExp;
            TextView anchorExpText = (TextView) rootView.findViewById(id);
            if (anchorExpText == null) {
                break missingId;
            }

            id = R.id.tvKey1;
            TextView key1Text = (TextView) rootView.findViewById(id);
            if (key1Text == null) {
                break missingId;
            }

            id = R.id.tvKey2;
            TextView key2Text = (TextView) rootView.findViewById(id);
            if (key2Text == null) {
                break missingId;
            }

            id = R.id.tvKey3;
            TextView key3Text = (TextView) rootView.findViewById(id);
            if (key3Text == null) {
                break missingId;
            }

            id = R.id.tvKey4;
            TextView key4Text = (TextView) rootView.findViewById(id);
            if (key4Text == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView nextText = (TextView) rootView.findViewById(id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView protocolText = (TextView) rootView.findViewById(id);
            if (protocolText == null) {
                break missingId;
            }

            id = R.id.tvTextCount;
            TextView textCountText = (TextView) rootView.findViewById(id);
            if (textCountText == null) {
                break missingId;
            }

            // Reached only after all 32 lookups succeed; the root is cast to FrameLayout only at
            // this point, so a wrong root type shows up only when every child was found.
            return new UserActivityAnchorVerifyBinding((FrameLayout) rootView, anchorExpText, applyNoticeText,
                    unionProtocolCheck, checkBox, card1Image, card2Image, cardTip1Layout,
                    cardTip2Layout, idNumInput, introInput, inviteCodeInput, key1Text, key2Text,
                    key3Text, key4Text, nameInput, nextText, placeholderView, phoneInput,
                    protocolText, radio1, radio2, anchorTypeGroup, contentScrollView, textCountText,
                    unionTipLayout, value1Input, value2Input, value3Input, value4Input,
                    verifyingLayout, wechatInput);
        }
        // Worked case: if etPhone were absent, the seven lookups before it succeed, id holds
        // R.id.etPhone at the break, and the message ends with a name of the form
        // package:id/etPhone.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught in this class, so it reaches the caller of bind, or of inflate through bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent, LayoutInflater drops the root's layout_ attributes, so the caller must
     * attach the root with its own LayoutParams.
     */
    @NonNull
    public static UserActivityAnchorVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityAnchorVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become LayoutParams, but with
        // attach false; the addView below is the only place it is attached.
        View root = inflater.inflate(R.layout.user_activity_anchor_verify, parent, false);
        // attachToParent true needs a non-null parent. The view is added before bind runs, so if
        // bind throws, the root stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
