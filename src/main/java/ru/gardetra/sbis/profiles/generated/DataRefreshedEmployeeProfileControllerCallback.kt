/*
 * Subscribers extend this and implement onEvent to get the person UUIDs of refreshed profiles.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Обработчик события об обновлении профилей сотрудников.
 */
@Keep
abstract class DataRefreshedEmployeeProfileControllerCallback(
    val name: String = ""
) {
    fun name() = name

    abstract fun onEvent(personUuids: ArrayList<UUID>)
}
