package com.module.gift.dialog

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.SendGiftBean
import com.common.base.app.viewmodel.BaseViewModel

/**
 * Loads one page of the gift panel: the backpack when isPackage, else the gift list.
 */
class GiftDialogItemViewModel : BaseViewModel() {

    fun getGiftList(isPackage: Boolean): LiveData<MutableList<SendGiftBean>> =
        requestLiveData({ dismissLoading() }, {
            if (isPackage) LiveApi.getPackageGiftList() else LiveApi.getGiftList()
        })
}
