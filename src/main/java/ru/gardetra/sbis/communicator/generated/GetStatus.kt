/*
 * Declares one constant, SUCCES_LOCAL_CACHE, so values() returns a single element.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Откуда получены данные.
 */
@Keep
enum class GetStatus {
    SUCCES_LOCAL_CACHE;
}
