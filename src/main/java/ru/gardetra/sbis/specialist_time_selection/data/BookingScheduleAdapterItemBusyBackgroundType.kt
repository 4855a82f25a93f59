package ru.gardetra.sbis.specialist_time_selection.data

import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.specialist_time_selection.R

/**
 * Тип бэкграунда блока расписания
 *
 * @property backgroundDrawable ресурс бэкграунда
 */
internal enum class BookingScheduleAdapterItemBusyBackgroundType(public val backgroundDrawable: SbisDrawable) {
    /**
     * Занятый слот сверху видимой шкалы
     */
    TOP(SbisDrawable.Res(R.drawable.specialist_selection_busy_top)),

    /**
     * Занятый слот внутри видимой шкалы
     */
    MIDDLE(SbisDrawable.Res(R.drawable.specialist_selection_busy_middle)),

    /**
     * Занятый слот снизу видимой шкалы
     */
    BOTTOM(SbisDrawable.Res(R.drawable.specialist_selection_busy_bottom)),

    /**
     * Целиком видимый слот
     */
    WHOLE(SbisDrawable.Res(R.drawable.specialist_selection_busy_whole))
}
