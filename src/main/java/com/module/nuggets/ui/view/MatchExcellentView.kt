/*
 * Shows a compact card summarising highlighted matches. setData keeps only matches with status 1
 * to 3. If none remain, it hides the card; otherwise it shows the count of valid matches plus the
 * first valid match's sport, state, date and time, team names and logos. Tapping anywhere on the
 * card opens MatchExcellentActivity for a logged-in account, or starts the login flow otherwise.
 */
package com.module.nuggets.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.app.data.bean.match.Excellent
import app.helper.AccountService
import app.helper.UserManager
import app.utils.DateUtils
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.load
import app.base.text.AppUtils
import app.config.sport.SportConfigFactory
import com.module.nuggets.databinding.NugMatchExcellentViewBinding
import com.module.nuggets.ui.index.MatchExcellentActivity

class MatchExcellentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mViewBinding = NugMatchExcellentViewBinding.inflate(LayoutInflater.from(context),this,true)

    init {
        mViewBinding.root.setOnClickListener {
            handleClick(context,it)
        }
    }

    private fun handleClick(context: Context, it: View?) {
        val result = if (AccountService.isLogin()) {
            MatchExcellentActivity.start(context)
            SomeResult(Unit)
        } else {
            NoneResult
        }
        // Navigation already happened inside the if branch, so only the logged-out NoneResult case
        // does further work here.
        when (result) {
            is SomeResult<*> -> result.data
            NoneResult -> UserManager.login()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(list: List<Excellent>?) {
        // 只支持这 3 种状态的比赛：1.未开始、2.进行中、3.完赛
        val validData = list?.filter { it.matchStatus in 1..3 }

        // A null list and a list emptied by the filter both hide the view, e.g. statuses [0, 4]
        // leave nothing and give GONE.
        if(validData.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // The count uses the filtered list size, so only matches with status 1..3 are
        // counted in the text.
        val count = validData.size

        mViewBinding.tvCount.text = "$count"+"场"
        // Only the first valid match is shown in detail, and any sportId other than 2 falls back
        // to the football label.
        mViewBinding.tvSportType.text = when (validData[0].sportId) {
            1 -> "[足]"
            2 -> "[篮]"
            else -> "[足]"
        }
        mViewBinding.tvState.text = when (validData[0].matchStatus) {
            1 -> "未"
            2 -> "进行中"
            3 -> "完赛"
            else -> "异常"
        }

        // Date and time are both derived from the same matchTime, formatted separately and joined
        // with a space.
        mViewBinding.tvTime.text = DateUtils.formatDate(AppUtils.toDate(validData[0].matchTime))+" "+ DateUtils.formatTime(AppUtils.toDate(validData[0].matchTime))

        // The first match's sport config supplies one placeholder shared by both team logos while
        // they load.
        val config = SportConfigFactory.getConfig(validData[0].sportId)
        mViewBinding.tvNameStart.text = validData[0].homeName
        mViewBinding.ivLogoStart.load(validData[0].homeLogo, placeholder = config.placeholder)
        mViewBinding.tvNameEnd.text = validData[0].awayName
        mViewBinding.ivLogoEnd.load(validData[0].awayLogo, placeholder = config.placeholder)
    }

}
