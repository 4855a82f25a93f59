package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

/** Минимальные данные для регистрации пользователя */
@Keep
data class UserRegistrDataMin(
    var surname: String = "",
    var name: String = "",
    var isRegister: Boolean = false,
    var pictureLink: String = "",
    var birthdate: Date? = null,
    var publicBirthDate: Boolean? = null,
    var gender: GenderType? = null,
    var email: String? = null
)
