/*
 * Turns raw match data into display text for match lists and detail screens. updateStatus
 * (Chinese) and updateStatusWithEn map numeric state codes to short labels. The clock helpers
 * combine those labels with elapsed time: football minutes come from seconds rounded up, and
 * basketball time comes from DateUtils.formatDuration. The is* predicates group state codes so the
 * clock helpers can choose between a label alone and a label plus time. The object keeps no state
 * of its own: getFilterCacheList reads from SpUtils, and setMatchLeagueName writes to the given
 * TextView and may change the bean's seasonName.
 */
package match.utils

import android.annotation.SuppressLint
import android.widget.TextView
import app.base.common.ext.text.isEmptyText
import app.image.loader.isNoEmpty
import app.base.common.ext.text.isNotEmptyText
import app.base.text.AppUtils
import app.base.text.SpUtils
import app.base.text.StringUtils
import app.utils.DateUtils
import com.common.app.data.bean.match.MatchDetailBean
import com.module.match.R
import java.math.BigDecimal
import kotlin.math.abs

object MatchUtils {
    /**
     * 格式：【足球】英格兰杯第4轮
     */
    @SuppressLint("SetTextI18n")
    fun setMatchLeagueName(view: TextView?, data: MatchDetailBean?) {
        // A null bean leaves the view untouched. A null view is allowed, and every write below is
        // then skipped through the safe call.
        data ?: return
        if (data.leagueName.isEmptyText()) {
            view?.text = AppUtils.getString(R.string.match_no_league_name)
            return
        }
        // round becomes "" when isNotEmptyText is false, so the sportId 1 branch falls back to the
        // bare league name.
        val round = if (data.round.isNotEmptyText)data.round else ""
        // Sport 1 shows the league and then the round. Sport 2 puts the season before the league.
        // Any other sportId gets the league name followed by one space.
        when (data.sportId) {
            1 -> {
                if (round != null && round.isNotEmpty()) {
                    // An integer round such as "4" is placed into the match_schedule_turns
                    // resource. Any other text is appended as it is, after a space.
                    if (StringUtils.isInteger(round)) {
                        view?.text = "${data.leagueName} ${AppUtils.getContext().getString(R.string.match_schedule_turns, StringUtils.safeNonEmpty(round))}"
                    } else {
                        view?.text = "${data.leagueName} ${StringUtils.safeNonEmpty(round)}"
                    }
                    return
                }
                view?.text = data.leagueName
            }
            2 -> {
                // This writes back into the bean, so later readers see "" rather than the empty
                // value. The label then starts with a space: season "" and league "L" gives " L".
                if (StringUtils.isEmpty(data.seasonName)) {
                    data.seasonName = ""
                }
                view?.text = "${data.seasonName} ${data.leagueName}"
            }
            else -> view?.text = "${data.leagueName} "
        }
    }

    /**
     * 赛事状态更新
     */
    fun updateStatus(stateCode: Int? = 0): String {
        // A null code and any unlisted code fall to the else branch and get the same label as code
        // 0. Several codes share one label: 20, 33, 34 and 310 to 320 all give "加", and 35, 36 and
        // 25 give "点".
        return when (stateCode) {
            0 -> {
                "未"
            }

            1 -> {
                "上"
            }

            2 -> {
                "下"
            }

            10 -> {
                "进行中"
            }

            30 -> {
                "暂停"
            }

            20, 33, 34 -> {
                "加"
            }

            35, 36, 25 -> {
               "点"
            }

            21 -> {
                "45+"
            }

            22 -> {
                "90+"
            }

            31 -> {
                "中"
            }
            32 -> "即将加时赛"
            //篮球
            11 -> {
                "第一节"
            }

            11100 -> {
                "第一节完"
            }

            12 -> {
                "第二节"
            }

            12100 -> {
                "第二节完"
            }

            13 -> {
                "第三节"
            }

            13100 -> {
                "第三节完"
            }

            14 -> {
                "第四节"
            }

            100 -> {
                "完"
            }

            40, 4 -> {
                "取消"
            }

            41 -> {
                "延期"
            }
            42 -> {
                "推迟"
            }

            43 -> {
                "中断"
            }

            44, 45 -> {
                "腰斩"
            }

            46 -> {
                "异常"
            }

            501 -> {
                "第1盘"
            }
            502 -> {
                "第2盘"
            }
            503 -> {
                "第3盘"
            }
            504 -> {
                "第4盘"
            }
            505 -> {
                "第5盘"
            }
            506 -> {
                "第6盘"
            }
            507 -> {
                "第7盘"
            }
            5001 -> {
                "第一盘"
            }
            5002 -> {
                "第二盘"
            }
            5003 -> {
                "第三盘"
            }

            5004 -> {
                "第四盘"
            }
            5005 -> {
                "第五盘"
            }

            5006 -> {
                "第六盘"
            }

            5007 -> {
                "第七盘"
            }
            301 -> {
                "第1局"
            }
            302 -> {
                "第2局"
            }
            303 -> {
                "第3局"
            }
            304 -> {
                "第4局"
            }
            305 -> {
                "第5局"
            }
            306 -> {
                "第6局"
            }
            307 -> {
                "第7局"
            }
            308 -> {
                "第8局"
            }
            309 -> {
                "第9局"
            }
            310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320 -> {
                "加"
            }
            else -> {
                "未"
            }
        }
    }

