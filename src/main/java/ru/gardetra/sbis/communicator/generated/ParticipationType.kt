package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Кто может участвовать в чате.
 */
@Keep
enum class ParticipationType {
    ONLY_EMPLOYEES;
}
