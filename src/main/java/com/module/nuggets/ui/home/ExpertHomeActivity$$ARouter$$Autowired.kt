/*
 * Copies the expert_id intent extra into ExpertHomeActivity.expertId when ARouter autowiring calls
 * inject, keeping the field's current value when the extra is absent.
 */
package com.module.nuggets.ui.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExpertHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ExpertHomeActivity
        // With no expert_id extra, expertId keeps its default of 0.
        substitute.expertId = substitute.getIntent().getLongExtra("expert_id", substitute.expertId)
    }
}
