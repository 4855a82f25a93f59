package ru.gardetra.sbis.login.change_password.presentation

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Навигация экрана смены пароля: окна с ошибкой ждут, пока экран на виду, тосты показываются сразу.
 *
 * @property context контекст экрана, из него показываются тосты.
 */
internal class ChangePasswordRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<ChangePasswordFragment>,
    private val fragment: ChangePasswordFragment,
    val context: Context
) {

    /** Показать окно с ошибкой [message]. */
    fun showError(message: String) = commandRunner.runCommandSticky(ShowErrorAction(message))

    /** Показать тост [message]. */
    fun showToast(message: String?) = ShowToastAction(message, this).invoke()

    /** Закрыть экран. */
    fun close() {
        if (fragment.isAdded) fragment.parentFragmentManager.popBackStack()
    }
}
