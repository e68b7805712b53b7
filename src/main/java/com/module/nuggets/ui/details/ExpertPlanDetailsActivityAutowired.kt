/*
 * Copies route extras into an ExpertPlanDetailsActivity, keeping each field's current value when
 * its extra is absent.
 */
package com.module.nuggets.ui.details

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExpertPlanDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        val substitute = target as ExpertPlanDetailsActivity
        // The key "plane_id" must match the name in the target's Autowired annotation.
        substitute.planId = substitute.intent.getLongExtra("plane_id", substitute.planId)
        substitute.sportId = substitute.intent.getIntExtra("sportType", substitute.sportId)
    }
}
