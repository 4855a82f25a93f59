/*
 * Declares one constant, NORMAL, the only value values() returns.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Вид коллажа участников.
 */
@Keep
enum class ParticipantsCollageType {
    NORMAL;
}
