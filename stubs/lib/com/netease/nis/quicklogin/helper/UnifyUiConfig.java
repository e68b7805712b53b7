// Stand-in for NetEase quick login (io.github.yidun:quicklogin): the look of the sign-in page. The stand-in shows no sign-in page, so the settings are accepted and not used, and the privacy dialog's settings read as not set (0, null, false).
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.CustomViewListener;

public class UnifyUiConfig {
    private UnifyUiConfig() {
    }

    // the privacy dialog's settings (sizes and margins in dp, text sizes in sp); the Builder keeps none
    public int getPrivacyDialogWidth() { return 0; }
    public int getPrivacyDialogHeight() { return 0; }
    public String getPrivacyDialogBg() { return null; }
    public String getPrivacyDialogTitle() { return null; }
    public int getPrivacyDialogTitleColor() { return 0; }
    public int getPrivacyDialogTitleSize() { return 0; }
    public boolean isPrivacyDialogTitleBold() { return false; }
    public int getPrivacyDialogTitleMarginTop() { return 0; }
    public String getPrivacyDialogText() { return null; }
    public String getPrivacyDialogContentStart() { return null; }
    public String getPrivacyDialogContentEnd() { return null; }
    public int getPrivacyDialogTextSize() { return 0; }
    public int getPrivacyDialogContentMarginLeft() { return 0; }
    public int getPrivacyDialogContentMarginRight() { return 0; }
    public int getPrivacyDialogContentMarginTop() { return 0; }
    public boolean isPrivacyDialogContentBold() { return false; }
    public int getPrivacyDialogBtnWidth() { return 0; }
    public int getPrivacyDialogBtnHeight() { return 0; }
    public int getPrivacyDialogBtnTextSize() { return 0; }
    public int getPrivacyDialogBtnAgreeTextColor() { return 0; }
    public int getPrivacyDialogBtnDisagreeTextColor() { return 0; }
    public String getPrivacyDialogBtnAgreeText() { return null; }
    public String getPrivacyDialogBtnDisagreeText() { return null; }
    public String getPrivacyDialogBtnAgreeBg() { return null; }
    public String getPrivacyDialogBtnDisagreeBg() { return null; }
    public int getPrivacyDialogBtnMarginTop() { return 0; }
    public int getPrivacyDialogBtnMarginBottom() { return 0; }
    public int getPrivacyDialogBtnMarginLeft() { return 0; }
    public int getPrivacyDialogBtnMarginRight() { return 0; }

    /**
     * Each setter returns the builder without keeping its argument, so no value reaches the
     * config, unlike the NetEase SDK's builder, whose settings shape its sign-in page.
     */
    public static class Builder {
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarDarkColor(boolean dark) { return this; }
        public Builder setNavigationHeight(int dp) { return this; }
        public Builder setNavigationTitleColor(int color) { return this; }
        public Builder setNavigationIconDrawable(Drawable drawable) { return this; }
        public Builder setNavigationBackIconWidth(int dp) { return this; }
        public Builder setNavigationBackIconHeight(int dp) { return this; }
        public Builder setNavigationTitle(String title) { return this; }
        public Builder setLogoIconDrawable(Drawable drawable) { return this; }
        public Builder setLogoHeight(int dp) { return this; }
        public Builder setLogoWidth(int dp) { return this; }
        public Builder setLogoTopYOffset(int dp) { return this; }
        public Builder setSloganTopYOffset(int dp) { return this; }
        public Builder setMaskNumberColor(int color) { return this; }
        public Builder setMaskNumberSize(int sp) { return this; }
        public Builder setMaskNumberTopYOffset(int dp) { return this; }
        public Builder setSloganSize(int sp) { return this; }
        public Builder setSloganColor(int color) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextSize(int sp) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLoginBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLoginBtnTopYOffset(int dp) { return this; }
        public Builder setLoginBtnWidth(int dp) { return this; }
        public Builder setLoginBtnHeight(int dp) { return this; }
        public Builder addCustomView(View view, String viewId, int positionType, CustomViewListener listener) { return this; }
        public Builder setPrivacyTextColor(int color) { return this; }
        public Builder setPrivacySize(int sp) { return this; }
        public Builder setPrivacyProtocolColor(int color) { return this; }
        public Builder setPrivacyBottomYOffset(int dp) { return this; }
        public Builder setPrivacyMarginLeft(int dp) { return this; }
        public Builder setPrivacyMarginRight(int dp) { return this; }
        public Builder setCheckedImageDrawable(Drawable drawable) { return this; }
        public Builder setUnCheckedImageDrawable(Drawable drawable) { return this; }
        public Builder setCheckBoxGravity(int gravity) { return this; }
        public Builder setPrivacyTextMarginLeft(int dp) { return this; }
        public Builder setPrivacyTextStart(String text) { return this; }
        public Builder setProtocolText(String text) { return this; }
        public Builder setProtocolLink(String link) { return this; }
        public Builder setProtocol2Text(String text) { return this; }
        public Builder setProtocol2Link(String link) { return this; }
        public Builder setPrivacyTextEnd(String text) { return this; }
        public Builder setBackgroundImageDrawable(Drawable drawable) { return this; }
        public Builder setClickEventListener(ClickEventListener listener) { return this; }
        public Builder setActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) { return this; }

        /**
         * The context is ignored, and each call gives a new, empty config.
         */
        public UnifyUiConfig build(Context context) { return new UnifyUiConfig(); }
    }
}
