/*
 * Exposes the image pages as LiveData built on first access, so the load starts only when pages is
 * first read.
 */
package com.common.app.ui.photo.pick

import androidx.lifecycle.LiveData
import app.data.repository.getPlayImg
import com.common.app.data.bean.image.ImagePage
import com.common.base.app.viewmodel.BaseViewModel

/**
 * 图库分页数据
 */
class PickViewModel : BaseViewModel() {
    val pages: LiveData<List<ImagePage>> by lazy { launchLiveData { getPlayImg() } }
}
