package com.common.base.app.recycler.header

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

/** Pull-to-refresh header with an arrow, a spinner and the refresh state text. */
class LoadingHeader(context: Context?) : ClassicsHeader(context)
