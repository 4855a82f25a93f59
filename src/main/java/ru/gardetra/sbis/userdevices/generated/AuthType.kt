/*
 * Enum with one constant, OTHER, and no fields or methods.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

@Keep
enum class AuthType {
    OTHER
}
