/*
 * Converts bracketed face tokens such as "[衰]" in chat text into inline images, and supplies those
 * tokens to a face picker. Two parallel LinkedHashMaps, filled once in init with the same 24 keys
 * in the same order, map each token to a drawable resource and to an asset URL. createSpanByText
 * scans text and looks each match up through getImgByName, and providerSelfFaceData splits the
 * token list into pages. Because both maps are LinkedHashMaps, every list built here follows the
 * insertion order in init.
 */
package com.module.chat.widget.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.span.CenteredImageSpan
import com.module.chat.R
import java.util.regex.Matcher
import java.util.regex.Pattern

object FaceMapHelper {

    /**
     * Token to drawable id; the keys come in the insertion order of init, which fixes the order in
     * the picker pages. It is a public var, so a caller can change or replace the mapping.
     */
    var map: LinkedHashMap<String, Int> =
        LinkedHashMap<String, Int>()
    var assetsMap: LinkedHashMap<String, String> =
        LinkedHashMap<String, String>()

    init {
        map.put("[暗中观察]", R.drawable.chat_face_anzhongguancha)
        map.put("[悠闲]", R.drawable.chat_face_youxian)
        map.put("[等等]", R.drawable.chat_face_dengdeng)
        map.put("[衰]", R.drawable.chat_face_shuai)
        map.put("[嘘]", R.drawable.chat_face_xu)
        map.put("[悲伤辣么大]", R.drawable.chat_face_beishsangnameda)
        map.put("[吐血]", R.drawable.chat_face_tuxue)
        map.put("[色]", R.drawable.chat_face_se)
        map.put("[愤怒]", R.drawable.chat_face_fanu)
        map.put("[喝酒]", R.drawable.chat_face_hejiu)
        map.put("[奸笑]", R.drawable.chat_face_jianxiao)
        map.put("[吃瓜]", R.drawable.chat_face_chigua)
        map.put("[鼓掌]", R.drawable.chat_face_guzhang)
        map.put("[哭笑]", R.drawable.chat_face_xiaoku)
        map.put("[吐]", R.drawable.chat_face_tu)
        map.put("[惊讶]", R.drawable.chat_face_jingya)
        map.put("[失敬]", R.drawable.chat_face_shijing)
        map.put("[机智]", R.drawable.chat_face_jizhi)
        map.put("[你放屁]", R.drawable.chat_face_nifangpi)
        map.put("[肥]", R.drawable.chat_face_fei)
        map.put("[很棒]", R.drawable.chat_face_henbang)
        map.put("[流泪]", R.drawable.chat_face_liulei)
        map.put("[同意]", R.drawable.chat_face_tongyi)
        map.put("[看好你]", R.drawable.chat_face_kanhaoni)

        assetsMap.put(
            "[暗中观察]",
            "file:///android_asset/emoticon/live_chat_face_anzhongguancha.png"
        )
        assetsMap.put("[悠闲]", "file:///android_asset/emoticon/live_chat_face_youxian.png")
        assetsMap.put("[等等]", "file:///android_asset/emoticon/live_chat_face_dengdeng.png")
        assetsMap.put("[衰]", "file:///android_asset/emoticon/live_chat_face_shuai.png")
        assetsMap.put("[嘘]", "file:///android_asset/emoticon/live_chat_face_xu.png")
        assetsMap.put(
            "[悲伤辣么大]",
            "file:///android_asset/emoticon/live_chat_face_beishsangnameda.png"
        )
        assetsMap.put("[吐血]", "file:///android_asset/emoticon/live_chat_face_tuxue.png")
        assetsMap.put("[色]", "file:///android_asset/emoticon/live_chat_face_se.png")
        assetsMap.put("[愤怒]", "file:///android_asset/emoticon/live_chat_face_fanu.png")
        assetsMap.put("[喝酒]", "file:///android_asset/emoticon/live_chat_face_hejiu.png")
        assetsMap.put("[奸笑]", "file:///android_asset/emoticon/live_chat_face_jianxiao.png")
        assetsMap.put("[吃瓜]", "file:///android_asset/emoticon/live_chat_face_chigua.png")
        assetsMap.put("[鼓掌]", "file:///android_asset/emoticon/live_chat_face_guzhang.png")
        assetsMap.put("[哭笑]", "file:///android_asset/emoticon/live_chat_face_xiaoku.png")
        assetsMap.put("[吐]", "file:///android_asset/emoticon/live_chat_face_tu.png")
        assetsMap.put("[惊讶]", "file:///android_asset/emoticon/live_chat_face_jingya.png")
        assetsMap.put("[失敬]", "file:///android_asset/emoticon/live_chat_face_shijing.png")
        assetsMap.put("[机智]", "file:///android_asset/emoticon/live_chat_face_jizhi.png")
        assetsMap.put("[你放屁]", "file:///android_asset/emoticon/live_chat_face_nifangpi.png")
        assetsMap.put("[肥]", "file:///android_asset/emoticon/live_chat_face_fei.png")
        assetsMap.put("[很棒]", "file:///android_asset/emoticon/live_chat_face_henbang.png")
        assetsMap.put("[流泪]", "file:///android_asset/emoticon/live_chat_face_liulei.png")
        assetsMap.put("[同意]", "file:///android_asset/emoticon/live_chat_face_tongyi.png")
        assetsMap.put("[看好你]", "file:///android_asset/emoticon/live_chat_face_kanhaoni.png")
    }