    fun updateStatusWithEn(stateCode: Int? = 0): String {

        // Same code table as updateStatus, but with English labels for the common states. Codes
        // 10, 30 and 32 and the 5xx and 3xx numbered codes return the same Chinese text as there.
        // Codes 46 and 5001 to 5007 are not listed here and fall to "Upcoming".
        return when (stateCode) {
            0 -> {
                "VS"
            }

            1 -> {
                "1st"
            }

            2 -> {
                "2nd"
            }

            10 -> {
                "进行中"
            }

            30 -> {
                "暂停"
            }

            20, 33, 34 -> {
                "Overtime"
            }

            35, 36, 25 -> {
                "Penalty"
            }

            21 -> {
                "45+"
            }

            22 -> {
                "90+"
            }

            31 -> {
                "HT"
            }
            32 -> "即将加时赛"
            //篮球
            11 -> {
                "first"
            }

            11100 -> {
                "first finish"
            }

            12 -> {
                "second"
            }

            12100 -> {
                "second finish"
            }

            13 -> {
                "third"
            }

            13100 -> {
                "third finish"
            }

            14 -> {
                "fourth"
            }

            100 -> {
                "FT"
            }

            40, 4 -> {
                "Cnc"
            }

            // Codes 41 and 42 give identical text, including the leading space.
            41 -> {
                " Pst" //延期

            }
            42 -> {
                " Pst" //推迟

            }

            43 -> {
                "Int" //中断

            }

            44, 45 -> {
                "Int" //腰斩

            }

            501 -> {
                "第1盘"
            }
            502 -> {
                "第2盘"
            }
            503 -> {
                "第3盘"
            }
            504 -> {
                "第4盘"
            }
            505 -> {
                "第5盘"
            }
            506 -> {
                "第6盘"
            }
            507 -> {
                "第7盘"
            }
            301 -> {
                "第1局"
            }
            302 -> {
                "第2局"
            }
            303 -> {
                "第3局"
            }
            304 -> {
                "第4局"
            }
            305 -> {
                "第5局"
            }
            306 -> {
                "第6局"
            }
            307 -> {
                "第7局"
            }
            308 -> {
                "第8局"
            }
            309 -> {
                "第9局"
            }
            310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320 -> {
                "Overtime"
            }
            else -> {
                "Upcoming"
            }
        }
    }

    /**
     * 是否显示抢分标志
     * @param score "0"、"A"、"15"、"30"、"40" 不显示
     */
    fun checkHasRobPoints(score: String): Boolean {
        // Any string outside the five listed returns true, including "" or an unexpected score.
        return !(score == "0" || score == "A" || score == "15" || score == "30" || score == "40")
    }

    /**
     * isNotNACC为true时显示赛事状态和开始时间，否则只显示开始时间
     */
    fun getBaseketballTime(startTime: Long,matchStatusCode: Int? = 0,isNotNACC:Boolean = true) :String{
        // With isNotNACC true, the status label is followed by two spaces and the formatted start
        // time. With false, only "  " plus the time is returned. A startTime of 0 or less drops
        // the time part, leaving just the label, or "" when isNotNACC is false.
        return if (isNotNACC){
            if (startTime > 0){
                updateStatus(matchStatusCode)+"  "+ DateUtils.formatDateTime(startTime)
            }else{
                updateStatus(matchStatusCode)
            }
        }else{
            if (startTime > 0){
                "  "+ DateUtils.formatDateTime(startTime)
            }else{
                ""
            }
        }
    }

