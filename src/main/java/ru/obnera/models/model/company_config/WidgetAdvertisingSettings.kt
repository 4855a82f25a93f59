package ru.obnera.models.model.company_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки виджета рекламы.
 *
 * @property timeout время показа одного объявления, null - без автопрокрутки.
 * @property hasSlideButtons показывать кнопки листания.
 */
@Parcelize
data class WidgetAdvertisingSettings(
    val timeout: Int?,
    val hasSlideButtons: Boolean
) : Parcelable {

    companion object {
        /**
         * Общая заглушка для виджетов без настроек рекламы.
         */
        val stub: WidgetAdvertisingSettings by lazy {
            WidgetAdvertisingSettings(timeout = null, hasSlideButtons = false)
        }
    }
}
