/*
 * Enum with two constants, ALL and CURRENT_USER, and nothing else.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
enum class UserExtType {
    ALL,
    CURRENT_USER
}
