/*
 * Top-level shortcut that sends a message to Logger2's error log.
 */
package app.base.core.utils

import app.base.text.Logger2

fun logE(msg: String?) = Logger2.e(msg)
