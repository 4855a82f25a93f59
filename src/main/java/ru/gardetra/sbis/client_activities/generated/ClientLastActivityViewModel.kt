package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.Date

/**
 * Локальная модель описывающая последнюю активность и её иконку
 */
@Keep
data class ClientLastActivityViewModel(
    /** Иконка активности */
    var icon: IconModel? = null,
    /** Время активности */
    var date: Date = Date(),
    /** Описание активности */
    var text: String = ""
) {
}
