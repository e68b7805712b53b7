/*
 * Hosts MyPredictFragment in a titled page and turns the title bar's right text, 我的奖励, into a
 * button that opens MyRewardActivity.
 */
package com.module.user.ui.me.predict

import android.content.Intent
import com.common.base.app.activity.BasePageActivity
import com.module.user.ui.me.predict.reward.MyRewardActivity

/**
 * 我的预测
 */
class MyPredictActivity : BasePageActivity() {

    override fun getPageFragment(): MyPredictFragment = MyPredictFragment.newInstance()

    override fun getPageTitle(): String = "我的预测"

    override fun getRightText(): String = "我的奖励"

    override fun initEvents() {
        super.initEvents()
        //我的奖励
        setOnRightViewClickListener {
            startActivity(Intent(this, MyRewardActivity::class.java))
        }
    }

}
