/*
 * Data holder pairing an integer id with a login string; @Keep stops shrinkers from removing or
 * renaming it.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class LoginInfo(
    var id: Int = 0,
    var login: String = ""
)
