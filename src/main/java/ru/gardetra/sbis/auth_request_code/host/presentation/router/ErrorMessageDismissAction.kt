package ru.gardetra.sbis.auth_request_code.host.presentation.router

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.ContainerViewModel

/** Кнопка "ОК" окна с ошибкой только закрывает окно: экран запроса кода остаётся. */
internal object ErrorMessageDismissAction : ConfirmationDialog.Listener {

    override fun onButtonClick(viewModel: ContainerViewModel, buttonId: ConfirmationButtonId) =
        viewModel.closeContainer()
}
