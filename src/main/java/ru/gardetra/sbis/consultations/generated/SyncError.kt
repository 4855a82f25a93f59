package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Описание ошибки синхронизации.
 *
 * @property code Код ошибки синхронизации
 * @property userMessage Сообщение для показа пользователю
 */
@Keep
data class SyncError(
    
    var code: SyncErrorCode = SyncErrorCode.NO_NETWORK,
    
    var userMessage: String = ""
)
