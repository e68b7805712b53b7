// Stand-in for NetEase quick login (io.github.yidun:quicklogin): the privacy text of the sign-in page and its dialog. The stand-in keeps no configured privacy links, so the text is the start text and the end text, plain.
package com.netease.nis.quicklogin.util;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public final class PrivacyTextFactory {
    private PrivacyTextFactory() {
    }

    public static CharSequence buildPrivacyText(int configType, UnifyUiConfig uiConfig, String start, String end, boolean inDialog) {
        return (start != null ? start : "") + (end != null ? end : "");
    }
}
