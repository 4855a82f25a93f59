package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Класс-реализация [ConfirmationButtonCallback] для кнопок диалоговых окон
 * Под капотом кнопка диалога уведомляет о нажатии через [ConfirmationDialogViewModel]
 *
 * @param key идентификатор обрабатываемого запроса, по которому получается [ConfirmationDialogViewModel]
 */
@Parcelize
class ConfirmationButtonCallbackWithVM(
    val key: String
) : ConfirmationButtonCallback<String>, Parcelable {

    /**
     * The dialog is dismissed before the click is reported.
     */
    override fun onButtonClick(container: SbisContainerImpl, id: String) {
        container.dismiss()
        // The ViewModel lives in the activity's store under [key], so only a collector that uses
        // the same key receives this button id.
        ConfirmationDialogViewModel.from(container.requireActivity(), key).emitBtnClick(id)
    }
}
