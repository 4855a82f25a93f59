package ru.gardetra.sbis.catalog_common.view

import androidx.fragment.app.Fragment

/**
 * Показывает фрагмент поверх карточки номенклатуры.
 */
interface ShowFragmentInNomenclatureInterface {

    fun showFragment(fragment: Fragment)
}
