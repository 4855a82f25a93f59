package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Обработчик события создания активити на облаке.
 */
@Keep
abstract class ActivityCreatedOnCloudCallback(val name: String = "") {
    fun name() = name

    /**
     * Receives the local UUID of the activity and its cloud identifier.
     */
    abstract fun onEvent(localId: UUID, cloudId: Long)

}
