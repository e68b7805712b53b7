/*
 * Uploads one image file in a multipart form together with a fixed hq_source value and returns the
 * string that the ResponseParser extracts.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import java.io.File
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UploadImage(private val file: File) {

    suspend fun execute(): String {
        return RxHttp.postForm(UserApi.getUploadImageUrl())
            .add("hq_source", "1")
            .addFile("file", file)
            .toParser(UploadImageParser())
            .await()
    }

    class UploadImageParser : ResponseParser<String>()
}
