package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Модель данных сообщения.
 *
 */
@Keep
data class RelevantMessageViewModel(
    /**
     * Фото пользователя.
     */
    var personCollage: PersonPhotoData? = null,

    /**
     * Последнее сообщение в консультации.
     */
    var text: String = "",

    /**
     * Счетчик непрочитанных сообщений.
     */
    var unreadCounter: Int? = null
)
