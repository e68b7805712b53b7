/*
 * Copies the routed "matchId" Long from a LineUpRootFragment's arguments bundle into its public
 * matchId field.
 */
package com.module.match.ui.schedule.esports.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注解目标要注入的成员变量必须是可见的，不能private
 */
class `LineUpRootFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws if the object is not a LineUpRootFragment or has no arguments; a missing key
        // yields 0.
        val substitute = `object` as LineUpRootFragment
        substitute.matchId = substitute.arguments!!.getLong("matchId")
    }
}
