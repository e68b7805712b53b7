package com.feature.vip.api

import androidx.fragment.app.Fragment
import com.dalvito.fragment.match.MatchVipFragment

object VipApi {
    /** The membership page shown as a tab of the live room. */
    fun createVipFragment(): Fragment? = MatchVipFragment.newInstance()
}
