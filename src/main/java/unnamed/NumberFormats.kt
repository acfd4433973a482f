@file:JvmName("NumberFormats")

package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** The value with the given number of decimals, rounded by the mode; trailing zeros dropped when asked. */
fun formatDouble(value: Double, decimals: Int, roundingMode: RoundingMode, stripZeros: Boolean): String {
    val scaled = BigDecimal.valueOf(value).setScale(decimals, roundingMode)
    return (if (stripZeros) scaled.stripTrailingZeros() else scaled).toPlainString()
}
