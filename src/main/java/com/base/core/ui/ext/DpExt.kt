package com.base.core.ui.ext

import app.image.loader.ViewUtils

fun dpToPxInt(value: Number): Int = ViewUtils.dp2px(value)
