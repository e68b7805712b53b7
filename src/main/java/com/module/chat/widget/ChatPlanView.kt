/*
 * Displays a notice that the user can dismiss, with an avatar, a title and one line of text about
 * a match. setData fills all three, and the close icon hides the view.
 */
package com.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.loader.loadImage
import com.module.chat.R
import app.binding2.ChatPlanPopwindowBinding

/**
 *    desc   : 计划下注公告
 */
class ChatPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ChatPlanPopwindowBinding

    init {

        binding = ChatPlanPopwindowBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivClose.setOnClickListener(this::onCloseClick)

    }

    private fun onCloseClick(v: View) {

        visibility = View.GONE

    }

    fun setData(avatar: String, title: String, time: String, leagueName: String, leftTeamName: String, rightTeamName: String) {

        binding.ivAvatar.loadImage(avatar, defaultPic = R.mipmap.ic_def_avatar)

        binding.tvTitle.text = title

        // Example: time "20:00", league "L" and teams "A" and "B" give "20:00 L A VS B".
        val ft = "$time $leagueName $leftTeamName VS $rightTeamName"

        binding.tvContent.text = ft

    }

    fun reset() {

    }

}
