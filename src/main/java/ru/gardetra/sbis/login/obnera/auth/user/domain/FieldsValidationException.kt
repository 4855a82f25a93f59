package ru.gardetra.sbis.login.obnera.auth.user.domain

/**
 * Поля экрана заполнения профиля не прошли проверку.
 *
 * @property nameSurnameValid имя и фамилия верны
 * @property birthdayValid дата рождения верна
 * @property emailValid почта верна
 * @property termsChecked правила приняты
 */
class FieldsValidationException(
    val nameSurnameValid: Boolean,
    val birthdayValid: Boolean,
    val emailValid: Boolean,
    val termsChecked: Boolean
) : Exception()
