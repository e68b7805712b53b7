/*
 * Turns sport status codes and elapsed times into short display labels, in Chinese through
 * updateStatus and in English through updateStatusWithEn, and fills a TextView with a league
 * caption. The football minute path runs from getFootballTime(Long, Int?, Boolean) through
 * isAddAndDot, which can return a status label at once, then to getFootballTime(Long), which turns
 * seconds into minutes, and then through caps for 0, over-90 and first-half minutes. The
 * basketball path builds a label with updateStatus, adds a clock from getBasketballTimeStrValue,
 * and uses isBasketballPause to drop the clock during breaks. The object keeps no state;
 * setMatchLeagueName can write seasonName back onto the bean it is given.
 */
package app.match.util

import android.annotation.SuppressLint
import android.widget.TextView
import app.base.text.SpUtils
import app.base.text.StringUtils
import app.image.loader.ThreadUtils
import app.image.loader.isNoEmpty
import app.utils.DateUtils
import com.common.app.data.bean.match.MatchDetailBean
import java.math.BigDecimal

object MatchUtils {

    /** 足球进行时间，如 "45" -> "45'"；非数字的（如 "中场"）原样显示，[extraMinutes] 加在分钟上 */
    fun getFootballStatusTime(progressTime: String?, extraMinutes: Int): String {
        // A numeric value after trimming gets extraMinutes added, so " 45" with 2 gives "47'". Any
        // non-numeric text is returned unchanged, and null becomes an empty string.
        val minute = progressTime?.trim()?.toIntOrNull() ?: return progressTime.orEmpty()
        return "${minute + extraMinutes}'"
    }

    /** 其他球类的进行时间（如 "第3节 05:12"），原样显示 */
    fun getStatusTime(progressTime: String?): String = progressTime.orEmpty()

    /**
     * 篮球比赛时间和阶段
     * @param timeLong 时间
     * @param matchStatusCode 赛事状态编码
     * @param isNCAA 是否为NCAA(只分上下半场)
     */
    fun getBasketballTime(timeLong: Long, matchStatusCode: Int? = 0, isNCAA: Boolean = false): String {
        val showTime = getBasketballTimeStrValue(timeLong)
        return when {
            // The NCAA branch is entered only for code 11, shown as first half plus clock, and
            // code 13, shown as second half plus clock.
            isNCAA && (matchStatusCode == 11 || matchStatusCode == 13) -> {
                // NCAA 按上下半场显示
                when (matchStatusCode) {
                    11 -> "上半场" + showTime
                    31 -> "上半场完"
                    else -> "下半场" + showTime
                }

            }
            // Code 31 returns a label with no clock, for NCAA and other leagues alike.
            matchStatusCode == 31 -> {
                if (isNCAA) "上半场完" else "第二节\t完"
            }
            else -> {
                // Pause codes (11100, 12100, 13100, 31, 100) show only the label. Other codes
                // append the clock, so code 12 with a positive time gives "第二节" followed by a
                // space and the formatted time.
                if (isBasketballPause(matchStatusCode)) {
                    updateStatus(matchStatusCode)
                } else {
                    updateStatus(matchStatusCode) + showTime
                }
            }
        }
    }

    /**
     * 篮球比赛状态和时间
     * @param isNotNACC 是否在时间前显示状态
     */
    fun getBaseketballTime(startTime: Long, matchStatusCode: Int? = 0, isNotNACC: Boolean = true): String {
        // When isNotNACC is true, the status label comes first and the formatted time is added
        // only if startTime is positive. When it is false, the result is either the time alone or
        // an empty string.
        if (isNotNACC) {
            return if (startTime > 0) {
                updateStatus(matchStatusCode) + "  " + DateUtils.formatTime(startTime)
            } else {
                updateStatus(matchStatusCode)
            }
        }
        return if (startTime > 0) {
            "  " + DateUtils.formatTime(startTime)
        } else {
            ""
        }
    }