    /**
     * Builds a new list on each call, so changing the result does not affect map.
     */
    fun getAllFaceTxtList(): kotlin.collections.List<kotlin.String> {
        val texts: MutableList<kotlin.String> =
            ArrayList<String>()
        for (entry in map.entries) {
            texts.add(entry.key)
        }
        return texts
    }

    /**
     * Builds the same kind of fresh key list as getAllFaceTxtList, for use by
     * providerSelfFaceData.
     */
    private val strings: kotlin.collections.List<kotlin.String>
        get() {
            val texts: MutableList<kotlin.String> =
                ArrayList<String>()
            for (entry in map.entries) {
                texts.add(entry.key)
            }
            return texts
        }

    fun size(): Int {
        return map.size
    }

    /**
     * Sets spans on builder at the offsets found in text, so builder must hold text at those same
     * positions. Matches that are not keys in map stay plain text.
     */
    fun createSpanByText(text: kotlin.String, builder: SpannableStringBuilder) {
        // The first alternative matches a bracketed run of CJK or word characters. The other
        // alternatives match single characters with no bracket, and since every key in map starts
        // with "[", those matches always resolve to -1 below. The pattern is compiled again on
        // every call.
        val pattern: Pattern = Pattern.compile(
            "\\[([\u4e00-\u9fa5\\w])+\\]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
            Pattern.CASE_INSENSITIVE
        )
        val matcher: Matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val name = matcher.group()
            val resId = getImgByName(name)
            // -1 is the sentinel from getImgByName for an unknown token, for example "[abc]",
            // which matches the pattern but is not in map.
            if (resId != -1) {
                val context: Context = AppUtils.getContext()
                // Each match decodes its own bitmap, so a token that repeats is decoded once per
                // occurrence.
                var bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), resId)

                // 缩放到 dp_16 的尺寸
                val scaledSize = DensityUtils.dimenToPx(R.dimen.dp_16).toInt()

                // Makes the image a square of scaledSize on each side, whatever shape the source
                // drawable has.
                bitmap =
                    Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed right at either edge of the token does
                // not become part of the image span.
                builder.setSpan(CenteredImageSpan(context, bitmap), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Returns -1 rather than null for an unknown name, and createSpanByText relies on that value.
     */
    fun getImgByName(imgName: kotlin.String): Int {
        val result = map.get(imgName)
        return result ?: -1
    }

    /**
     * Looks up the exact token, brackets included, and returns an empty string rather than null
     * when it is missing.
     */
    fun getAssetsPathByName(imgName: kotlin.String): kotlin.String {
        val result = assetsMap.get(imgName)
        return result ?: ""
    }

    /**
     * Returns the tokens in map order, split into pages of at most 23.
     */
    fun providerSelfFaceData(): kotlin.collections.List<kotlin.collections.List<kotlin.String>> {
        val pages: MutableList<kotlin.collections.List<kotlin.String>> =
            ArrayList<kotlin.collections.List<kotlin.String>>()
        val allFaces: kotlin.collections.List<kotlin.String> = strings
        val totalFaces = allFaces.size
        val pageSize = 23
        // Rounds the page count up. With 24 faces, (24 + 22) / 23 = 2 pages: page 0 covers indices
        // 0 to 22 and page 1 holds only index 23. With no faces there are 0 pages and the result
        // is empty.
        val totalPages: Int = (totalFaces + pageSize - 1) / pageSize

        for (page in 0..<totalPages) {
            val start = page * pageSize
            var end = (page + 1) * pageSize
            // Clamps the last page so that subList never reaches past the end of the list.
            if (end > totalFaces) {
                end = totalFaces
            }

            // subList gives a view over the fresh list from strings, not a copy; that list is
            // separate from map itself.
            val pageFaces: kotlin.collections.List<kotlin.String> =
                allFaces.subList(start, end)
            pages.add(pageFaces)
        }

        return pages
    }
}
