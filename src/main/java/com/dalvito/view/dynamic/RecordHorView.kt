/*
 * Draws a list of record strings as a grid of small filled tags, built by a layout manager created
 * with the value 10. The adapter picks each tag's fill color and text from its string. The codes
 * "0", "1" and "3" get a fixed color and a one-character label. Any other string keeps its own
 * text, and "x/y" strings are colored by comparing their two parts. setData hands the list
 * straight to the adapter, which replaces what was shown.
 */
package com.dalvito.view.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.databinding.AppRecordHorViewBinding
import app.base.text.GridLayoutFactory
import app.image.loader.ViewUtils
import com.common.base.widget.round.RoundTextView

class RecordHorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        AppRecordHorViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created lazily, so the adapter first exists when init assigns it, after the binding has been
     * inflated.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        binding.rvData.apply {
            // Nested scrolling is off, so the grid does not take part in nested scrolling with a
            // scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutFactory.createLayoutManager(context, 10)
            adapter = this@RecordHorView.adapter
        }
    }

    fun setData(data: List<String>?) {
        adapter.setList(data)
    }

    inner class MyAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_record_hor_view_item) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<RoundTextView>(R.id.tv).apply {
                // The size is reset on every bind because the else branch shrinks it to 9f, and a
                // recycled holder would otherwise keep the smaller size on a fixed code.
                textSize = 10f
                // Only the exact strings "0", "1" and "3" match here, so "2" or "1/2" fall through
                // to else.
                when (item) {
                    "0" -> {
                        delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_black)
                        text = "黑"
                    }

                    "1" -> {
                        delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_zou)
                        text = "走"
                    }

                    "3" -> {
                        delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_red)
                        text = "红"
                    }

                    else -> {
                        // "x/y" records: black when x is 0, red when both parts match, yellow otherwise
                        if (item.contains("/") && item.split("/").size >= 2) {
                            val list = item.split("/")
                            // Worked cases: "0/5" gives black, "3/3" gives red, "2/5" gives
                            // yellow.
                            if (ViewUtils.parseIntOrDefault(list.getOrNull(0)) == 0) {
                                delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_black)
                            } else if (ViewUtils.parseIntOrDefault(list.getOrNull(0)) == ViewUtils.parseIntOrDefault(
                                    list.getOrNull(1)
                                )
                            ) {
                                delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_red)

                            } else {
                                delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_yellow)
                            }

                        } else {
                            // Strings with no slash, such as "2", are always yellow.
                            delegate.solidColor = ViewUtils.cGetColor(R.color.color_record_yellow)
                        }
                        // Unlike the fixed codes, the raw string is shown, set at 9f because it
                        // can be longer than one character.
                        text = item
                        textSize = 9f
                    }
                }
            }
        }
    }
}
