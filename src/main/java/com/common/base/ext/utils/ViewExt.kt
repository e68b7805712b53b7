package com.common.base.ext.utils

import android.view.View
import app.helper.UserManager

/** The become-anchor entry: shown until the logged-in user is an anchor. */
fun View.updateVisibility() {
    visibility = if (UserManager.getUserBean()?.isAnchor == true) View.GONE else View.VISIBLE
}
