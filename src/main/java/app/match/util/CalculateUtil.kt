/*
 * Formats the product or quotient of two numbers as a decimal string rounded half-up to a given
 * scale.
 */
package app.match.util

import java.math.BigDecimal
import java.math.RoundingMode

object CalculateUtil {

    //除法
    fun divide(first: Float, second: Float, newScale: Int = 1): String {
        // Floats go through toString so BigDecimal gets the short decimal form, not the binary
        // expansion. A zero divisor throws ArithmeticException. Example: divide(10f, 4f) gives
        // 2.5, while divide(10f, 5f) gives 2.0, which becomes 2.
        val bigDecimal = BigDecimal(first.toString()).divide(BigDecimal(second.toString()),newScale,RoundingMode.HALF_UP).toString()
        return if (bigDecimal.endsWith(".0")){
            bigDecimal.replace(".0","")
        }else{
            bigDecimal
        }
    }

    //乘法(保留几位小数）
    fun multiply(first: Float, second: Float, newScale: Int = 1): String{
        var bigDecimal = BigDecimal(first.toString()).multiply(BigDecimal(second.toString())).setScale(newScale, RoundingMode.HALF_UP).toString()
        return if (bigDecimal.endsWith(".0")){
            bigDecimal.replace(".0","")
        }else{
            bigDecimal
        }
    }

    //乘法(保留一位小数）
    fun multiply(first: Int, second: Int): String{
        var bigDecimal = BigDecimal(first).multiply(BigDecimal(second)).setScale( 1, RoundingMode.HALF_UP).toString()
        return bigDecimal
    }
}
