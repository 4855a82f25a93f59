package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import androidx.annotation.Px

/**
 * Отступы строки расписания специалиста.
 *
 * @property startPadding отступ чипсов времени от начала строки
 * @property additionalDateBottomMargin отступ под датой
 */
internal data class SpecialistScheduleViewStyleHolder(
    @Px val startPadding: Int,
    @Px val additionalDateBottomMargin: Int
)
