/*
 * Turns raw match rows, each a positional list of values, into a flat list of adapter items where
 * date header items separate one day's matches from the next. The single suspend function does the
 * work inside withContext(Dispatchers.IO), so the caller suspends until the list is complete. It
 * reads the followed-match ids for the sport once, then walks the rows in their given order. The
 * last seen date decides where headers go, and one SaichengBean is built per row that has at least
 * 21 fields.
 */
package app.helper

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import app.utils.DateUtils
import app.utils.MatchAttentionUtils
import com.common.base.data.ListCommon
import com.common.base.utils.ConvertUtils
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @desc 数据处理类，耗时操作统一放到协程后台线程
 */
object DataDisposeHelper {
    /**
     * 处理赛事数据
     * @param listData 原始赛事数据
     * @param param 赛事参数
     * @param needRoot 是否插入日期 item
     * @return ListCommon<MultiItemEntity>
     */
    suspend fun disposeMatchData(listData: ListCommon<List<Any>>,
                                 param: MatchParam? = null,
                                 needRoot: Boolean = true
    ): ListCommon<MultiItemEntity> {
        //最终数据
        val result = ListCommon<MultiItemEntity>()
        //切换到后台线程处理
        withContext(Dispatchers.IO) {
            // The source code is copied before the empty check, so an empty or null response still
            // returns its code, with data and hasMore left at their ListCommon defaults.
            result.code = listData.code
            //最终数据的item
            val multiItemEntityList = mutableListOf<MultiItemEntity>()

            // The expression is true when data is null as well as when it is empty.
            if (listData.data?.isEmpty() != false) return@withContext

            //赛事的日期类别
            var dateR: String? = null

            //needFirstDate 为 false 时，第一天的日期 item 不显示
            var isNeedShowFirstDateRootItem = true //默认true

            //已关注的赛事id
            val attentionData = MatchAttentionUtils.getMatchAttentionData(param?.sportId ?: 0)
            // The id set is built once per call, so each row only needs a contains lookup to get
            // its followed flag.
            val attentionIds = MatchAttentionUtils.getMatchId(attentionData)

            // Headers depend on row order, because a header is added only when a row's date
            // differs from the previous row's date. For example, dates A, A, B produce header A,
            // row, row, header B, row. Dates A, B, A would produce a second header for A.
            listData.data?.forEach { js ->
                // 元数据按位置一一对应，js.size 至少为 21 才处理
                if (js.size >= 21) {
                    // A missing or non-ArrayList score entry gives null here, so every text score
                    // below becomes null.
                    val scoresAll = js[17] as? ArrayList<*> //比分
                    val datasAll = js.getOrNull(20) //分析数据
                    // The size check above guarantees indices 0 to 20 exist, so direct indexing is
                    // used up to 20.
                    val leaguetime = ConvertUtils.toLong(js[1]) //比赛时间戳
                    //时间格式转换
                    val mydata = DateUtils.formatDate(leaguetime)
                    val mytime = DateUtils.formatTime(leaguetime)
                    //赛事时间：赛事的日期和具体时间
                    val myTime = "$mydata $mytime"
                    //日期变化时插入日期 item
                    if (dateR != mydata && needRoot) {
                        //needFirstDate 为 false 时不显示第一天的日期 item
                        if (isNeedShowFirstDateRootItem && param?.needFirstDate == false) {
                            // Only the first date change is suppressed. In the A, A, B example
                            // with needFirstDate false, the output is row, row, header B, row.
                            isNeedShowFirstDateRootItem = false
                        } else {
                            // The header gets the full date-and-time string of the first match of
                            // that day, not just the date.
                            multiItemEntityList.add(MatchRootBean(myTime))
                        }
                        // dateR is updated even when the header was skipped, so the next row of
                        // the same day does not add the header it would otherwise trigger.
                        dateR = mydata
                    }
                    //设置 bean数据
                    var sai: SaichengBean
                    //比分，缺少时为 0
                    val aFstScore = ConvertUtils.toInt(scoresAll?.getOrNull(4))
                    val hFstScore = ConvertUtils.toInt(scoresAll?.getOrNull(5))
                    val aThdScore = ConvertUtils.toInt(scoresAll?.getOrNull(6))
                    val hThdScore = ConvertUtils.toInt(scoresAll?.getOrNull(7))
                    val aFthScore = ConvertUtils.toInt(scoresAll?.getOrNull(8))
                    val hFthScore = ConvertUtils.toInt(scoresAll?.getOrNull(9))
                    val homeOt = ConvertUtils.toInt(scoresAll?.getOrNull(10))
                    val awayOt = ConvertUtils.toInt(scoresAll?.getOrNull(11))

                    //matchId
                    val matchId = ConvertUtils.toLong(js[0])
                    //是否已关注
                    val isCollect = attentionIds.contains(matchId)

                    //主播信息
                    val anchor_info: List<MatchAnchor> = if (js.size > 21){
                        // Index 21 is optional and must be a List for anchors to be read; any
                        // other value gives an empty list.
                        if (js[21] is List<*>){
                            val lmaps = js[21] as List<*>
                            //已经是 MatchAnchor 时直接使用，否则逐个从 map 转换
                            if (lmaps.isNotEmpty() && lmaps[0] !is MatchAnchor){
                                // Conversion happens only when the first element is not already a
                                // MatchAnchor.
                                val smaps = arrayListOf<MatchAnchor>()
                                lmaps?.forEach {
                                    // Elements that are not LinkedTreeMap are dropped, so the converted list
                                    // can be shorter than the source.
                                    if (it is LinkedTreeMap<*, *>) {
                                        val anchor = MatchAnchor()
                                        // Any?.toString() turns a missing key into the text "null"
                                        // rather than a Kotlin null.
                                        anchor.headImg = it["headImg"].toString()
                                        anchor.nickName = it["nickName"].toString()
                                        anchor.authorId = it["authorId"].toString()
                                        anchor.matchId = it["matchId"].toString()
                                        anchor.roomId = ConvertUtils.toInt(it["roomId"])
                                        anchor.isOpen = ConvertUtils.toBoolean(it["isOpen"])
                                        anchor.isPay = ConvertUtils.toBoolean(it["isPay"])
                                        smaps.add(anchor)
                                    }
                                }
                                smaps
                            } else {
                                // Empty lists and lists whose first element is a MatchAnchor are
                                // used as they are, without conversion.
                                lmaps as List<MatchAnchor>
                            }
                        } else {
                            //回传空值List
                            listOf<MatchAnchor>()
                        }
                    } else {
                        listOf<MatchAnchor>()
                    }
                    // Indices 22 to 24 lie beyond the guaranteed 21, so getOrNull is used to read
                    // them.
                    val europaPrior = ConvertUtils.toInt(js.getOrNull(22))
                    //实际比赛时间
                    val actualTime = ConvertUtils.toLong(js.getOrNull(24))
                    // showTime uses DateUtils.timePattern(), which is separate from the combined
                    // date-and-time string myTime.
                    val showTime = DateUtils.formatWithPattern(leaguetime, DateUtils.timePattern())

                    // The team names fall back to the 主队 and 客队 labels when conversion yields no
                    // value.
                    val matchTitle = ConvertUtils.toStrOrDefault(js[2], "主队")
                    val guestTitle = ConvertUtils.toStrOrDefault(js[3], "客队")
                    val js_5 = ConvertUtils.toStr(js[5])

                    val halfAScore = ConvertUtils.toInt(scoresAll?.getOrNull(0))
                    val halfHScore = ConvertUtils.toInt(scoresAll?.getOrNull(1))
                    val homeScore = ConvertUtils.toInt(scoresAll?.getOrNull(2))
                    val awayScore = ConvertUtils.toInt(scoresAll?.getOrNull(3))

                    val mstate = ConvertUtils.toInt(js[15])

                    //比分文本，去掉 ".0"
                    val homeScoreText = scoresAll?.getOrNull(2)?.toString()?.replace(".0", "")
                    val awayScoreText = scoresAll?.getOrNull(3)?.toString()?.replace(".0", "")
                    val aFstText = scoresAll?.getOrNull(4)?.toString()?.replace(".0", "")
                    val hFstText = scoresAll?.getOrNull(5)?.toString()?.replace(".0", "")
                    val aThdText = scoresAll?.getOrNull(6)?.toString()?.replace(".0", "")
                    val hThdText = scoresAll?.getOrNull(7)?.toString()?.replace(".0", "")
                    val aFthText = scoresAll?.getOrNull(8)?.toString()?.replace(".0", "")
                    val hFthText = scoresAll?.getOrNull(9)?.toString()?.replace(".0", "")
                    val homeOtText = scoresAll?.getOrNull(10)?.toString()?.replace(".0", "")
                    val awayOtText = scoresAll?.getOrNull(11)?.toString()?.replace(".0", "")

                    // Index 23 is read the same way as 22 and 24, giving 0 semantics only as far
                    // as ConvertUtils.toInt defines them for null.
                    val videoLink = ConvertUtils.toInt(js.getOrNull(23))
                    //球员红牌
                    val redCards: List<String>? = if (js.size > 8){
                        // The as? cast yields null when js[8] is not a List. The element type is
                        // not checked.
                        js[8] as? List<String>
                    } else {
                        null
                    }
                    //设置bean
                    sai = SaichengBean(
                        matchId,
                        leaguetime,
                        showTime,
                        ConvertUtils.toStr(js[4]),
                        matchTitle,
                        guestTitle,
                        js_5,
                        halfAScore,
                        halfHScore,
                        matchId, //赛事id
                        mstate,
                        ConvertUtils.toInt(js[12]) == 1,
                        homeScore,
                        awayScore,
                        ConvertUtils.toInt(js[11]) == 1,
                        ConvertUtils.toStr(js[18]),
                        ConvertUtils.toStr(js[19]),
                        aFstScore,
                        hFstScore,
                        aThdScore,
                        hThdScore,
                        aFthScore,
                        hFthScore,
                        homeScore,
                        awayScore,
                        aFstScore,
                        hFstScore,
                        aThdScore,
                        hThdScore,
                        aFthScore,
                        hFthScore,
                        homeOt,
                        awayOt,
                        homeScoreText,
                        awayScoreText,
                        aFstText,
                        hFstText,
                        aThdText,
                        hThdText,
                        aFthText,
                        hFthText,
                        homeOtText,
                        awayOtText,
                        ConvertUtils.toInt(js[6]),
                        ConvertUtils.toInt(js[16]),
                        ConvertUtils.toInt(js[14]),
                        ConvertUtils.toInt(js[10]) == 1,
                        myTime, //显示的时间
                        datasAll as ArrayList<Any>?,
                        isCollect,
                        ConvertUtils.toInt(js[7]),
                        videoLink,
                        anchor_info,
                        europaPrior,
                        actualTime,
                        redCards,
                        homeScore,
                        awayScore)
                    // isHot uses the same js[12] == 1 test as one of the constructor flags.
                    sai.isHot = ConvertUtils.toInt(js[12]) == 1

                    // Each converted row is appended after any header added for it, which keeps
                    // headers directly above their day's matches.
                    multiItemEntityList.add(sai)
                    // data is set to the same list on every pass. It therefore stays unset when no
                    // row has 21 fields.
                    result.data = multiItemEntityList
                    // hasMore is always false, so callers get no paging signal from this result.
                    result.hasMore = false
                }
            }
        }
        // The result is returned only after the IO block has finished, on the caller's own
        // context.
        return result
    }

}
