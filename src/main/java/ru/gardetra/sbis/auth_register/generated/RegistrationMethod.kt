/*
 * Declares no constants, so a variable of this type can only hold null.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
enum class RegistrationMethod {

}
