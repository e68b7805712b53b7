/*
 * Holds the five fixed position tab titles in LiveData; nothing is loaded.
 */
package com.module.match.ui.schedule.esports.lol.player

import androidx.lifecycle.MutableLiveData
import com.common.base.app.viewmodel.BaseViewModel

class LolPlayerRootViewModel : BaseViewModel() {
    /** 位置顺序即 playerAnalysis 的 position 下标 */
    val tabs = MutableLiveData(listOf("上单", "打野", "中单", "下路", "辅助"))
}
