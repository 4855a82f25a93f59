package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Модель данных для связки клиент\активность
 */
@Keep
data class ClientToActivityLink(
    /** UUID клиента */
    var clientId: UUID = UUID(0, 0),
    /** ID активности */
    var activityId: String = ""
) {
}
