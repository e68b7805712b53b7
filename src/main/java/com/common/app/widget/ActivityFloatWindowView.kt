/*
 * Shows an activity entry overlay whose logo comes from a FloatWindowConfig. setData starts the
 * image load and wires the logo click, and the view turns visible only in the load's success
 * callback. The close button hides the view and records false under the spKey given at
 * construction, so the caller can check that key later. The key is fixed at construction and
 * shared by every setData call.
 */
package com.common.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.base.text.Logger2
import app.base.text.SpUtils
import app.helper.AccountService
import app.image.loader.ImageLoadListener
import app.image.loader.load
import com.common.app.databinding.ViewFloatWindowBinding
import com.common.app.data.bean.live.FloatWindowConfig
import kotlin.jvm.JvmOverloads

/**
 * 活动入口悬浮窗
 *
 */
class ActivityFloatWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    spKey: String = ""
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ViewFloatWindowBinding

    init {
        viewBinding = ViewFloatWindowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The listener captures the constructor's spKey, since the key is not kept in a field.
        viewBinding.ivClose.setOnClickListener {
            onCloseClicked(spKey, it)
        }
        // Stays hidden until the logo loads, so a failed or missing image never shows an empty
        // entry; invisible, not gone, so the logo's view is laid out and the loader learns its size.
        visibility = View.INVISIBLE
    }

    fun getMViewBinding(): ViewFloatWindowBinding {
        return viewBinding
    }

    /**
     * May be called more than once: each call starts a new load and replaces the click listener
     * with one bound to the new config.
     */
    fun setData(config: FloatWindowConfig) {
        viewBinding.ivImg.load(config.logoUrl, loadListener = object : ImageLoadListener {
            // On failure the view keeps its current visibility, so after a first failed load it
            // stays invisible.
            override fun onFail(msg: String) {
                Logger2.e("ActivityFloatWindowView", "onFail: $msg")

            }

            override fun onSuccess(bitmap: Bitmap?) {
                visibility = View.VISIBLE
                Logger2.e("ActivityFloatWindowView", "onSuccess")

            }
        })
        viewBinding.ivImg.setOnClickListener {
            onLinkClicked(config, it)
        }
    }

    private fun onCloseClicked(spKey: String, view: View) {
        visibility = View.GONE
        // Only a non-empty key is written, so a view built through the overloads that omit spKey
        // hides without persisting anything.
        if (spKey.isNotEmpty()) {
            SpUtils.putBoolean(spKey, false)
        }
    }

    private fun onLinkClicked(config: FloatWindowConfig, view: View) {
        // A null or empty link makes the click do nothing.
        if (!config.linkUrl.isNullOrEmpty()) {
            AccountService.openLink(config.linkUrl)
        }
    }
}
