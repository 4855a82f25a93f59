package ru.gardetra.sbis.verification_decl.login.event

/**
 * Событие сессии авторизации.
 *
 * @property eventType тип события
 * @property domain домен, на котором произошло событие
 * @property isNewAccount вход выполнен в новый аккаунт
 * @property isAuthUiFinished экраны авторизации завершены
 * @property isSessionReset сессия сброшена (токен очищен)
 */
data class AuthEvent @JvmOverloads constructor(
    @JvmField val eventType: EventType,
    @JvmField val domain: String,
    @JvmField val isNewAccount: Boolean = false,
    @JvmField val isAuthUiFinished: Boolean = false,
    @JvmField val isSessionReset: Boolean = false
) {

    /** Тип события. */
    enum class EventType {
        LOGIN,
        LOGOUT,
        AUTHORIZED
    }
}
