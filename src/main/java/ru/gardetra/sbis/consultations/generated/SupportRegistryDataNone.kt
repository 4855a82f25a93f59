package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Нет.
 *
 * @property fake Фейк.
 */
@Keep
data class SupportRegistryDataNone(
    
    var fake: Boolean = false
)
