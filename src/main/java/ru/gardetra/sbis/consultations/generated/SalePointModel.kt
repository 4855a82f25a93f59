/*
 * Mutable value holding a sale point's display fields, chat flag and optional sync time; every
 * field has a default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SalePointModel(
    var id: UUID = UUID(0, 0),
    var name: String = "",
    var icon: String = "",
    var address: String = "",
    var category: String = "",
    var chatsEnabled: Boolean = true,
    var syncDate: Date? = null
)
