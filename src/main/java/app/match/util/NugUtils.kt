/*
 * Gives the display label for a lottery class. A non-empty supplied name wins; otherwise codes 1
 * to 4 map to fixed labels, and anything else, including null, gives an empty string.
 */
package app.match.util

object NugUtils {
    val instance: NugUtils get() = this

    fun getExertLotteryClass(lotteryClass: String?, lotteryClassName: String? = null): String {
        lotteryClassName?.let {
            if (it.length > 0) {
                return it
            }
        }
        lotteryClass?.let {
            when (it) {
                "1" -> {
                    return "竞彩单关"
                }
                "2" -> {
                    return "竞彩串关"
                }
                "3" -> {
                    return "亚盘"
                }
                "4" -> {
                    return "大小"
                }
                else -> {
                }
            }
        }
        return ""
    }


}
