/*
 * Shows an announcement's text and, when tapped, opens that announcement by its subId; setData
 * supplies the item that both the text and the tap handler read.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.databinding.AppAnnouncementViewBinding
import app.helper.AccountService
import com.dalvito.bean.DynamicListItemBean

class AnnouncementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var data: DynamicListItemBean? = null
    private val binding = AppAnnouncementViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            // Taps before the first non-null setData call do nothing, because data starts out
            // null.
            val data = this.data ?: return@setOnClickListener
            AccountService.openAnnouncement(data.subId)
        }
    }

    fun setData(data: DynamicListItemBean?) {
        if (data == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        this.data = data
        binding.content.text = data.content

    }
}
