/*
 * Formats ratings above 0.01 and up to 5.0 with one decimal and a dot; smaller ratings are
 * invisible.
 */
package ru.evlaria.review.design.rating_bar_view.helper

fun Double.formatRating(): String {
    return if (this > 0.01 && this <= 5.0) String.format("%.1f", this).replace(",", ".") else ""
}

fun isRatingVisible(rate: Double): Boolean {
    return rate > 0.01
}

@JvmName("isRatingVisibleOf")
fun Double.isRatingVisible(): Boolean = isRatingVisible(this)
