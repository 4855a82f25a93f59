package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * client and eventId default to empty strings; name and photoId may be null.
 */
@Keep
data class CandidateInfo(
    /**
     * Клиент.
     */
    var client: String = "",
    /**
     * ид события.
     */
    var eventId: String = "",
    /**
     * Имя данного кандидата.
     */
    var name: String? = null,
    /**
     * Фото данного кандидата.
     */
    var photoId: String? = null
) {}
