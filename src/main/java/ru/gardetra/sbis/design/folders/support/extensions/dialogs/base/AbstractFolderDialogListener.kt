/*
 * Handles the buttons of the folder confirmation dialog with a text input. Cancel only closes the
 * container. Otherwise, blank text marks the input with an error and keeps the dialog open.
 * Non-blank text looks up the FoldersProvider in the fragment hierarchy and starts the subclass's
 * handleResult. The container closes right after subscribing, without waiting for the Single. A
 * later unsuccessful Result opens a separate error dialog with one OK button, whose callback only
 * closes it.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import android.annotation.SuppressLint
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.toolbox_decl.Result
import timber.log.Timber

/**
 * Обработчик результата диалога изменения папки.
 * Просто закрывает диалог при нажатии кнопки "Отмена".
 * Закрывает диалог и отображает ошибку, если не удалось изменить папку.
 * @property handleResult выносит логику создания/удаления папки.
 * @param viewModelKey ключ вью модели, в которой хранится [FoldersProvider]
 */
internal abstract class AbstractFolderDialogListener(
    private val viewModelKey: String?,
) : ConfirmationButtonCallback<ConfirmationButtonId> {

    @SuppressLint("CheckResult")
    override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) {
        if (buttonId == ConfirmationButtonId.CANCEL) {
            container.viewModel.closeContainer()
            return
        }

        val content = container.view
            ?.findViewById<TextInputView>(ru.gardetra.sbis.design.design_confirmation.R.id.design_confirmation_text_input)

        // A missing input view or a null value skips this check, so handleResult may receive null
        // text.
        if (content?.value?.isBlank() == true) {
            content.validationStatus = ValidationStatus.Error("")
            return
        }

        val foldersProvider = resolveFoldersProvider(viewModelKey, container)
        // The returned Disposable is dropped. A thrown error is only logged, while an unsuccessful
        // Result opens the error dialog on the container's parent fragment manager.
        handleResult(content?.value?.toString(), foldersProvider).subscribe(
                { result: Result ->
                    if (!result.success) {
                        createErrorDialog(result.errorText,
                                ru.gardetra.sbis.base_components.R.string.base_components_dialog_button_ok)
                                .show(container.parentFragmentManager)
                    }
                },
                { t: Throwable -> Timber.e(t) })
        // Runs right after subscribe, so the dialog is already closed when a delayed Single
        // completes.
        container.viewModel.closeContainer()
    }

    abstract fun handleResult(text: String?, foldersProvider: FoldersProvider): Single<Result>

    private fun createErrorDialog(message: String, buttonText: Int): ConfirmationDialog<ConfirmationButtonId> {
        return ConfirmationDialog(
                message,
                null,
                {
                    listOf<ButtonModel<ConfirmationButtonId>>(
                            ButtonModel(ConfirmationButtonId.YES, buttonText)
                    )
                },
                callback = ErrorDialogButtonCallback()
        )
    }

    /**
     * Parcelize makes the callback Parcelable so it can be stored with the error dialog. It closes
     * that dialog on any button.
     */
    @Parcelize
    class ErrorDialogButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(container: SbisContainerImpl, buttonId: ConfirmationButtonId) {
            container.viewModel.closeContainer()
        }
    }
}
