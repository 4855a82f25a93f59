package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Router экрана редактирования упаковок.
 */
interface EditPacksRouter : Router<Fragment> {

    /**
     * Закрывает ввод значений по упаковке.
     */
    fun close()

    /**
     * Обработать событие [CodeNavEvent].
     */
    fun handleCodeNavEvent(
        codeNavEvent: CodeNavEvent,
        nomName: String?,
        callback: ConfirmAddExistsCodeCallback
    )

    /**
     * Отобразить меню выбора типа кода.
     */
    fun showBarcodeTypeMenu(
        packCodeType: BarcodeType?,
        excludeShort: Boolean
    )

    /**
     * Открыть окно с единицами измерения на выбор.
     */
    fun showChoiceUnitList(
        currentUnit: Packs.Pack?,
        packsList: List<PackWithPrices>
    )

    /**
     * Отобразить сообщение о ошибке.
     */
    fun showError(message: SbisString)

    /**
     * Отобразить меню выбора целочисленности единицы измерения.
     */
    fun showInPackMenu(isFractional: Boolean)
}
