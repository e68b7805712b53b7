/*
 * Shows a privacy-terms confirmation dialog whose title, body, buttons, sizes and backgrounds come
 * from a UnifyUiConfig, and reports the user's choice through PrivacyDialogCallback. onCreate
 * inflates the layout, applies size and background, runs applyTextStyle and then applyButtonStyle,
 * and finally attaches the two button listeners. The view fields it fills are used again by
 * applyButtonStyle and dismiss. Either button reports to the callback before dismissing, and
 * dismiss then detaches the listeners and drops the callback so no later tap can report again.
 * show displays the dialog only when its context is an Activity that is not finishing.
 */
package com.netease.nis.quicklogin.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.util.LayoutUtils;
import com.netease.nis.quicklogin.util.PrivacyTextFactory;

import androidx.annotation.NonNull;

public class PrivacyDialog extends Dialog {

    /**
     * Source of every visual setting; numeric settings use 0 as unset and string settings use null
     * or empty, and in both cases the layout file's own value is kept.
     */
    private final UnifyUiConfig uiConfig;
    /**
     * Passed unchanged to PrivacyTextFactory when the body text is built from the config instead
     * of being given verbatim.
     */
    private final int configType;
    private final Context context;
    /**
     * Not final because dismiss clears it; it may also be null from the start, in which case the
     * buttons only dismiss.
     */
    private PrivacyDialogCallback callback;
    /**
     * Filled in onCreate, so it is still null if dismiss runs before the dialog was ever created,
     * which is why dismiss checks it.
     */
    private Button disagreeButton;
    private Button agreeButton;
    /**
     * Row holding both buttons; the button margin settings move this container as a whole, not
     * each button.
     */
    private RelativeLayout buttonContainer;

    public interface PrivacyDialogCallback {
        /**
         * clickAgree is true for the agree button and false for the disagree button.
         */
        void onResult(boolean clickAgree);
    }

