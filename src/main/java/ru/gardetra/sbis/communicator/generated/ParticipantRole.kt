/*
 * Declares one constant, MEMBER, so values() holds exactly one element.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Роль участника переписки.
 */
@Keep
enum class ParticipantRole {
    MEMBER;
}
