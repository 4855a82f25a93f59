package ru.gardetra.sbis.login.obnera.auth.host.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_obnera.R

/**
 * Хост экранов быстрого входа: в его контейнер добавляются экраны авторизации.
 * Результат входа отдаётся родителю под ключом [resultKey].
 */
class HostFragment : Fragment(R.layout.auth_obnera_host_fragment) {

    /** Ключ, под которым родитель ждёт результат входа. */
    val resultKey: String
        get() = requireArguments().getString(ARG_RESULT_KEY).orEmpty()

    companion object {

        private const val ARG_RESULT_KEY = "ARG_RESULT_KEY"
        private const val ARG_CLIENT_ID = "ARG_CLIENT_ID"

        /** Отсутствующий идентификатор клиента передаётся как -1 (его читает HostModule). */
        private const val NO_CLIENT_ID = -1

        /**
         * @param resultKey ключ результата входа
         * @param clientId идентификатор клиента, null если его нет
         */
        fun newInstance(resultKey: String, clientId: Int?): HostFragment = HostFragment().apply {
            arguments = bundleOf(
                ARG_RESULT_KEY to resultKey,
                ARG_CLIENT_ID to (clientId ?: NO_CLIENT_ID)
            )
        }
    }
}
