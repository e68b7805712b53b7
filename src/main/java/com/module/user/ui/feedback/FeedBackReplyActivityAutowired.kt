/*
 * Copies the "feedBackId" long extra from the activity's intent into mFeedBackId. If the extra is
 * absent, the field keeps its current value. The target must be a FeedBackReplyActivity, or the
 * cast throws.
 */
package com.module.user.ui.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `FeedBackReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeedBackReplyActivity
        substitute.mFeedBackId = substitute.intent.getLongExtra("feedBackId", substitute.mFeedBackId)
    }
}
