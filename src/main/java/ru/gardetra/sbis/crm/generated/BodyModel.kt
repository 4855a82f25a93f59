package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Модель тела.
 *
 * @property iconId идентификатор иконки.
 * @property iconStatus статус иконки.
 * @property date дата.
 * @property text текст.
 */
@Keep
data class BodyModel (
    var iconId: String? = null,
    var iconStatus: String? = null,
    var date: Date? = null,
    var text: String? = null
)
