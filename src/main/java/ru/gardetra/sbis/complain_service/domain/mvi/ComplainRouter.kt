/*
 * Performs the complaint screen's navigation on the fragment supplied through execute. It closes
 * the screen, shows a dialog asking to confirm going to tech support, acts on that dialog's button
 * result, and hands off to the comment dialog. The confirmation dialog is kept in a field between
 * showGoToHelpDialog and handleMoveToHelpDialogResult so the result handler can dismiss it. Its
 * tag must match the one ComplainController.onButtonClick checks.
 */
package ru.gardetra.sbis.complain_service.domain.mvi

import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.ComplainServicePlugin
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.complain_service.domain.ComplainCommentDialogFragment
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Роутер для Жалобы.
 */
private const val SABY_HELP_URI = "https://help-one.example/help/another/tech_support"
private const val SETTY_HELP_URI = "https://help-two.example/ru/support"

internal class ComplainRouter : FragmentRouter() {

    /**
     * Null until the help dialog is first shown; after that it holds the most recently shown
     * dialog, which the result handler dismisses.
     */
    private var goToHelpDialog: SbisContainerImpl? = null

    /**
     * Функция закрытия жалобы.
     */
    fun closeScreen() {
        execute { fragment ->
            val isChildPoped = popBackStackChildFragmentIfNeed(fragment)
            // If a child fragment was popped, that pop uses up the close step. Only otherwise is
            // the enclosing movable dialog dismissed, and nothing happens when the parent is not
            // such a dialog.
            if (!isChildPoped) {
                (fragment.parentFragment as? ContainerMovableDialogFragment)?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Функция показа диалога подтверждения перехода к службе тех. поддержки.
     */
    fun showGoToHelpDialog() {
        execute { fragment ->
            goToHelpDialog = ConfirmationDialog<Any>(
                null,
                description = fragment.getString(R.string.complain_move_to_help_comment),
                style = ConfirmationDialogStyle.ERROR,
                tag = "CONFIRM_GO_TO_HELP_DIALOG_TAG",
                buttonsProvider = {
                    listOf(
                        ButtonModel(
                            ConfirmationButtonId.OK,
                            R.string.complain_service_confirmation_ok,
                            contentDescription = fragment.getString(R.string.complain_service_confirmation_ok)
                        ),
                        ButtonModel(
                            id = ConfirmationButtonId.YES,
                            textRes = R.string.complain_service_confirmation_go,
                            style = getDangerButtonStyle(),
                            contentDescription = fragment.getString(R.string.complain_service_confirmation_go)
                        )
                    )
                }
            ).show(fragment.childFragmentManager)
        }
    }

    /**
     * Функция обработки результатов диалога подтверждения перехода к службе тех. поддержки.
     */
    fun handleMoveToHelpDialogResult(
        id: String
    ) {
        execute { fragment ->
            goToHelpDialog?.dismiss()
            // The dialog is dismissed for any button, but only the YES button, compared by its
            // string form, opens support; OK only closes the dialog.
            if (id == ConfirmationButtonId.YES.toString()) moveToHelp()
        }
    }

    /**
     * Функция, осуществляющая переход в тех.поддержку.
     */
    private fun moveToHelp() {
        // The plugin's link controller is cast to OpenLinkController.Provider; an object of any
        // other type would throw ClassCastException here.
        val appOpenLinkController =
            (ComplainServicePlugin.openLinkController.get() as OpenLinkController.Provider).openLinkController
        appOpenLinkController.processAndForget("https://support.example/help/another/tech_support")
    }

    /**
     * Функция, показывающая диалог с полем для ввода комментария.
     */
    fun showComplainDialogFragment(useCase: ComplainUseCase) {
        execute { fragment ->
            fragment.parentFragment?.parentFragmentManager?.run {
                ComplainCommentDialogFragment.showComplainDialogFragment(
                    fragmentManager = this,
                    complainUseCase = useCase
                )
            }
            // The comment dialog is shown through the grandparent's fragment manager, and then
            // this screen is closed. If either parent is missing, no dialog is shown, but the
            // screen still closes.
            closeScreen()
        }
    }
}
