/*
 * Lists system messages on the base recycler screen, reached through the path
 * "/USER/SystemMessageActivity". Tapping a row puts that row's SystemMessageInfo into a bundle
 * under "systemMessage" and opens SystemMessageDetailActivity, which reads it back under the same
 * key.
 */
package com.module.user.ui.message

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.user.SystemMessageInfo
import com.common.base.app.activity.BaseRecyclerActivity
import app.base.text.AppUtils
import app.image.loader.ViewUtils
import app.recycler.decorate.DividerItemDecoration
import com.module.user.R

@Route(path = "/USER/SystemMessageActivity")
class SystemMessageActivity : BaseRecyclerActivity<SystemMessageViewModel, SystemMessageInfo>() {

    override fun getAdapter(): SystemMessageAdapter {
        return SystemMessageAdapter()
    }

    override fun initEvents() {
        super.initEvents()
        // The safe call means no click listener is attached if mAdapter is still null at this
        // point.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The key must match the one SystemMessageDetailActivity reads, or the detail screen
            // shows no message.
            bundle.putParcelable(
                "systemMessage",
                mAdapter?.data?.get(index = position)
            )
            startActivity(
                Intent(
                    this@SystemMessageActivity,
                    SystemMessageDetailActivity::class.java
                ).putExtras(bundle)
            )
        }

    }

    override fun getItemDivider(): DividerItemDecoration {
        // Builds the divider from the F5F5F5 colour resource, the value 1, and 14dp converted to
        // pixels for the screen density.
        val itemDivider = DividerItemDecoration(
            AppUtils.getColor(R.color.color_F5F5F5),
            1,
            ViewUtils.dp2px(14)
        )
        return itemDivider
    }

    /**
     * Same title as the detail page, so list and detail read alike.
     */
    override fun getPageTitle(): String = "消息中心"

    override fun getViewModel(): Class<SystemMessageViewModel> =
        SystemMessageViewModel::class.java
}
