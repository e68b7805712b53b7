/*
 * Copies the "matchId" and "room_id" Long arguments of a LivePageFragment into its matchId and
 * roomId fields. A missing key gives 0L.
 */
package com.module.live.ui.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivePageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LivePageFragment
        // arguments!! throws if the fragment was created without a Bundle.
        substitute.matchId = substitute.arguments!!.getLong("matchId")
        substitute.roomId = substitute.arguments!!.getLong("room_id")
    }
}