    private fun getBasketballTimeStrValue(timeLong: Long): String {
        // A non-positive time returns an empty string, so callers add nothing. A positive time
        // gets a leading space as a separator.
        return if (timeLong > 0) {
            " " + DateUtils.toStoppageTime(Math.abs(timeLong).toInt())

        } else {
            ""
        }
    }

    fun getFilterCacheList(sportTpe: Int): List<String>? {
        // The sport type is appended directly to the key, so sport 2 reads "key_filter_cache2".
        val key = "key_filter_cache$sportTpe"
        val cacheFilterStr = SpUtils.getString(key)
        if (isNoEmpty(cacheFilterStr)) {
            // 去掉末尾的分隔符
            val str = cacheFilterStr?.substring(0, cacheFilterStr.length - 1)
            return str?.split(";")
        }
        return null
    }

    fun checkHasRobPoints(score: String): Boolean {
        // Returns false only for the exact strings "0", "A", "15", "30" and "40". Any other
        // string, including an empty one, returns true.
        return score != "0" && score != "A" && score != "15" && score != "30" && score != "40"
    }

    /**
     * 秒数换算为分钟(向上取整)
     */
    fun getFootballTime(startTime: Long): Long {
        // This overload of divide reads 2 as the rounding mode (ceiling) and keeps scale 0. The
        // quotient is therefore already a whole number, for example 61 s becomes 2 and 2700 s
        // becomes 45, and setScale has nothing left to round.
        val divide = BigDecimal(startTime).divide(BigDecimal(60), 2)
        return divide.setScale(0, BigDecimal.ROUND_UP).toLong()
    }

    fun getFootballTime(startTime: Long, matchStatusCode: Int? = 0, isNotNACC: Boolean = true): String {
        // Overtime, penalty, half-time and full-time codes skip the minute and show the status
        // label instead.
        if (isAddAndDot(matchStatusCode)) {
            return updateStatus(matchStatusCode)
        }
        val copyMinute = getFootballTime(startTime)
        var timeStatus = copyMinute.toString()
        when {
            // Minute 0 is shown as "1", so a match that has just started never shows 0.
            copyMinute == 0L -> {
                timeStatus = "1"
            }
            copyMinute == 90L -> {
                timeStatus = "90"
            }
            copyMinute > 90 -> {
                // Past 90 minutes, the label is "90+" for code 2 or when isNotNACC is false.
                // Otherwise the status label is shown.
                timeStatus = if (matchStatusCode == 2 || !isNotNACC) {
                    "90+"
                } else {
                    updateStatus(matchStatusCode)

                }
            }
        }
        // 45*60+60 is 2760 s, which is minute 46. In status 1 or 10, for example 2761 s gives
        // minute 47, but "45+" is shown instead.
        if ((matchStatusCode == 1 || matchStatusCode == 10) && startTime >= 45 * 60 + 60) {
            timeStatus = "45+"
        }
        if (matchStatusCode == 31) {
            return "中"
        }
        return timeStatus
    }

    fun getFootballTimeWithEn(startTime: Long, matchStatusCode: Int? = 0, isNotNACC: Boolean = true): String {
        // Follows the same steps as the Chinese version above and differs only in the labels it
        // uses.
        if (isAddAndDot(matchStatusCode)) {
            return updateStatusWithEn(matchStatusCode)
        }
        val copyMinute = getFootballTime(startTime)
        var timeStatus = copyMinute.toString()
        when {
            copyMinute == 0L -> {
                timeStatus = "1"
            }
            copyMinute == 90L -> {
                timeStatus = "90"
            }
            copyMinute > 90 -> {
                timeStatus = if (matchStatusCode == 2 || !isNotNACC) {
                    "90+"
                } else {
                    updateStatusWithEn(matchStatusCode)
                }
            }
        }
        if ((matchStatusCode == 1 || matchStatusCode == 10) && startTime >= 45 * 60 + 60) {
            timeStatus = "45+"
        }
        if (matchStatusCode == 31) {
            return "HT"
        }
        return timeStatus
    }

