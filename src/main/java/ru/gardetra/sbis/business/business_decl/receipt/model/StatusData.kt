package ru.gardetra.sbis.business.business_decl.receipt.model

import androidx.annotation.ColorInt

/**
 * Статус документа в шапке чека.
 *
 * @property text текст статуса, пустой - статус не показывается
 * @property color цвет статуса
 * @property icon символ иконки статуса
 * @property isCanceled документ отменен
 */
data class StatusData(
    val text: String,
    @ColorInt val color: Int,
    val icon: String,
    val isCanceled: Boolean
) {
    companion object {
        /** Пустой статус, который не показывается. */
        fun empty(): StatusData = StatusData("", 0, "", false)
    }
}
