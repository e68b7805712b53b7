/*
 * Used when routing injects LiveAttentionActivity. It fills index from the attention_index extra
 * and userId from the attention_userId extra. When an extra is absent, each field keeps its
 * current value, which by default is 0 or an empty string.
 */
package com.module.live.ui.attention

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveAttentionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = `object` as com.module.live.ui.attention.LiveAttentionActivity
    substitute.index = substitute.intent.getIntExtra("attention_index", substitute.index)
    substitute.userId = substitute.intent.extras?.getString("attention_userId", substitute.userId) ?: substitute.userId
  }
}