    /**
     * A null bean leaves the view unchanged. An empty league name shows a fixed "other league"
     * caption.
     */
    @SuppressLint("SetTextI18n")
    fun setMatchLeagueName(view: TextView?, data: MatchDetailBean?) {
        if (data != null) {
            if (ThreadUtils.isEmpty(data.leagueName)) {
                view?.setText("其他联赛")
                return
            }
            val round: String? = if (ThreadUtils.isNotEmpty(data.round)) {
                data.round
            } else {
                ""
            }
            if (data.sportId == 1) {
                // 足球
                if (round.isNullOrEmpty()) {
                    view?.setText(data.leagueName)
                } else if (StringUtils.isInteger(round)) {
                    // For football, a numeric round such as "5" is wrapped as "第5轮". Any other
                    // round text is appended as it stands.
                    view?.setText(data.leagueName + " " + String.format("第%1\$s轮", StringUtils.safeNonEmpty(round)))
                } else {
                    view?.setText(data.leagueName + " " + StringUtils.safeNonEmpty(round))
                }
            } else if (data.sportId == 2) {
                if (StringUtils.isEmpty(data.seasonName)) {
                    // For sport 2, an empty season name is written back to the bean as "" so the
                    // caption starts with an empty prefix.
                    data.seasonName = ""
                }
                view?.setText(data.seasonName + " " + data.leagueName)

            } else {
                // Other sports show the league name followed by a trailing space.
                view?.setText(data.leagueName + " ")
            }

        }
    }

    /**
     * @param stateCode  赛事状态编码
     * @return 赛事状态描述
     */
    fun updateStatus(stateCode: Int? = 0): String {
        // A single table covers several sports. Null, 0 and any unlisted code map to "未", and
        // codes 310–320 all map to "加".
        return when (stateCode) {
            //1	上半场
            1 -> "上"
            //2	下半场
            2 -> "下"
            10 -> "进行中"
            30 -> "暂停"
            // 加时赛
            33, 34 -> "加"
            20 -> "加"
            // 点球
            25, 35, 36 -> "点"
            21 -> "45+"
            22 -> "90+"
            31 -> "中"
            32 -> "即将加时赛"
            //11	第一节
            11 -> "第一节"
            //11100	第一节已完赛
            11100 -> "第一节完"
            //12	第二节
            12 -> "第二节"
            //12100	第二节已完赛
            12100 -> "第二节完"
            //13	第三节
            13 -> "第三节"
            //13100	第三节已完赛
            13100 -> "第三节完"
            //14	第四节
            14 -> "第四节"
            100 -> "完"
            40,
            4 -> "取消"
            41 -> "延期"
            42 -> "推迟"
            43 -> "中断"
            45,
            44 -> "腰斩"
            46 -> "异常"
            // Sets use two separate numbering ranges, 501–507 and 5001–5007, with different label
            // wording.
            501 -> "第1盘"
            502 -> "第2盘"
            503 -> "第3盘"
            504 -> "第4盘"
            505 -> "第5盘"
            506 -> "第6盘"
            507 -> "第7盘"

            5001 -> "第一盘"
            5002 -> "第二盘"
            5003 -> "第三盘"
            5004 -> "第四盘"
            5005 -> "第五盘"
            5006 -> "第六盘"
            5007 -> "第七盘"

            301 -> "第1局"
            302 -> "第2局"
            303 -> "第3局"
            304 -> "第4局"
            305 -> "第5局"
            306 -> "第6局"
            307 -> "第7局"
            308 -> "第8局"
            309 -> "第9局"
            310,311,312,313,314,315,316,317,318,319,320 -> "加"
            else -> "未"
        }
    }

