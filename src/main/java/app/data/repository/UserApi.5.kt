package app.data.repository

import app.utils.Constants
import com.common.app.data.bean.user.FeedBackQuestionType
import com.common.app.data.bean.user.FeedBackRecord
import com.common.app.data.bean.user.NobilityInfo
import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Every call switches to Dispatchers.IO and suspends until the response arrives, so callers may
 * invoke these from the main thread.
 */
object UserApi {

    // Returns the whole response wrapper, not only the user.
    suspend fun login(
        account: String, password: String
    ): CommonBean<UserBean> = withContext(Dispatchers.IO) {
        // The device token is read from Constants at call time and goes with the credentials.
        RxHttp.postJson(ApiConstants.USER_LOGIN)
            .add("account", account)
            .add("password", password)
            .add("deviceToken", Constants.deviceToken)
            .toClass<CommonBean<UserBean>>()
            .await()
    }


    // The field name itself is the JSON key.
    suspend fun updatePublicField(
        type: String, value: String
    ): String = withContext(Dispatchers.IO) {
        // Whatever string is passed as type becomes the only key in the JSON body, so it must
        // match a server field name exactly.
        RxHttp.putJson(ApiConstants.USER_UPDATE_PUBLIC_FIELD)
            .add(type, value)
            .toResponse<String>()
            .await()
    }


    suspend fun getFeedBackQuestionType(): MutableList<FeedBackQuestionType> = withContext(Dispatchers.IO) {
        RxHttp.get(ApiConstants.USER_GET_FEED_BACK_TYPE)
            .toResponse<MutableList<FeedBackQuestionType>>()
            .await()
    }


    suspend fun nobilityOpen(
        level: Int,
        roomId: String
    ): CommonBean<NobilityInfo> = withContext(Dispatchers.IO) {
        RxHttp.postJson(ApiConstants.USER_NOBILITY_OPEN)
            .add("level", level)
            .add("roomId", roomId)
            .toClass<CommonBean<NobilityInfo>>()
            .await()
    }


    /**
     * The "hq_source" field is always sent as "1" next to the file part; a multipart form is used
     * because the image goes up as a file, not JSON.
     */
    suspend fun uploadHeadImage(file: File): String = withContext(Dispatchers.IO) {
        RxHttp.postForm(ApiConstants.USER_UPLOAD_HEAD_IMAGE)
            .add("hq_source", "1")
            .addFile("file", file)
            .toResponse<String>()
            .await()
    }


    /**
     * Paging values are passed through as given; no range check is done here.
     */
    suspend fun getFeedBackRecordList(page: Int, size: Int): DataPage<FeedBackRecord> = withContext(Dispatchers.IO) {
        RxHttp.get(ApiConstants.USER_GET_FEED_BACK_RECORD_LIST)
            .add("page", page)
            .add("size", size)
            .toResponse<DataPage<FeedBackRecord>>()
            .await()
    }


}
