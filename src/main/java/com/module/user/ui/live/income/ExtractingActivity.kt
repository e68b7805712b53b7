/*
 * Review-pending screen. It runs a 5 s countdown in 1 s steps on the button view and closes when
 * the timer ends or the button is tapped; the timer is cancelled in onDestroy.
 */
package com.module.user.ui.live.income

import com.common.base.app.activity.BaseNavActivity
import user.ui.live.exchange.extract.ExtractCountDownTimer
import user.view.binding.ActivityExtractingBinding

/** The exchange is under review; the page goes back by itself after a few seconds. */
class ExtractingActivity : BaseNavActivity<ActivityExtractingBinding>() {

    private var timer: ExtractCountDownTimer? = null

    override fun getViewContentBinding(): ActivityExtractingBinding = ActivityExtractingBinding.inflate(layoutInflater)

    override fun getPageTitle(): String = "兑换"

    override fun initViews() {
        super.initViews()
        mViewContentBinding.extractingTv.text = "兑换申请已提交，等待审核"
        mViewContentBinding.extractTv.setOnClickListener { finish() }
        // 5000 ms in 1000 ms steps gives about five ticks before onFinish closes the screen.
        timer = ExtractCountDownTimer(5000L, 1000L, mViewContentBinding.extractTv).apply {
            setOnFinishListener(object : ExtractCountDownTimer.OnFinishListener {
                override fun onFinish() = finish()
            })
            start()
        }
    }

    override fun onDestroy() {
        // Cancelling keeps the timer from calling finish or touching the view after the activity
        // is gone, for example when the user presses back first.
        timer?.cancel()
        super.onDestroy()
    }
}
