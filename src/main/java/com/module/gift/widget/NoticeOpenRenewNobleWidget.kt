/*
 * Shows a nobility open or renew notice with the level icon and the notice text, where the user
 * name and the level name are drawn in colorPrimaryDark. A click on the widget posts the notice's
 * room id to LiveEventBus under "key_click_noble_open_renew_float".
 */
package com.module.gift.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.utils.LiveUtils
import com.common.app.data.bean.NobilityMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.gift.R
import app.gift.binding.GiftAnimationItemNoticeOpenRenewNobleBinding

class NoticeOpenRenewNobleWidget @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mViewBinding: GiftAnimationItemNoticeOpenRenewNobleBinding

    init {
        mViewBinding = GiftAnimationItemNoticeOpenRenewNobleBinding.inflateWithParent(LayoutInflater.from(context), this, true)
    }

    /**
     * Posts only for a non-zero room id, so a notice with room id 0 clicks with no effect.
     */
    private fun onNobleNoticeClick(nobleNotice: NobilityMessage, view: View) {
        if (nobleNotice.roomId != 0L) {
            LiveEventBus
                .get("key_click_noble_open_renew_float", Long::class.java)
                .post(nobleNotice.roomId)
        }
    }

    /**
     * Each call sets a new click listener, so a click always uses the last notice passed in. Any
     * exception is printed and the text stays as it was.
     */
    fun setData(nobleNotice: NobilityMessage) {
        try {
            val nobilityIcon = LiveUtils.getNobilityIcon(nobleNotice.nobilityLevel)
            mViewBinding.ivNoble.setImageResource(nobilityIcon)
            val notice = nobleNotice.notice
            val styledString = SpannableString(notice)
            // indexOf returns -1 when the name is absent; no span is set then and the
            // notice text is still shown.
            val userNameStart = notice.indexOf(nobleNotice.userName, 0, false)
            val userNameStop = userNameStart + nobleNotice.userName.length
            val colorPrimaryDark: Int = R.color.colorPrimaryDark
            if (userNameStart >= 0) styledString.setSpan(
                ForegroundColorSpan(AppUtils.getColor(colorPrimaryDark)),
                userNameStart, userNameStop, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Uses the same first-match rule for the nobility level name. If it overlaps the user
            // name, both spans are set over the shared characters.
            val quanxianStart = notice.indexOf(nobleNotice.nobilityLevelName, 0, false)
            val quanxianStop = quanxianStart + nobleNotice.nobilityLevelName.length
            if (quanxianStart >= 0) styledString.setSpan(
                ForegroundColorSpan(AppUtils.getColor(colorPrimaryDark)),
                quanxianStart, quanxianStop,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mViewBinding.tvNotice.text = styledString
            setOnClickListener { view ->
                onNobleNoticeClick(nobleNotice, view)
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
