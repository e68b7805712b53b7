/*
 * Fills a MatchIndexRootFragment's routed fields from its arguments bundle, reading the long under
 * "matchId" and the boolean under "is_football".
 */
package com.module.match.ui.schedule.base.index

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchIndexRootFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val targetClass = `object` as MatchIndexRootFragment
        // The !! makes injection throw if the fragment has no arguments bundle.
        targetClass.matchId = targetClass.arguments!!.getLong("matchId")
        targetClass.isFootball = targetClass.arguments!!.getBoolean("is_football")
    }
}
