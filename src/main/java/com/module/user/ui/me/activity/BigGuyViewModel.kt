/*
 * Feeds the expert grid with one request that ignores page and param.
 */
package com.module.user.ui.me.activity

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.bet.BigGuy
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

/** The prediction experts, all in one page. */
class BigGuyViewModel : ListViewModel<BigGuy>() {

    /**
     * hasMore is forced to false, so no further page is reported, whatever the server reply holds.
     */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<BigGuy>> =
        launchLiveData { UserApi.getBigGuyList().apply { hasMore = false } }
}
