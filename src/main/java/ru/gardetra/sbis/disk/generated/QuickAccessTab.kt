/*
 * Quick-access tab that pairs a registry UUID with a title, which defaults to empty.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class QuickAccessTab(
    var registryId: UUID,
    var title: String = ""
)
