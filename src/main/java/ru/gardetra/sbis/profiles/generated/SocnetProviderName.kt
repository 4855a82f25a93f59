package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Провайдер социальной сети.
 */
@Keep
enum class SocnetProviderName {
    /** прочие */
    OTHER;
}
