/*
 * Holds one constant, so every value of this type is SUPPORT.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Группа каналов.
 */
@Keep
enum class ChannelGroupType {
    SUPPORT;
}
