/*
 * Filter for UserSettingsFacade list and refresh that holds no criteria.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
data class UserSettingsFilter (
    val dummy: Unit? = null
)