    /**
     * 篮球比赛状态加时间文本
     */
    fun getBasketballTime(timeLong: Long, matchStatusCode: Int? = 0,isNCAA:Boolean = false): String {
        val min =getBasketballTimeStrValue(timeLong)
        return when (matchStatusCode) {
            // For codes 11, 31 and 13, isNCAA swaps the quarter labels for half labels from string
            // resources: 11 becomes first half, 31 first half finished, and 13 second half.
            11 -> {
                if (isNCAA){
                    "${AppUtils.getString(R.string.match_first_half)}$min"
                }else{
                    "${updateStatus(matchStatusCode)}$min"
                }
            }
            31 -> {
                if (isNCAA){
                    AppUtils.getString(R.string.match_first_half_finish)
                }else{
                    AppUtils.getString(R.string.match_basketball_midfield)
                }
            }
            13 -> {
                if (isNCAA){
                    "${AppUtils.getString(R.string.match_second_half)}$min"
                }else{
                    "${updateStatus(matchStatusCode)}$min"
                }
            }
            else -> {
                // Pause states show only their label, without the clock. Every other code,
                // including unknown ones, gets updateStatus plus min.
                if (isBasketballPause(matchStatusCode)){
                    updateStatus(matchStatusCode)
                }else{
                    "${updateStatus(matchStatusCode)}$min"
                }
            }
        }
    }


    /**
     * 获取筛选条件的缓存数据
     */
    fun getFilterCacheList(sportTpe: Int): List<String>? {
        // The key is "key_filter_cache" followed by the sport number, so sport 2 reads
        // "key_filter_cache2".
        var key = "key_filter_cache"
        key +=sportTpe
        var valueFilterCache = SpUtils.getString(key)
        return if (valueFilterCache.isNoEmpty){
            // The last character is cut off before splitting, so a stored "a;b;" becomes "a;b" and
            // then ["a", "b"].
            valueFilterCache = valueFilterCache.substring(0, valueFilterCache.length - 1)
            valueFilterCache?.split(";")
        }else{
            // null, not an empty list, means nothing is stored for this sport.
            null
        }
    }

    /**
     * 足球比赛时间
     * 避免开头 1或者实质比赛时间小于1的问题 避免 90+的比赛还有变化 startTime >=2760
     * @param startTime 本字段的单位为秒。 例如，可以为2100，表示比赛上半场进行了35分钟。
     * @param isNotNACC 为true且非下半场时，超过90分钟显示赛事状态
     */
    fun getFootballTime(startTime: Long, matchStatusCode: Int? = 0,isNotNACC:Boolean = true): String {
        // Codes accepted by isAddAndDot return only their status label, with no minute count.
        if (isAddAndDot(matchStatusCode)) {
            return updateStatus(matchStatusCode)
        }

        // Seconds become whole minutes rounded up, so 2100 gives 35 and 2101 gives 36. A result of
        // 0 is shown as 1, so a match never reads minute 0.
        var timeLongStr = getFootballTime(startTime).toString()
        if (timeLongStr == "0".toString()){
            timeLongStr="1"
        }else if (timeLongStr=="90".toString()){
            timeLongStr="90"
        }else if (timeLongStr.toLong()> 90){
            if (matchStatusCode!=2 && isNotNACC){
                timeLongStr = "${updateStatus(matchStatusCode)}"
            }else{
                timeLongStr = "90+"
            }
        }

        // For codes 1 and 10, a startTime of 2760 s (46 minutes) or more returns "45+" and
        // overrides the minute text above. So 2700 s gives "45" and 2760 s gives "45+".
        return when (matchStatusCode) {
            1, 10 -> {
                if (startTime < 2760){
                    timeLongStr
                }else{
                    "45+"
                }
            }
            31->{
                "中"
            }
            else -> {
                timeLongStr
            }
        }
    }

