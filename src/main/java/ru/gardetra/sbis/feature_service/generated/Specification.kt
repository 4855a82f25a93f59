/*
 * Holds one mutable record per feature, optionally tied to a client and user, with timestamps,
 * payload, type codes, an invalidation interval, flags and a stored cloud result.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Specification (
    var feature: String = "",
    var client: Long? = null,
    var user: Long? = null,
    var lastUpdate: Date = Date(),
    var lastGenError: Date? = null,
    var data: String? = null,
    var type: String = "a",
    var typeV2: String = "0000000000000002",
    var invalidation: Int = 60,
    var state: Boolean = false,
    var needUpdate: Boolean = true,
    var sendEvent: Boolean = false,
    var cloudResult: String = "{ \"i\": 60, \"f\": {\"s\": 0}, \"s\": \"0000000000000002\", \"r\": {\"s\": 0} }",
    var dateUpdateAfter: Date? = null,
    var flags: String? = null
)
