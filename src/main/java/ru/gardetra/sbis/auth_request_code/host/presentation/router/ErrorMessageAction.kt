package ru.gardetra.sbis.auth_request_code.host.presentation.router

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

internal class ErrorMessageAction(
    private val router: CodeHostRouter,
    private val errorMessage: String
) : (CodeHostFragment, FragmentManager) -> Unit {

    override fun invoke(
        fragment: CodeHostFragment,
        _fragmentManager: FragmentManager,
    ) {
        // Title comes from a shared login string and the message is shown as given; dismissing
        // (its OK button) runs ErrorMessageDismissAction.
        ConfirmationDialog.UseCase.OkDialog(
            title = router.context.getString(R.string.auth_common_error),
            description = errorMessage,
            style = ConfirmationDialogStyle.ERROR,
            listener = ErrorMessageDismissAction
        ).show(_fragmentManager)
    }
}
