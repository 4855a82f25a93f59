package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Действия подписания вложений отправляемого сообщения.
 */
@Keep
data class SignActions(
    var needSign: Boolean = false,
    var requestSign: Boolean = false
)
