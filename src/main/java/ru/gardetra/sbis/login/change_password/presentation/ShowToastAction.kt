package ru.gardetra.sbis.login.change_password.presentation

import ru.gardetra.sbis.design_notification.SbisPopupNotification

/**
 * Класс, отображающий SbisToast с message.
 * Если сообщение пустое, ничего не отображает.
 *
 * @property message текст для отображения.
 * @property router навигация.
 */
internal class ShowToastAction(
    private val message: String?,
    private val router: ChangePasswordRouter
) : () -> Unit {
    override fun invoke() {
        // A null, empty or whitespace-only message shows no toast. The check also lets the
        // compiler treat message as non-null below.
        if (!message.isNullOrBlank()) {
            SbisPopupNotification.pushToast(router.context, message)
        }
    }
}
