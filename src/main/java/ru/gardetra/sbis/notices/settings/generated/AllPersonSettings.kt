/*
 * Holds one person's notification settings in a mutable data class where every field has a
 * default, so an instance can be built with no arguments.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming the class. The type-id sets start empty, and
 * lastUpdate defaults to the moment of construction.
 */
@Keep
data class AllPersonSettings(var basicSettings: BasicSettings = BasicSettings(),
                             var json: String = "",
                             var locale: String = "ru-Ru",
                             var lastUpdate: Date = Date(),
                             var serviceTypes: HashSet<Long> = HashSet(),
                             var enabledTypes: HashSet<Long> = HashSet(),
                             var disabledTypes: HashSet<Long> = HashSet(),
                             var silentPush: Boolean = false,
                             var silentTypes: HashSet<Long> = HashSet(),
                             var workCalendar: HashMap<String, Long> = HashMap())
