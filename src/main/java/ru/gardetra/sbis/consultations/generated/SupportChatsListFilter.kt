/*
 * Chooses which support-chat type to list, defaulting to SABY_SUPPORT.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
data class SupportChatsListFilter(
    var type: SupportChatsType = SupportChatsType.SABY_SUPPORT
)
