package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Результат входа через социальную сеть.
 *
 * @property authData данные для входа
 * @property errorMessage текст ошибки
 * @property success вход в социальной сети удался
 */
data class SocialAuthEvent(
    val authData: SocialAuthData?,
    val errorMessage: String? = null,
    val success: Boolean = false
)
