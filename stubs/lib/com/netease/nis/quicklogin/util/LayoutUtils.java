// Stand-in for NetEase quick login (io.github.yidun:quicklogin): its layout helpers, dp to px by the display density and margins given in dp.
package com.netease.nis.quicklogin.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setMarginTop(View view, int dp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(lp);
    }

    public static void setMarginBottom(View view, int dp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.bottomMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(lp);
    }

    public static void setMarginLeft(View view, int dp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(lp);
    }

    public static void setMarginRight(View view, int dp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.rightMargin = dpToPx(view.getContext(), dp);
        view.setLayoutParams(lp);
    }
}
