@file:JvmName("NumberFormat")

package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** The number that the text holds; 0 for none or for a text that is not a number. */
fun String?.parseDoubleSafe(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/** The number with [decimals] decimals, rounded by [roundingMode]; [stripZeros] drops trailing zeros. */
@JvmName("formatDoubleValue")
fun Double.formatDouble(
    decimals: Int = 2,
    roundingMode: RoundingMode = RoundingMode.DOWN,
    stripZeros: Boolean = false
): String {
    // valueOf uses the double's shortest text, so 0.1 stays 0.1; with the default DOWN, 2.999
    // gives "2.99". NaN or infinity throws NumberFormatException.
    val scaled = BigDecimal.valueOf(this).setScale(decimals, roundingMode)
    // toPlainString avoids exponent form: 100.00 stripped gives "100", not "1E+2".
    return (if (stripZeros) scaled.stripTrailingZeros() else scaled).toPlainString()
}

/**
 * A Java-friendly form that takes every argument explicitly.
 */
fun formatDouble(value: Double, decimals: Int, roundingMode: RoundingMode, stripZeros: Boolean): String =
    value.formatDouble(decimals, roundingMode, stripZeros)
