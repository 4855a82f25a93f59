package ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Same text as the key passed literally in showConfirmRemoveDialog of CodesListRouterImpl; the two
 * must stay equal.
 */
private const val CONFIRM_REMOVE_DIALOG_KEY = "CONFIRM_REMOVE_DIALOG_KEY"

/**
 * Screen actions of the codes list; the implementation runs each one inside execute against the
 * attached Fragment.
 */
internal interface CodesListRouter: Router<Fragment> {

    /**
     * Открытие сканнера штрих кода
     */
    fun showBarcodeScanner()

    /**
     * Показ диалога подтверждения удаления
     */
    fun showConfirmRemoveDialog()

    /**
     * Управление событиями, связанными с проверкой кода
     */
    fun handleCodeNavEvent(codeNavEvent: CodeNavEvent, nomName: String?, callback: ConfirmAddExistsCodeCallback)

    /**
     * Скрыть клавиатуру
     */
    fun hideKeyboard()

    /**
     * Выбор типа кода
     */
    fun chooseBarcodeType(item: CodeItemModel, tag: String, codes: List<CodeItemModel>)

    /**
     * Обработки результата сохранения данных на экране
     */
    fun successSaveCode(
        customNomenclature: String?,
        customCodeType: BarCodeTypeVm?,
        article: String?,
        codesList: List<PartyAndCode>
    )

    /**
     * Отображение ошибки
     *
     * @param message сообщение об ошибке
     */
    fun showError(message: SbisString)
}
