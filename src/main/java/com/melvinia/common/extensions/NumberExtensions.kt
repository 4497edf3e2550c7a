/*
 * Formats numbers as text in the default locale's style, with Int and Float widened to Long and
 * Double so those versions do the work.
 */
package com.melvinia.common.extensions

import java.text.NumberFormat

fun Long.formatNumber(): String {
    val formatter = NumberFormat.getNumberInstance()
    return formatter.format(this)
}

fun Int.formatNumber(): String {
    val value: Long = this.toLong()
    return value.formatNumber()
}

fun Double.formatNumber(maxFractionDigits: Int = 2): String {
    val formatter = NumberFormat.getNumberInstance()
    // With the default of 2, 1234.567 prints as 1,234.57 in a US-style locale.
    formatter.maximumFractionDigits = maxFractionDigits
    return formatter.format(this)
}

fun Float.formatNumber(maxFractionDigits: Int = 2): String {
    // Widening turns 0.1f into 0.100000001490116, which the fraction limit rounds back to 0.1.
    val value: Double = this.toDouble()
    return value.formatNumber(maxFractionDigits)
}
