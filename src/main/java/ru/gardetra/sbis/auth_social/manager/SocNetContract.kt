package ru.gardetra.sbis.auth_social.manager

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent

/**
 * Авторизатор одной социальной сети.
 * Фабрики авторизаторов объявлены расширениями [Companion].
 */
interface SocNetContract {

    /** Запустить авторизацию через соцсеть. */
    suspend fun auth()

    /** Получатель результата авторизации. */
    fun interface Callbacks {

        /** Результат авторизации разобран. */
        fun onResultParsed(event: SocialAuthEvent)
    }

    companion object
}
