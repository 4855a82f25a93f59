package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.Date

//---------------------------------------------------
// Абстрактная сущность, содержащая всю необходимую
// информацию для регистрации пользователя.
//---------------------------------------------------

@Keep
data class UserRegistrData(
    var surname: String = "",
    var name: String = "",
    var patronymic: String = "",
    var login: String = "",
    var password: String = "",
    var isRegister: Boolean = false,
    var isNew: Boolean = false,
    var mobile: String = "",
    var isMobileConfirmed: Boolean = false,
    var pictureLink: String = "",
    var birthdate: Date? = null,
    var publicBirthDate: Boolean? = null,
    var gender: GenderType? = null,
    var email: String? = null
)
