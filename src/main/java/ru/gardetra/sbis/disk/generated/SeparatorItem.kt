/*
 * Separator entry that pairs a UUID with a SeparatorType, QUICK_ACCECSS by default.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SeparatorItem(
    var id: UUID,
    var type: SeparatorType = SeparatorType.QUICK_ACCECSS
)
