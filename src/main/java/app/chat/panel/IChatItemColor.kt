/*
 * Implementers may override the three base colours. The getters follow them, except the notice and
 * system colours, which are fixed.
 */
package app.chat.panel

/** Text colours ("#RRGGBB") of the parts of a chat line. */
interface IChatItemColor {
    val colorHead: String get() = "#FFFFFF"
    val colorBody: String get() = "#FFFFFF"
    val colorEnd: String get() = "#FEAC07"

    /**
     * Any level above 0 gets the gold head colour; a null or 0 level uses colorHead.
     */
    fun getNobilityHeadColor(nobilityLevel: Int?): String = if ((nobilityLevel ?: 0) > 0) "#FEAC07" else colorHead

    fun getNormalBodyColor(): String = colorBody

    fun getBodyColor(): String = colorBody

    fun getLocalHeadColor(): String = colorHead

    fun getNoticeHeadColor(): String = "#FF4A4A"

    fun getNoticeBodyColor(): String = "#FF4A4A"

    fun getSystemBodyColor(): String = "#999999"
}
