package ru.gardetra.sbis.login.common.registration.domain.datastructures

import java.io.Serializable
import java.util.Date

/**
 * Данные пользователя для регистрации, полученные, например, от социальной сети.
 *
 * @property isEditAllowed пользователь может изменить данные
 */
data class UserRegistrationData(
    val name: String? = null,
    val surname: String? = null,
    val patronymic: String? = null,
    val gender: UserGender? = null,
    val birthday: Date? = null,
    val email: String? = null,
    val isEditAllowed: Boolean = true
) : Serializable
