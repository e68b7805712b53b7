/*
 * Reports a live room in two steps: uploading the picture first yields its server address, which
 * then goes into reportRoom with the contact and the reason.
 */
package com.module.live.ui.room.report

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel
import java.io.File

class ReportRoomViewModel : BaseViewModel() {

    /** Returns the uploaded picture's address on the server. */
    fun uploadImage(file: File): LiveData<String?> = submitLiveData { UserApi.uploadImage(file) }

    /**
     * pic is the address returned by uploadImage.
     */
    fun reportRoom(pic: String, qq: String, reason: String, roomId: Long): LiveData<String> =
        submitLiveData { LiveApi.anchorReport(pic, qq, reason, roomId) }
}
