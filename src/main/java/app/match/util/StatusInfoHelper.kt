package app.match.util

import app.base.text.AppUtils

object StatusInfoHelper {
    /**
     * 过滤赛况状态信息
     */
    fun filterStatuses(data: List<String>): List<String> {
        val remapped: MutableList<String> = ArrayList()
        for (s in data) {
            when (s) {
                "0" -> remapped.add(s)
                "3" -> remapped.add(s)
                else -> if (s.contains("/")) {
                    val split = s.split("/")
                    if (split.size == 2) {
                        val firstValue = AppUtils.parseFloat(split[0])
                        val secondValue = AppUtils.parseFloat(split[1])
                        // Entries with a zero or negative denominator, or not exactly two parts,
                        // are dropped, as are all other strings without "/".
                        if (secondValue > 0) {
                            val value: Float = firstValue / secondValue
                            // The ratio "a/b" becomes a status: "1/2" gives "3", while "1/3" gives
                            // "0".
                            if (value >= 0.5) {
                                remapped.add("3")
                            } else {
                                remapped.add("0")
                            }
                        }
                    }
                }
            }
        }
        return remapped
    }

    /**
     * 重新映射状态：1改成3，3改成1，2改成0，0舍弃
     * */
    fun remapStatuses(statuses: List<String>): List<String> {
        val remapped: MutableList<String> = ArrayList()
        for (s in statuses) {
            when (s) {
                "0" -> {}
                "1" -> remapped.add("3")
                "3" -> remapped.add("1")
                "2" -> remapped.add("0")
                else -> remapped.add(s)
            }
        }
        return remapped
    }

    /**
     * @param limit 最多保留的条数，默认10，超出的舍弃
     */
    fun limitStatuses(statuses: List<String>?, limit: Int = 10): List<String> = statuses?.take(limit) ?: emptyList()

    /**
     * @param limit 最多保留的条数，默认10，超出的舍弃
     */
    fun splitLimited(s: String?, limit: Int = 10): List<String> {
        if (s == null) return emptyList<String>()
        val statuses = ArrayList<String>()
        try {
            val list = s.split(",")
            // The list returned by split is copied into an ArrayList.
            val split = ArrayList(list)
            // An empty input string splits to one empty element, so it returns [""], not an empty
            // list.
            if (split.isNullOrEmpty()) return emptyList<String>()
            if (split.size <= limit) {
                statuses.addAll(split)
            } else {
                // For "a,b,c" with limit 2 the result is [a, b]. Elements are copied into a new
                // list rather than returning the subList view.
                val subList = split.subList(0, limit)
                statuses.addAll(subList)
            }
        } catch (e: Exception) {

        }
        return statuses
    }

}
