/*
 * A panel that shows the offer for one level config against the user's current level, and starts
 * the purchase screen from its button. setNobilityData stores both inputs and fills the button
 * text and tip lines. The click handler later reads those stored fields, so a click does nothing
 * until info has been passed in. getActivity supplies the room id and anchor name only when the
 * host is a NobilityActivity.
 */
package com.module.user.ui.nobility.index

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.data.bean.user.SimpleNobilityInfo
import com.module.user.databinding.UserViewNobilityOpenBinding
import com.module.user.ui.nobility.open.NobilityOpenActivity

import app.image.loader.isNoEmpty
import shared.core.base.kotlin.ext.register
import app.image.loader.show
import app.base.text.ActivityLauncher
import app.base.text.DensityUtils

class NobilityOpenPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UserViewNobilityOpenBinding

    /**
     * Colors only the value part. For example, prefix "ab" and value "cde" give a span from index
     * 2 to 5.
     */
    private fun buildHighlightText(prefix: String, value: String): SpannableString {
        val full = prefix + value
        val span = SpannableString(full)
        val color = Color.parseColor("#F4D2B5")
        span.setSpan(
            ForegroundColorSpan(color), prefix.length, full.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return span
    }

    private var nobilityData: NobilityLevelConfigVos? = null
    private var simpleNobilityInfo: SimpleNobilityInfo? = null

    init {
        binding = UserViewNobilityOpenBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }


    private fun initView() {
        binding.openButton.setOnClickListener {
            val nobilityXX = simpleNobilityInfo
            if (nobilityXX != null) {
                val currentLevel = nobilityXX.userNobilityLevel
                // Renew applies only at the same level and within 15 days past expiry.
                // remainingDays -15 gives true and -16 gives false. A null config gives false.
                val isRenew = nobilityData?.let {
                    currentLevel == it.level && nobilityXX.remainingDays >= -15
                } ?: false

                val extras = Bundle().apply {
                    putParcelable("bundle_key", nobilityData)
                    putInt("user_Nobility_Level",currentLevel)

                    // Falls back to 0 when the host is not a NobilityActivity.
                    putLong("room_id",getActivity()?.fromLiveRoomID ?:0L)
                    putBoolean("isRenew", isRenew)
                }
                ActivityLauncher.startActivity(
                    Intent(ActivityLauncher.getActivityOrApp(),
                        NobilityOpenActivity::class.java)
                        .putExtras(
                            extras
                        )
                )
            }
        }


        register(this)

    }

    private fun setAnchorRecommend() {
        val anchorName = getActivity()?.fromLiveAnchor
        if (isNoEmpty(anchorName)) {
            val message = "由主播“$anchorName”为你开通"

            val tv=binding.openTv3

            DensityUtils.setText(tv,message)
        }
    }

    /**
     * Returns null when the view's context is anything else, such as a wrapped context. Callers
     * then fall back to defaults.
     */
    private fun getActivity(): NobilityActivity? {
        val context: Context = getContext()
        if (context is NobilityActivity) {
            return context
        }
        return null
    }

    fun setNobilityData(data: NobilityLevelConfigVos?, simpleInfo: SimpleNobilityInfo?) {

        this.simpleNobilityInfo = simpleInfo
        this.nobilityData = data

        // A null config stores nulls and leaves the view's visibility and texts as they were.
        if (data != null) {
            show(this)

            val nie = app.helper.UserManager.userInfo

            // The balance shows 0 when no user info is loaded.
            val userNp = nie?.ugoldNum ?: 0L



            var btnText = "开通" + data.levelName
            val nobilityXX = simpleInfo
            val currentLevel = nobilityXX?.userNobilityLevel ?: 0
            // A level of 0 or less, or missing info, counts as having no level. Then an equal
            // level means renew or reopen. A higher current level means this tier can be opened
            // but may be disabled. A lower current level means upgrade.
            if (currentLevel <= 0) {

                setAnchorRecommend()
                btnText = "开通" + data.levelName
            } else if (data.level == currentLevel) {

                if (nobilityXX != null) {
                    val tv=binding.openTv3


                    // remainingDays of 0 already counts as expired.
                    val message = if (nobilityXX.remainingDays > 0) ("您已经是" + data.levelName + "，到期时间" + nobilityXX.expireTime)
                    else ("您的贵族已过期，到期时间" + nobilityXX.expireTime)
                    DensityUtils.setText(tv,message)

                    btnText = if (nobilityXX.remainingDays >= -15) ("续费" + data.levelName) else (
                            "开通" + data.levelName)
                }
            } else if (data.level < currentLevel) {

                setAnchorRecommend()
                btnText = "开通" + data.levelName

                val days = nobilityXX?.remainingDays ?: 0
                if (days >= -15) {

                    // The button is disabled while the user's higher level is still within 15 days
                    // past expiry. For example, -15 disables it and -16 leaves it as it was.
                    binding.openButton.isEnabled = false
                }
            } else if (data.level > currentLevel) {

                setAnchorRecommend()
                // Upgrade wording needs remainingDays above 0. Otherwise the text stays as "open".
                if (nobilityXX != null && nobilityXX.remainingDays > 0) {

                    btnText = ("升级" + data.levelName)
                }
            }
            val tip1Text = "开通" + data.levelName + " " + data.openPrice + "金币/月"
            val tip2Text = "续费" + data.levelName + " " + data.renewPrice + "金币/月  "

            binding.openButton.text = btnText

            binding.openTv1.text = tip1Text


            // Only the balance part after the renew price is colored.
            val highlightedText: SpannableString = buildHighlightText(
                tip2Text,
                "金币余额：" + com.common.app.utils.NumberFormatUtils.formatDouble(userNp.toDouble())
                )
            binding.openTv2.text = highlightedText
        }
    }
}
