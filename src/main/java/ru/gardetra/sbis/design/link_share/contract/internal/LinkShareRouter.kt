package ru.gardetra.sbis.design.link_share.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана шаринга ссылки.
 */
internal interface LinkShareRouter : Router<Fragment> {

    /** Открыть ссылку [linkUrl] в браузере. */
    fun openLinkInBrowser(linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Поделиться ссылкой [linkUrl] через приложения. */
    fun shareLink(linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Скопировать ссылку [linkUrl] и показать уведомление [message]. */
    fun showCopyLinkAlertDialog(message: String, linkUrl: String, customCloseContainerAction: (() -> Unit)?)

    /** Показать QR-код ссылки [linkUrl]. */
    fun showQRCodeDialogFragment(linkUrl: String, customCloseContainerAction: (() -> Unit)?)
}
