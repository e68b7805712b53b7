/*
 * Requests the play image list with no query parameters and suspends until PlayImgParser returns
 * the list of ImagePage.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.app.data.bean.image.ImagePage
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getPlayImg(): List<ImagePage> {
    val req = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/playimg")
    return req.toParser(PlayImgParser()).await()
}
