package ru.gardetra.sbis.auth_social.web.esia.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import javax.inject.Inject

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner

/**
 * Роутер экрана авторизации через ЕСИА.
 */
@FragmentScope
internal class EsiaRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<Fragment>
) {

    /**
     * Установить результат с [authData] в FragmentResult.
     */
    fun setResult(authData: String) {
        // The bundle holds authData under ESIA_AUTH_DATA, and the result is keyed by
        // SF_ESIA_RESULT. The listener must read both with the same keys.
        commandRunner.runCommandSticky { fragment: Fragment, _ ->
            fragment.setFragmentResult(SF_ESIA_RESULT, bundleOf(ESIA_AUTH_DATA to authData))
        }
    }

    /**
     * Отобразить всплывающее уведомление об ошибке с указанным [message].
     */
    fun showError(message: String) {
        // Needs no fragment, so it runs directly instead of going through commandRunner.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    /**
     * These keys are shared by setResult and whoever listens for the result. Renaming one side
     * alone means the result is never received.
     */
    companion object {

        /**
         * Ключ ФрагментРезалт
         */
        const val SF_ESIA_RESULT = "SF_ESIA_RESULT"

        /**
         * Ключ, по которому имплемент-модуль возвращает данные авторизации
         */
        const val ESIA_AUTH_DATA = "ESIA_AUTH_DATA"
    }

}
