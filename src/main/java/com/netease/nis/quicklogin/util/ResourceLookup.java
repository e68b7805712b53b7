/*
 * Looks up resource ids and drawables by name in the application's own package, through one lazily
 * created shared instance. The first context passed to getInstance fixes the resources used
 * afterwards, and later contexts are ignored. Lookups return 0 or null when the name is unknown,
 * and also when the instance was built from a null context.
 */
package com.netease.nis.quicklogin.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.netease.nis.basesdk.Logger;

public class ResourceLookup {
    private static volatile ResourceLookup instance;

    private final LayoutInflater layoutInflater;
    private Resources resources;

    private Context appContext = null;

    private ResourceLookup(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (null != context) {
            resources = context.getResources();
        }
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * If the constructor throws, the error is logged and null is returned, and the next call tries
     * to build the instance again.
     */
    public static ResourceLookup getInstance(final Context context) {
        if (instance == null) {
            try {
                instance = new ResourceLookup(context);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
        return instance;
    }

    public int getAnimId(String name) {
        if (null == resources || null == name) {
            return 0;
        }
        return resources.getIdentifier(name, "anim", appContext.getPackageName());
    }

    public Drawable getDrawable(String name) {
        Drawable result = null;
        if (null == resources || null == name) {
            return null;
        }
        int resId = resources.getIdentifier(name, "drawable", appContext.getPackageName());
        // getIdentifier returns 0 for an unknown name, which leaves the result null instead of
        // being passed to getDrawable.
        if (resId != 0) {
            result = resources.getDrawable(resId);
        }
        return result;
    }

    public int getDrawableId(String name) {
        if (null == resources || null == name) {
            return 0;
        }
        return resources.getIdentifier(name, "drawable", appContext.getPackageName());
    }

    public int getLayoutId(String name) {
        return resources != null ? resources.getIdentifier(name, "layout", appContext.getPackageName()) : 0;
    }
}
