package ru.gardetra.sbis.catalog_decl.screens.packs

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices

/**
 * Интерфейс для взаимодействия с компонентом упаковок.
 */
interface NomPacksComponentInterface {

    /**
     * Callback для показа фрагмента.
     */
    var onShowFragment: (Fragment) -> Unit

    /**
     * Callback получения результата.
     */
    var onResult: (NomPacksComponentResultModel) -> Unit

    /**
     * Показать список единиц измерения.
     */
    fun showDisplayUnitListDialog(model: NomPacksComponentModel)

    /**
     * Показать список упаковок.
     */
    fun showPacksListDialog(model: NomPacksComponentModel)

    /**
     * Показать редактирование единиц измерения.
     */
    fun showEditUnitsDialog(pack: PackWithPrices?, model: NomPacksComponentModel)

    /**
     * Показать редактирование упаковки.
     */
    fun showEditPacksDialog(pack: PackWithPrices?, model: NomPacksComponentModel)
}
