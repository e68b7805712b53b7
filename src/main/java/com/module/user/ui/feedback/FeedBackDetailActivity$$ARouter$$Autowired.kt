/*
 * Copies the "feedBackId" long extra from the target activity's intent into mFeedBackId, keeping
 * the field's current value when the extra is absent.
 */
package com.module.user.ui.feedback

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedBackDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looks up the serialization service from the router before assigning fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeedBackDetailActivity
        substitute.mFeedBackId = substitute.intent.getLongExtra("feedBackId", substitute.mFeedBackId)
    }
}
