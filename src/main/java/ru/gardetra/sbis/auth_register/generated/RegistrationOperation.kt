package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Операция шага во время регистрации.
 *
 */
@Keep
enum class RegistrationOperation {
    /**
     * Проверить номер телефона.
     */
    VALIDATE_PHONE,

    /**
     * Проверить адрес эл. почты.
     */
    VALIDATE_EMAIL,

    /**
     * Получить пароль.
     */
    GET_PASSWORD,

    /**
     * Предложить принять приглашение и переключиться.
     */
    ASK_TO_ACCEPT_INVITATION_AND_SWITCH,

    /**
     * Предложить выйти из аккаунта, прежде чем принять приглашение.
     */
    ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION,

    /**
     * Сообщить, что регистрация будет объединена с существующим аккаунтом
     */
    INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT,

    /**
     * Завершить регистрацию.
     */
    CALL_COMPLETE_REGISTRATION
}
