/*
 * Hands MyPredictAdapter and MyPredictViewModel to BaseRecyclerFragment, which shows the user's
 * predictions with them.
 */
package com.module.user.ui.me.predict

import app.predict.filter.MyPredictAdapter
import com.common.app.data.bean.bet.PredictBean
import com.common.base.app.fragment.BaseRecyclerFragment

/** 我的预测: the user's predictions and how they settled. */
class MyPredictFragment : BaseRecyclerFragment<MyPredictViewModel, PredictBean>() {

    companion object {
        fun newInstance(): MyPredictFragment = MyPredictFragment()
    }

    /**
     * Returns a new adapter instance on each call.
     */
    override fun getAdapter(): MyPredictAdapter = MyPredictAdapter()

    override fun getViewModel(): Class<MyPredictViewModel> = MyPredictViewModel::class.java
}
