package ru.gardetra.sbis.catalog_common.delegates.code_validation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Интерфейс для обработки события, когда заведомо известно, что код задублирован
 */
interface ConfirmAddExistsCodeCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

    /**
     * Нажатие кнопок в диалоге
     */
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        when (id) {
            ConfirmationButtonId.OK -> {
                // Without a parent fragment the confirmation is silently dropped, but the
                // container still closes.
                container.parentFragment?.run {
                    onConfirmAddExistsCode(this)
                }
            }
            else -> Unit
        }
        // This runs for every button, CANCEL included, so any press dismisses the dialog.
        container.viewModel.closeContainer()
    }

    /**
     * Сохранить заведомо известный как задублированный код
     */
    fun onConfirmAddExistsCode(fragment: Fragment)

}
