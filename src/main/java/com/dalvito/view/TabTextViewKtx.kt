package com.dalvito.view

import android.content.Context
import android.widget.TextView

/**
 * 供持有可空 context 的调用方使用，context 须已就绪
 */
fun createTabTextView(context: Context?, title: String): TextView = context!!.createTabTextView(title)
