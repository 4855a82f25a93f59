/*
 * Open or closed chat kind, separate from the Short-coded consultations ChannelType.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип канала (чата).
 */
@Keep
enum class ChannelType {
    OPEN,
    CLOSED;
}
