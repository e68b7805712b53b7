/*
 * Wraps the two server calls of the anchor verification screen, an image upload and the
 * verification request, and runs each through submitLiveData so the screen observes its String
 * result as LiveData.
 */
package com.module.user.ui.live.verify

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel
import java.io.File

class AnchorVerifyViewModel : BaseViewModel() {

    fun uploadImage(file: File): LiveData<String> = submitLiveData { UserApi.uploadImage(file) }

    /**
     * The nine values go to LiveApi.anchorVerify in the order declared here, and most of them are
     * Strings, so swapping two arguments still compiles but sends the wrong field.
     */
    fun commitVerify(
        anchorType: Int,
        experience: Int,
        realName: String,
        idCard: String,
        mobilePhone: String,
        inviteCode: String,
        idCardBefore: String,
        idCardAfter: String,
        introduction: String,
    ): LiveData<String> = submitLiveData {
        LiveApi.anchorVerify(
            anchorType, experience, realName, idCard, mobilePhone, inviteCode, idCardBefore, idCardAfter, introduction,
        )
    }
}
