package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Вид диалога по участникам.
 */
@Keep
enum class DialogPersonType {
    UNKNOWN_TYPE;
}