    /**
     * Resolves a drawable by its resource name in the app's package at runtime. It returns 0 for a
     * null name or missing resources, and getIdentifier also returns 0 for an unknown name;
     * setBackgroundResource(0) then removes the background instead of failing.
     */
    @SuppressLint("DiscouragedApi")
    private int getDrawableId(String drawableName) {
        if (context.getResources() == null || drawableName == null) {
            return 0;
        }
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public PrivacyDialog(@NonNull Context ctx, @NonNull UnifyUiConfig uiConfig, int configType, PrivacyDialogCallback callback) {
        super(ctx, R.style.yd_PrivacyDialogStyle);
        this.context = ctx;
        this.uiConfig = uiConfig;
        this.configType = configType;
        this.callback = callback;
    }

    /**
     * Reports before dismissing, because dismiss nulls the callback and it could not be reached
     * afterwards.
     */
    private void onDisagreeClick(View view) {
        if (callback != null) {
            callback.onResult(false);
        }
        dismiss();
    }

    private void onAgreeClick(View view) {
        if (callback != null) {
            callback.onResult(true);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first; the cleanup after it makes a repeated dismiss harmless and
        // stops any tap delivered later from reaching the callback a second time.
        super.dismiss();
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(null);
        }
        if (agreeButton != null) {
            agreeButton.setOnClickListener(null);
        }
        if (callback != null) {
            callback = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.yd_dialog_privacy);
        // Any exception here is logged, and every remaining step is skipped, including attaching
        // the click listeners at the end of the block.
        try {
            LinearLayout rootLayout = findViewById(R.id.yd_dialog_root);
            buttonContainer = findViewById(R.id.yd_dialog_btn);
            disagreeButton = findViewById(R.id.yd_dialog_btn_disagree);
            agreeButton = findViewById(R.id.yd_dialog_btn_agree);
            // Width and height are configured in dp and converted to pixels; 0 keeps the size from
            // the layout file.
            if (uiConfig.getPrivacyDialogWidth() != 0) {
                rootLayout.getLayoutParams().width = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogWidth());
            }
            if (uiConfig.getPrivacyDialogHeight() != 0) {
                rootLayout.getLayoutParams().height = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogHeight());
            }
            //协议弹窗背景
            if (!TextUtils.isEmpty(uiConfig.getPrivacyDialogBg())) {
                // The config holds a drawable name, not an id; see getDrawableId for what an
                // unknown name leads to.
                rootLayout.setBackgroundResource(getDrawableId(uiConfig.getPrivacyDialogBg()));
            }
            applyTextStyle();
            applyButtonStyle();
            disagreeButton.setOnClickListener(this::onDisagreeClick);
            agreeButton.setOnClickListener(this::onAgreeClick);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void show() {
        try {
            // A context that is not an Activity never shows the dialog, and an Activity that is
            // finishing is skipped because its window can no longer host one.
            if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            Logger.e(String.format("Captcha Tip Dialog show Error:%s", e.getMessage()));
        }
    }

    /**
     * 更换协议页面Dialog的文字样式
     */
    private void applyTextStyle() {
        // Only called from onCreate after setContentView, so these views exist. The body size is
        // the one setting here with a fallback: a configured 0 becomes 13 sp, while any other
        // value, such as 16, is used as given.
        TextView dialogTitle = findViewById(R.id.yd_dialog_title);
        // The body shows the configured text verbatim when it is non-empty; otherwise
        // PrivacyTextFactory builds it from configType and the configured start and end fragments.
        TextView dialogContent = findViewById(R.id.yd_dialog_content);
        // Only null keeps the layout's title; an empty string is applied and blanks it.
        if (uiConfig.getPrivacyDialogTitle() != null) {
            dialogTitle.setText(uiConfig.getPrivacyDialogTitle());
        }
        //隐私条款弹窗 - 标题文字颜色
        if (uiConfig.getPrivacyDialogTitleColor() != 0) {
            dialogTitle.setTextColor(uiConfig.getPrivacyDialogTitleColor());
        }
        //隐私条款弹窗 - 标题文字字号
        if (uiConfig.getPrivacyDialogTitleSize() != 0) {
            dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getPrivacyDialogTitleSize());
        }
        //隐私条款弹窗 - 标题文字是否加粗
        if (uiConfig.isPrivacyDialogTitleBold()) {
            // Bold is only ever added; false leaves the layout's typeface as it is.
            dialogTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //隐私条款弹窗 - 标题距弹窗上边距
        if (uiConfig.getPrivacyDialogTitleMarginTop() != 0) {
            LayoutUtils.setMarginTop(dialogTitle, uiConfig.getPrivacyDialogTitleMarginTop());
        }
        //  - 隐私条款弹窗介绍
        if (TextUtils.isEmpty(uiConfig.getPrivacyDialogText())) {
            //隐私条款弹窗 - 整段文字内容
            dialogContent.setText(PrivacyTextFactory.buildPrivacyText(configType, uiConfig, uiConfig.getPrivacyDialogContentStart(), uiConfig.getPrivacyDialogContentEnd(), true));
        } else {
            //隐私条款弹窗 - 整段文字内容
            dialogContent.setText(uiConfig.getPrivacyDialogText());
        }
        //隐私条款弹窗 - 整段文字字号
        dialogContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getPrivacyDialogTextSize() != 0 ? uiConfig.getPrivacyDialogTextSize() : 13);
        // Without this movement method, taps on clickable spans in the body text are not
        // dispatched.
        dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight a tapped link would otherwise leave behind.
        dialogContent.setHighlightColor(Color.TRANSPARENT);
        //隐私条款弹窗 - 整段文字距弹窗左边距
        if (uiConfig.getPrivacyDialogContentMarginLeft() != 0) {
            // Margin values go to LayoutUtils as configured; 0 skips the call and leaves the
            // layout margin.
            LayoutUtils.setMarginLeft(dialogContent, uiConfig.getPrivacyDialogContentMarginLeft());
        }
        //隐私条款弹窗 - 整段文字距弹窗右边距
        if (uiConfig.getPrivacyDialogContentMarginRight() != 0) {
            LayoutUtils.setMarginRight(dialogContent, uiConfig.getPrivacyDialogContentMarginRight());
        }
        //隐私条款弹窗 - 整段文字距标题距离
        if (uiConfig.getPrivacyDialogContentMarginTop() != 0) {
            LayoutUtils.setMarginTop(dialogContent, uiConfig.getPrivacyDialogContentMarginTop());
        }
        //隐私条款弹窗 - 整段文字是否加粗
        if (uiConfig.isPrivacyDialogContentBold()) {
            dialogContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 更换协议页面Dialog的按钮样式
     */
    private void applyButtonStyle() {
        //隐私条款弹窗 - 按钮宽度
        if (uiConfig.getPrivacyDialogBtnWidth() != 0) {
            // One width setting sizes both buttons alike; the same holds for height and text size
            // below.
            this.disagreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogBtnWidth());
            this.agreeButton.getLayoutParams().width = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogBtnWidth());
        }
        //隐私条款弹窗 - 按钮高度
        if (uiConfig.getPrivacyDialogBtnHeight() != 0) {
            this.disagreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogBtnHeight());
            this.agreeButton.getLayoutParams().height = LayoutUtils.dpToPx(context, uiConfig.getPrivacyDialogBtnHeight());
        }
        //隐私条款弹窗 - 按钮文字字号
        if (uiConfig.getPrivacyDialogBtnTextSize() != 0) {
            this.disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getPrivacyDialogBtnTextSize());
            this.agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getPrivacyDialogBtnTextSize());
        }
        //隐私条款弹窗 - 继续登陆按钮文字颜色
        if (uiConfig.getPrivacyDialogBtnAgreeTextColor() != 0) {
            // A colour int of 0 counts as unset, so it leaves the layout's text colour.
            this.agreeButton.setTextColor(uiConfig.getPrivacyDialogBtnAgreeTextColor());
        }
        //隐私条款弹窗 - 取消按钮文字颜色
        if (uiConfig.getPrivacyDialogBtnDisagreeTextColor() != 0) {
            this.disagreeButton.setTextColor(uiConfig.getPrivacyDialogBtnDisagreeTextColor());
        }
        //隐私条款弹窗 - 继续登陆按钮文案
        if (!TextUtils.isEmpty(uiConfig.getPrivacyDialogBtnAgreeText())) {
            // Empty text keeps the layout's label, unlike the title, which only skips null.
            this.agreeButton.setText(uiConfig.getPrivacyDialogBtnAgreeText());
        }
        //隐私条款弹窗 - 取消按钮文案
        if (!TextUtils.isEmpty(uiConfig.getPrivacyDialogBtnDisagreeText())) {
            this.disagreeButton.setText(uiConfig.getPrivacyDialogBtnDisagreeText());
        }
        //隐私条款弹窗 - 继续登陆按钮背景
        if (!TextUtils.isEmpty(uiConfig.getPrivacyDialogBtnAgreeBg())) {
            // Resolved by drawable name like the dialog background.
            this.agreeButton.setBackgroundResource(getDrawableId(uiConfig.getPrivacyDialogBtnAgreeBg()));
        }
        //隐私条款弹窗 - 取消按钮背景
        if (!TextUtils.isEmpty(uiConfig.getPrivacyDialogBtnDisagreeBg())) {
            this.disagreeButton.setBackgroundResource(getDrawableId(uiConfig.getPrivacyDialogBtnDisagreeBg()));
        }
        //隐私条款弹窗 - 按钮距弹窗的上边距
        if (uiConfig.getPrivacyDialogBtnMarginTop() != 0) {
            // These four margins move the whole button row, so both buttons shift together.
            LayoutUtils.setMarginTop(this.buttonContainer, uiConfig.getPrivacyDialogBtnMarginTop());
        }
        //隐私条款弹窗 - 按钮距弹窗的下边距
        if (uiConfig.getPrivacyDialogBtnMarginBottom() != 0) {
            LayoutUtils.setMarginBottom(this.buttonContainer, uiConfig.getPrivacyDialogBtnMarginBottom());
        }
        //隐私条款弹窗 - 按钮距弹窗的左边距
        if (uiConfig.getPrivacyDialogBtnMarginLeft() != 0) {
            LayoutUtils.setMarginLeft(this.buttonContainer, uiConfig.getPrivacyDialogBtnMarginLeft());
        }
        //隐私条款弹窗 - 按钮距弹窗的右边距
        if (uiConfig.getPrivacyDialogBtnMarginRight() != 0) {
            LayoutUtils.setMarginRight(this.buttonContainer, uiConfig.getPrivacyDialogBtnMarginRight());
        }
    }
}
