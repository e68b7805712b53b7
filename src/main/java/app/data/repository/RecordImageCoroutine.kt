/*
 * Serializes template, title, match list and two fixed string fields to JSON, posts it through a
 * new OkHttpClient, and decodes the reply into a Bitmap.
 */
package app.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.base.text.JsonUtils
import com.dalvito.bean.PlanMatchBean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

// Posts the match list as JSON and decodes the returned image
 fun recordImageCoroutine(template: Int, title: String, matchContentList: MutableList<PlanMatchBean>) : Bitmap? {
    val map: MutableMap<String, Any> = HashMap()
    map["startPx"] = "0"
    map["endPx"] = "0"
    map["template"] = template
    map["title"] = title
    map["matchContentList"] = matchContentList
    var  client = OkHttpClient()
    val text = JsonUtils.toJson(map)
    val  requestBody = text.toRequestBody("application/json; charset=utf-8".toMediaType());
    var request =  Request.Builder()
        .url("http://203.0.113.10:8098/sports/match/image")
        .post(requestBody)
        .build()
    // execute() blocks the calling thread until the server replies, so call this off the main
    // thread.
    var response = client.newCall(request).execute()
    // use closes the response after decoding; a missing body or undecodable bytes yields null.
    return response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
}
