/*
 * Maps each sale status to the theme attribute that tints its icon; several statuses share one
 * attribute, so they look alike.
 */
package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 *  Отображение статуса продажи в интерфейсе.
 *  @param iconColor цвет иконки
 */
enum class SaleStateUi(val iconColor: SbisColor) {
    NOT_CONFIRMED(SbisColor.Attr(R.attr.dangerIconColor)),
    CONFIRMED(SbisColor.Attr(R.attr.linkIconColor)),
    OPENED(SbisColor.Attr(R.attr.successIconColor)),
    NOT_COME(SbisColor.Attr(R.attr.dangerIconColor)),
    COMPLETED(SbisColor.Attr(R.attr.successIconColor)),
    /**
     * Uses a text-color attribute, unlike every other entry, which uses an icon-color attribute.
     */
    CANCELED(SbisColor.Attr(R.attr.labelTextColor)),
    COMPLETED_WITHOUT_PAYMENT(SbisColor.Attr(R.attr.dangerIconColor))
}
