/*
 * Wraps a single UUID in a mutable data class with value equality.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Anchor(var id: UUID)
