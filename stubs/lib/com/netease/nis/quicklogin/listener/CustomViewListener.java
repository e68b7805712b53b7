// Stand-in for NetEase quick login (io.github.yidun:quicklogin): clicks on a view the app adds to the sign-in page.
package com.netease.nis.quicklogin.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface CustomViewListener {
    void onClick(Context context, Activity activity, View view);
}
