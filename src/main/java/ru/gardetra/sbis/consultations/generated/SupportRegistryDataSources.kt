package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Каналы.
 *
 * @property fake Фейк.
 */
@Keep
data class SupportRegistryDataSources(
    
    var fake: Boolean = false
)
