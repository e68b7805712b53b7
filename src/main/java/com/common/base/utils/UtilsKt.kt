/*
 * Top-level shortcuts that forward grid layout manager creation to GridLayoutFactory and short
 * toasts to ToastUtils.
 */
package com.common.base.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.base.text.GridLayoutFactory
import app.base.text.ToastUtils

fun createGridLayoutManager(context: Context?): RecyclerView.LayoutManager = GridLayoutFactory.createGridLayoutManager(context)

fun showShort(msg: String?) = ToastUtils.showShort(msg)
