package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

/**
 * Данные состояния экрана.
 *
 * @property variants допустимые варианты интервалов.
 * @property selectedVariantType предпочтительный интервал.
 * @property startTime начало интервала.
 * @property endTime конец.
 * @property needShowPickers необходимо отображать интервал времени.
 */
class ScreenData(
    val variants: List<NotifyVariant>,
    val selectedVariantType: NotifyIntervalType,
    val startTime: Long,
    val endTime: Long,
    val needShowPickers: Boolean
) {
    /**
     * Built again on every read from startTime and endTime. Each value is taken as UTC
     * milliseconds through NotifyTime.fromValues.
     */
    val notifyTime: NotifyTime
        get() = NotifyTime.fromValues(startTime, endTime)
}
