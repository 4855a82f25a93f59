package ru.gardetra.sbis.login.obnera.auth.host.domain

/**
 * Данные, введённые на экране заполнения профиля, до подтверждения телефона.
 *
 * @property phoneNumber телефон, null если его нет
 * @property nameSurname фамилия и имя
 * @property birthday дата рождения строкой
 * @property isMan пол мужской
 * @property email почта
 */
data class UserInput(
    val phoneNumber: String?,
    val nameSurname: String,
    val birthday: String,
    val isMan: Boolean,
    val email: String
)
