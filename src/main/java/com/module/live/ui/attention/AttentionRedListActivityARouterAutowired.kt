/*
 * Used when the routing library injects AttentionRedListActivity. It copies the user_id extra from
 * the starting intent into userId. If the extras bundle or the key is missing, the field keeps its
 * current value.
 */
package com.module.live.ui.attention

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AttentionRedListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = `object` as com.module.live.ui.attention.AttentionRedListActivity
    substitute.userId = substitute.intent.extras?.getString("user_id", substitute.userId) ?: substitute.userId
  }
}
