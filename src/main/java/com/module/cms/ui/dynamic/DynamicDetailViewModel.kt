/*
 * Backs a post's detail page: it loads one post and sends praise, collect, follow and block
 * changes, each returned as LiveData for the page to observe. All four changes go through
 * celebrityPost with an action name and the key/value pairs shown. Only follow and block take an
 * error callback.
 */
package com.module.cms.ui.dynamic

import android.view.View
import androidx.lifecycle.LiveData
import app.data.repository.DynamicDetailFetch
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicListItemBean
import com.module.cms.ui.celebrityPost

class DynamicDetailViewModel : BaseViewModel() {

    /** The player view handed to the global float player, when this post plays one. */
    var dynamicPlayView: View? = null

    /**
     * Kotlin already gives the property a JVM getter named getDynamicPlayView, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("dynamicPlayViewOf")
    fun getDynamicPlayView(): View? = dynamicPlayView

    fun getDynamicItemLiveData(dynamicId: String): LiveData<CommonBean<DynamicListItemBean>> =
        launchLiveData { DynamicDetailFetch(dynamicId) }

    fun dynamicPraise(praise: Boolean, subId: String): LiveData<CommonBean<Any>> =
        submitLiveData { celebrityPost("praise", "subId" to subId, "isPraise" to praise) }

    fun dynamicCollected(collect: Boolean, subId: String): LiveData<CommonBean<Any>> =
        submitLiveData { celebrityPost("collect", "subId" to subId, "isCollect" to collect) }

    fun attentionUser(attention: Boolean, userId: String, error: () -> Unit): LiveData<CommonBean<Any>> =
        requestLiveData({ error() }) { celebrityPost("attention", "targetUserId" to userId, "isAttention" to attention) }

    fun addOrCancelBlocklist(shield: Boolean, userId: String, error: () -> Unit): LiveData<CommonBean<Any>> =
        requestLiveData({ error() }) { celebrityPost("shield", "targetUserId" to userId, "isShield" to shield) }
}
