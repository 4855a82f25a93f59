/*
 * Handles the actions of a link share screen: opening the link in a browser, sending it through
 * the system share chooser, copying it with a success popup, and showing it as a QR code dialog.
 * Each action runs inside execute from FragmentRouter and then closes the container. The caller's
 * customCloseContainerAction does the closing when given; otherwise closeScreen does. The context
 * or activity is taken before the container closes and is then used for the launch.
 */
package ru.gardetra.sbis.design.link_share.presentation.router

import android.content.Intent
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Реализация роутера.
 */
internal class LinkShareRouterImpl : FragmentRouter(), LinkShareRouter {

    /**
     * If the parent fragment is a DialogFragment, it is dismissed allowing state loss; otherwise
     * one entry is popped from the activity's fragment back stack.
     */
    private fun closeScreen() {
        execute {
            if (parentFragment is DialogFragment) {
                (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    override fun openLinkInBrowser(linkUrl: String, customCloseContainerAction: (() -> Unit)?) {
        execute {
            val context = requireContext()
            // Only one close path runs, because a non-null custom action replaces closeScreen
            // rather than adding to it.
            if (customCloseContainerAction != null) customCloseContainerAction.invoke()
            else closeScreen()
            context.openInBrowserApp(linkUrl)
        }
    }

    override fun shareLink(linkUrl: String, customCloseContainerAction: (() -> Unit)?) {
        execute {
            val context = requireContext()
            if (customCloseContainerAction != null) customCloseContainerAction.invoke()
            else closeScreen()
            // A plain-text ACTION_SEND intent carries the link as EXTRA_TEXT, and createChooser
            // with a null title lets the user pick the receiving app.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, linkUrl)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    override fun showCopyLinkAlertDialog(
        message: String,
        linkUrl: String,
        customCloseContainerAction: (() -> Unit)?
    ) {
        execute {
            // The link is copied and the popup is pushed before the container closes.
            ClipboardManager.copyToClipboard(requireContext(), linkUrl)
            SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
            if (customCloseContainerAction != null) customCloseContainerAction.invoke()
            else closeScreen()
        }
    }

    override fun showQRCodeDialogFragment(
        linkUrl: String,
        customCloseContainerAction: (() -> Unit)?
    ) {
        execute {
            val activity = requireActivity()
            val closeAction = {
                if (customCloseContainerAction != null) customCloseContainerAction.invoke()
                else closeScreen()
            }
            // The dialog body is built by LinkShareQRContentCreator from the link, it has only an
            // OK button, and it is cancelable. It is shown on the activity's fragment manager, so
            // closing the container's fragment does not remove it.
            ConfirmationDialog(
                BaseContentProvider(null, null, LinkShareQRContentCreator(linkUrl)),
                { OK },
                ConfirmationDialogStyle.PRIMARY,
                buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
                isCancelable = true
            )
                .show(activity.supportFragmentManager)
            // Контейнер закрывается сразу после показа диалога
            closeAction.invoke()
        }
    }
}