    /**
     * 足球比赛时间（英文状态）
     * 避免开头 1或者实质比赛时间小于1的问题 避免 90+的比赛还有变化 startTime >=2760
     * @param startTime 本字段的单位为秒。 例如，可以为2100，表示比赛上半场进行了35分钟。
     */
    fun getFootballTimeWithEn(startTime: Long, matchStatusCode: Int? = 0,isNotNACC:Boolean = true): String {
        // Same steps as getFootballTime, except the labels come from updateStatusWithEn.
        if (isAddAndDot(matchStatusCode)) {
            return updateStatusWithEn(matchStatusCode)
        }

        var timeLongStr = getFootballTime(startTime).toString()
        if (timeLongStr == "0".toString()){
            timeLongStr="1"
        }else if (timeLongStr=="90".toString()){
            timeLongStr="90"
        }else if (timeLongStr.toLong()> 90){
              if (matchStatusCode!=2 && isNotNACC){
                  timeLongStr = "${updateStatusWithEn(matchStatusCode)}"
              }else{
                  timeLongStr = "90+"
              }
        }

        return when (matchStatusCode) {
            1, 10 -> {
                if (startTime < 2760){
                    timeLongStr
                }else{
                    "45+"
                }
            }
            31->{
                "HT"
            }
            else -> {
                timeLongStr
            }
        }
    }

    /**
     * 秒数换算为分钟（向上取整）
     */
    fun getFootballTime(startTime: Long): Long {
        // The int 2 passed to divide is rounding mode ROUND_CEILING, applied at the dividend's
        // scale of 0, so the quotient is already a whole number rounded up. setScale keeps that
        // value: 61 s gives 2 and 120 s gives 2.
        val bigDecimal = BigDecimal(startTime)
        val result = bigDecimal.divide(BigDecimal(60), 2)
        return result.setScale(0, BigDecimal.ROUND_UP).toLong()
    }

    /**
     * Returns "" for 0 or below, otherwise a leading space plus the formatted duration, so the
     * result can be appended straight after a status label.
     */
    private fun getBasketballTimeStrValue(timeLong: Long): String {
        var result = ""
        if (timeLong > 0) {
            result = " ${DateUtils.formatDuration(abs(timeLong).toInt())}"
        }
        return result
    }

    /**
     * 根据数据类型格式化数据,为0时返回def
     */
     fun getScoreData(value: Float,def:String ="0"): String = if (value == 0f) def else value.toString()
     /**
      * Both overloads return def only for zero. A Float is printed with toString, so 3f gives
      * "3.0", while 0f and -0f both give def.
      */
     fun getScoreData(value: Int,def:String ="0"): String = if (value == 0)  def else value.toString()

    /**
     * True only for codes 1, 2 and 10. null and every other code give false.
     */
    fun isPlaying(stateCode: Int? = 0):Boolean{
        return stateCode == 1 || stateCode ==2 || stateCode ==10
    }

    /**
     * These are the codes for which both football clock methods skip the minute count and return
     * just the status label.
     */
    fun isAddAndDot(stateCode: Int? = 0):Boolean{
        return stateCode == 20 || stateCode == 33  || stateCode == 34 || stateCode == 35  || stateCode == 36 || stateCode == 25 ||
                stateCode == 32 || stateCode == 31 ||
                stateCode == 100
    }

    //篮球
    fun isBasketPlaying(stateCode: Int? = 0):Boolean{
        // Includes 20, 33 and 34, the codes isAddTime checks, so a match in those states also
        // counts as playing.
        return stateCode == 11 || stateCode == 12  || stateCode == 13 || stateCode == 14 || stateCode == 20 ||stateCode == 33  || stateCode == 34
    }

    /**
     * getBasketballTime uses this to drop the clock for these codes, which include 31 and 100 as
     * well as the quarter-end codes.
     */
    fun isBasketballPause(stateCode: Int? = 0):Boolean{
        //篮球
        return  stateCode == 11100 ||stateCode == 12100||stateCode ==13100 || stateCode == 31
                || stateCode == 100
    }

    /**
     * 篮球是否 加时
     */
    fun isAddTime(stateCode: Int):Boolean{
        // Takes a non-null Int, unlike the other checks, so callers must resolve a null code
        // first.
        return stateCode == 20 || stateCode == 33  || stateCode == 34
    }

    fun getMatchType(type: Int): String {
        // Types 2, 3, 5 and 6 map to named labels. Any other value, including 1 or an unknown
        // type, falls back to "足球".
        return when(type){
            2->{
                "篮球"
            }
            3->{
                "棒球"
            }
            5->{
                "网球"
            }
            6->{
                "电竞"
            }
            else ->{
                "足球"
            }
        }
    }
}
