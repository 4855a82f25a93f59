package ru.gardetra.sbis.auth_request_code.host.presentation.router

import android.content.Context
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Навигация экрана запроса кода: окна с ошибкой ждут, пока экран на виду, тосты показываются сразу.
 *
 * @property context контекст экрана, из него берутся строки и показываются тосты.
 */
class CodeHostRouter(
    val context: Context,
    private val commandRunner: FragmentCommandRunner<CodeHostFragment>
) {

    /** Показать окно с ошибкой [message]. */
    fun showError(message: String) = commandRunner.runCommandSticky(ErrorMessageAction(this, message))

    /** Показать тост [message]. */
    fun showToast(message: String?) = ShowToastMessageAction(message, this).invoke()
}
