/*
 * Narrows the host router to the transitions the profile screen uses, forwarding each call
 * unchanged to HostRouter. It can be injected per fragment scope, and UserFragment also builds it
 * directly.
 */
package ru.gardetra.sbis.login.obnera.auth.user.presentation

import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.obnera.auth.host.presentation.HostRouter

/**
 * Маршрутизатор экрана заполнения профиля [UserFragment]: все переходы идут через хост.
 */
@FragmentScope
internal class UserRouter @Inject constructor(
    private val hostRouter: HostRouter
) {

    fun showLinkInWebView(link: String) = hostRouter.showLinkInWebView(link)

    fun showError(@StringRes textId: Int) = hostRouter.showError(textId)

    fun showError(text: String) = hostRouter.showError(text)

    fun showSocnetConfirmFragment() = hostRouter.showSocnetConfirmFragment()

    fun exitWithFakeResult() = hostRouter.exitWithFakeResult()

    fun exit() = hostRouter.exit()
}
