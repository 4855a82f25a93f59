/*
 * Turns the outcome of a barcode check into on-screen feedback inside a fragment, so its members
 * run as extensions on a Fragment through a class that implements this interface.
 * handleCodeValidationNavEvent picks one of two paths. An already used code opens a confirmation
 * dialog in the fragment's child fragment manager, and the button pressed goes to the supplied
 * callback. A locally duplicated or invalid code marks the input as an error, hides the keyboard
 * and shows a tooltip under the input, or a popup notification when no tooltip host or input is
 * given.
 */
package ru.gardetra.sbis.catalog_common.delegates.code_validation

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.code_validation.CheckCodeResult
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Интерфейс для работы со штрихкодами.
 * Обработка событий валидации штрихкодов, отображение тултипов и диалогов
 */
interface CodeValidationFragmentDelegate {

    /**
     * Обработка события валидации штрихкода
     */
    fun Fragment.handleCodeValidationNavEvent(
        tooltipInterface: TooltipInterface? = null,
        nomenclatureName: String?,
        result: CodeValidationNavEvent,
        codeInputView: TextInputView? = null,
        code: String?,
        codeType: BarcodeType?,
        callback: ConfirmAddExistsCodeCallback
    ) {
        // The when is exhaustive over the sealed CodeValidationNavEvent, so adding a new event
        // type forces a branch here.
        when (result) {
            is CodeValidationNavEvent.CodeExists -> {
                // ConfirmAddExistsCodeCallback extends ConfirmationButtonCallback, so it is passed
                // straight to the dialog as the button handler.
                showAlertOnValidationCodeResult(
                    nomenclatureName = nomenclatureName,
                    result = result.codeResult,
                    allowAddExists = result.allowAddExists,
                    code = code,
                    callback = callback
                )
            }

            CodeValidationNavEvent.LocalCodeExists -> {
                codeInputView?.run {
                    hideKeyboardIfNeeded()
                    // An Error with an empty message only turns the field into the error state;
                    // the readable text is shown by the tooltip or popup below.
                    setValidationStatus(ValidationStatus.Error(""))
                }
                showTooltip(
                    tooltipInterface,
                    codeInputView,
                    getString(
                        R.string.catalog_common_exist_error, code
                    )
                )
            }

            CodeValidationNavEvent.NotValidCode -> {
                codeInputView?.run {
                    hideKeyboardIfNeeded()
                    setValidationStatus(ValidationStatus.Error(""))
                }
                // If codeType is null, or mapTo gives null for it, no message is shown at all and
                // the user sees only the red input.
                if (codeType != null) {
                    BarCodeTypeVm.mapTo(codeType)?.let { barCodeType ->
                        showTooltip(
                            tooltipInterface,
                            codeInputView,
                            getString(
                                R.string.catalog_common_validate_error,
                                getString(
                                    barCodeType.description
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard only when it is visible, so the hide call is skipped when there is
     * nothing to hide.
     */
    private fun View.hideKeyboardIfNeeded() {
        if (KeyboardUtils.isKeyboardVisible(this)) {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * Uses the fragment's root view and does nothing when the view is null, for example after the
     * view has been destroyed.
     */
    private fun Fragment.hideKeyboard() {
        view?.run {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    private fun Fragment.showTooltip(
        tooltipInterface: TooltipInterface?,
        sourceView: View?,
        text: String
    ) {
        // Falls back to a global error popup when either the anchor view or the tooltip host is
        // missing, so the message is never dropped.
        if (sourceView == null || tooltipInterface == null) {
            SbisPopupNotification.push(
                style = SbisPopupNotificationStyle.ERROR,
                message = text,
            )
        } else {
            tooltipInterface.showTooltip(
                fragment = this,
                view = sourceView,
                text = text,
                state = TooltipState.ERROR,
                position = TooltipPosition.BOTTOM,
                pointerPosition = TooltipPointerPosition.START
            )
        }
    }

    /**
     * Показать диалог в случае невалидного результат проверки кода
     *
     * @param nomenclatureName - Название номенклатуры на завершение ввода
     * @param result - экземпляр [CheckCodeResult]
     * @param code - код в инпуте
     * @param allowAddExists - признак возможности сохранения дубля
     */
    @SuppressLint("StringFormatMatches")
    private fun Fragment.showAlertOnValidationCodeResult(
        nomenclatureName: String?,
        result: CheckCodeResult,
        allowAddExists: Boolean,
        code: String?,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ) {
        // The keyboard is closed first so it does not stay over the dialog.
        hideKeyboard()
        // When duplicates are allowed, the subtitle mentions the code, the product that already
        // owns it and the current product; otherwise it mentions only the code and the owning
        // product.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                getString(R.string.catalog_common_online_exist_title),
                if (allowAddExists) getString(
                    R.string.catalog_common_online_exist_subtitle,
                    code,
                    result.nomName,
                    nomenclatureName
                ) else getString(R.string.catalog_common_online_exist_strong_subtitle, code, result.nomName)
            ),
            style = ConfirmationDialogStyle.ERROR,
            tag = ERROR_DIALOG_EXIST_CODE,
            buttonsProvider = {
                if (allowAddExists) {
                    // OK confirms saving the duplicate; Cancel dismisses it.
                    OK_CANCEL
                } else {
                    // The single button is shown as OK but reports CANCEL, so a callback that
                    // saves only on OK, such as ConfirmAddExistsCodeCallback, just closes the
                    // dialog.
                    OK.map { it.copy(id = ConfirmationButtonId.CANCEL) }
                }
            },
            callback = callback
        ).show(
            fragmentManager = childFragmentManager,
            dimType = DimType.SHADOW
        )
    }


    private companion object {
        /**
         * Tag under which the dialog is shown in the child fragment manager.
         */
        const val ERROR_DIALOG_EXIST_CODE = "ERROR_DIALOG_EXIST_CODE"
    }

}
