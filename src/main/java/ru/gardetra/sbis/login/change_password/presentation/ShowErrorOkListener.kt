package ru.gardetra.sbis.login.change_password.presentation

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.ContainerViewModel

/** Кнопка "ОК" окна с ошибкой только закрывает окно: экран остаётся, чтобы поправить ввод. */
internal object ShowErrorOkListener : ConfirmationDialog.Listener {

    override fun onButtonClick(viewModel: ContainerViewModel, buttonId: ConfirmationButtonId) =
        viewModel.closeContainer()
}
