package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Данные просмотра заголовка актуальной консультации.
 *
 */
@Keep
data class RelevantConsultationView(
    /**
     * Заголовок консультирования.
     */
    var title: String = "",

    /**
     * Дата последнего сообщения чата консультации
     */
    var date: Date? = null,

    /**
     * Признак закрытости текущей консультации.
     */
    var isClosed: Boolean = false,

    /**
     * Модель данных сообщения.
     */
    var relevantMessage: RelevantMessageViewModel? = null
)
