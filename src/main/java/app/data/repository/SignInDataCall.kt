package app.data.repository

import app.helper.UserManager
import com.common.app.data.bean.user.SignInBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

// Sends the current user's uid, or an empty id when no user is logged in.
suspend fun signInDataCall(): SignInBean {
    val requestLayer = RxHttp.get(UserApi.getTreasureChestQueryUrl())
    val user = UserManager.getUser()
    // A missing user still sends the request, with an empty id rather than skipping the call.
    return requestLayer.add("id", user?.uid?: "").toParser(SignInDataParser()).await()
}
