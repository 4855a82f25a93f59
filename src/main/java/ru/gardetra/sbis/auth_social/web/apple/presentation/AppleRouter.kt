package ru.gardetra.sbis.auth_social.web.apple.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner

/**
 * Роутер экрана входа через Apple.
 */
@FragmentScope
internal class AppleRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<Fragment>
) {

    /** Вернуть данные входа [authData] результатом фрагмента [SF_APPLE_RESULT]. */
    fun setResult(authData: String) {
        commandRunner.runCommandSticky { fragment: Fragment, _ ->
            fragment.setFragmentResult(SF_APPLE_RESULT, bundleOf(APPLE_AUTH_DATA to authData))
        }
    }

    /** Показать уведомление об ошибке [message]. */
    fun showError(message: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, message)
    }

    companion object {

        /** Ключ результата фрагмента. */
        const val SF_APPLE_RESULT = "SF_APPLE_RESULT"

        /** Ключ данных входа в результате. */
        const val APPLE_AUTH_DATA = "APPLE_AUTH_DATA"
    }
}
