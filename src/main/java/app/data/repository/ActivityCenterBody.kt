/*
 * Loads the current user's activity list with a GET request that carries the uid from UserHelper,
 * then parses it with ActivityCenterParser and awaits the result.
 */
package app.data.repository

import com.common.app.data.bean.user.ActivityBean
import app.helper.UserHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.activityCenterBody(): List<ActivityBean> =
    RxHttp.get(UserApi.getActivityCenterUrl())
        .add("uid", UserHelper.getUid())
        .toParser(ActivityCenterParser())
        .await()
