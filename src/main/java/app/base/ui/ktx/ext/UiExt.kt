/*
 * Kotlin shortcuts: bolding several text views at once, and an infix orElse that forwards to
 * otherwise on a ConditionalResult.
 */
package app.base.ui.ktx.ext

import android.widget.TextView
import app.image.loader.ConditionalResult
import app.image.loader.ViewUtils
import app.image.loader.otherwise

/** Bold titles. */
fun initTextViews(vararg views: TextView?) = ViewUtils.setTextBold(views)

infix fun <T> ConditionalResult<T>.orElse(block: () -> T): T = otherwise(block)
