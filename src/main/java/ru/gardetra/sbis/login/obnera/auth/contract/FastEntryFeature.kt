package ru.gardetra.sbis.login.obnera.auth.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostFragment

/**
 * Экран быстрого входа в приложение.
 */
object FastEntryFeature {

    /** Ключ результата, когда вызывающий свой не передал. */
    const val DEFAULT_RESULT_KEY: String = "FAST_ENTRY_RESULT_KEY"

    /**
     * Создать экран быстрого входа.
     *
     * @param resultKey ключ, под которым родитель получит результат входа
     * @param clientId идентификатор клиента, null если его нет
     */
    fun createFragment(resultKey: String = DEFAULT_RESULT_KEY, clientId: Int? = null): Fragment =
        HostFragment.newInstance(resultKey, clientId)
}
