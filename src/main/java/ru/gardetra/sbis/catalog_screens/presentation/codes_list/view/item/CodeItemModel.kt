/*
 * Immutable state of one editable code row: the saved code and type next to their edited copies,
 * plus four separate error flags. The edited values default to the saved ones, so a new model
 * starts with hasChanges false. For example, code null gives changeCode null. Updates go through
 * copy, which keeps identifier, while a fresh model draws a new random identifier unless one is
 * passed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item

import java.util.UUID
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.view.ItemInterfaceWithId
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Модель строки списка кодов номенклатуры.
 *
 * @property code сохранённый код
 * @property barcodeTypeVm сохранённый тип кода
 * @property changeCode редактируемый текст кода
 * @property changeBarCodeTypeVm редактируемый тип кода
 */
data class CodeItemModel(
    val identifier: UUID = UUID.randomUUID(),
    val isSelected: Boolean = false,
    val isNew: Boolean = false,
    val code: PartyAndCode?,
    val barcodeTypeVm: BarCodeTypeVm,
    val changeCode: String? = code?.code,
    val changeBarCodeTypeVm: BarCodeTypeVm = barcodeTypeVm,
    val hasEmptyCodeError: Boolean = false,
    val isCodeExistsError: Boolean = false,
    val isAlreadyExistError: Boolean = false,
    val errorCodeNotValid: Boolean = false
) : ItemInterfaceWithId {

    /**
     * Exposes identifier as the list id, so a row keeps its id across copies.
     */
    override val id: UUID
        get() = identifier

    /** Отличаются ли редактируемые код или тип от сохранённых. */
    val hasChanges: Boolean
        get() = changeCode != code?.code || changeBarCodeTypeVm != barcodeTypeVm

    /**
     * Based on the saved type, not on changeBarCodeTypeVm.
     */
    val isCustomNomCode: Boolean
        get() = barcodeTypeVm == BarCodeTypeVm.CUSTOM_NOMENCLATURE

    val isUserNomCode: Boolean
        get() = barcodeTypeVm == BarCodeTypeVm.USER

    val isEmptyCode: Boolean
        get() = hasEmptyCodeError

    val isLocalCodeExists: Boolean
        get() = isAlreadyExistError

    val isNotValidCode: Boolean
        get() = errorCodeNotValid

    /**
     * True if any of the four flags is set. isCodeExistsError has no alias getter, so only
     * hasError covers it.
     */
    val hasError: Boolean
        get() = hasEmptyCodeError || isCodeExistsError || isAlreadyExistError || errorCodeNotValid

    /** Копия без признаков ошибок. */
    fun resetError(): CodeItemModel = copy(
        hasEmptyCodeError = false,
        isCodeExistsError = false,
        isAlreadyExistError = false,
        errorCodeNotValid = false
    )
}