    fun updateStatusWithEn(stateCode: Int? = 0): String {
        // Unlike the Chinese table, code 0 returns "VS" and unknown codes return "Upcoming". Codes
        // 5001–5007 are not listed, so they also fall through to "Upcoming".
        return when (stateCode) {
            1 -> "1st"

            2 -> "2nd"
            0 -> "VS"
            // Codes 10, 30 and 32, and the set and game codes below, keep Chinese labels in this
            // English table.
            10 -> "进行中"
            30 -> "暂停"
            // 加时赛
            33, 34 -> "Overtime"
            20 -> "Overtime"
            310,311,312,313,314,315,316,317,318,319,320 -> "Overtime"
            // 点球
            25, 35, 36 -> "Penalty"
            21 -> "45+"
            22 -> "90+"
            31 -> "HT"
            32 -> "即将加时赛"
            //11	第一节
            11 -> "first"
            //11100	第一节已完赛
            11100 -> "first finish"
            //12	第二节
            12 -> "second"
            //12100	第二节已完赛
            12100 -> "second finish"
            //13	第三节
            13 -> "third"
            //13100	第三节已完赛
            13100 -> "third finish"
            //14	第四节
            14 -> "fourth"
            100 -> "FT"
            4, 40 -> "Cnc"
            // Codes 41 and 42 share one label, which begins with a space.
            41, 42 -> " Pst"
            43, 44, 45 -> "Int"
            501 -> "第1盘"
            502 -> "第2盘"
            503 -> "第3盘"
            504 -> "第4盘"
            505 -> "第5盘"
            506 -> "第6盘"
            507 -> "第7盘"
            301 -> "第1局"
            302 -> "第2局"
            303 -> "第3局"
            304 -> "第4局"
            305 -> "第5局"
            306 -> "第6局"
            307 -> "第7局"
            308 -> "第8局"
            309 -> "第9局"
            else -> "Upcoming"
        }

    }

    fun getScoreData(value: Float, def: String = "0"): String {
        // Zero returns def. Any other Float is shown in Kotlin's default format, so 3f becomes
        // "3.0".
        return if (value != 0f) {
            "$value"
        } else {
            def
        }
    }

    fun getScoreData(value: Int, def: String = "0"): String {
        return when (value) {
            0 -> {
                def
            }
            else -> {
                "$value"

            }
        }
    }

    /**
     * 是否为加时、点球、半场或完场等直接显示状态描述的状态
     */
    fun isAddAndDot(stateCode: Int? = 0): Boolean {
        // Lists the codes for which the football minute is replaced by the status label.
        return stateCode == 20 || stateCode == 33 || stateCode == 34 || stateCode == 35
                || stateCode == 36 || stateCode == 25 || stateCode == 32
                || stateCode == 31 || stateCode == 100
    }
    /**
     *  篮球比赛是否进行中
     */
    fun isBasketPlaying(stateCode: Int? = 0): Boolean {
        // Counts quarters 11–14 and overtime codes 20, 33 and 34 as playing. Quarter-end codes
        // such as 11100 are not counted.
        return stateCode == 11 || stateCode == 12 || stateCode == 13 || stateCode == 14
                || stateCode == 20 || stateCode == 33 || stateCode == 34
    }

    /**
     *  是否是节间、半场或完场(篮球)
     */
    fun isBasketballPause(stateCode: Int? = 0): Boolean {
        // getBasketballTime uses these codes to drop the clock.
        return stateCode == 11100 || stateCode == 12100 || stateCode == 13100 ||stateCode==31 || stateCode== 100
    }

    /**
     * 比赛进行中状态码
     */
    fun isPlaying(stateCode: Int? = 0): Boolean {
        // Only codes 1, 2 and 10 count as playing. Overtime and penalty codes return false.
        return stateCode == 1 || stateCode == 2 || stateCode == 10
    }

    /**
     * 根据赛事类型 获取名称
     * @param type
     */
    fun getMatchType(type: Int): String {
        // Any type not listed, including 1 and 4, maps to football.
        return when (type) {
            2 -> "篮球"
            3 -> "棒球"
            5 -> "网球"
            6 -> "电竞"
            else -> "足球"
        }

    }

    /**
     * true 为加时赛
     */
    fun isAddTime(stateCode: Int): Boolean {
        // Checks the same three overtime codes that isBasketPlaying includes.
        return stateCode == 20 || stateCode == 33 || stateCode == 34
    }
}
