package ru.gardetra.sbis.catalog_decl.screens.marked_type

import android.content.Context

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Фабрика для создания выпадающей панели типов маркированной продукции.
 */
interface MarkedTypeFragmentFactory {

    /**
     * Создает выпадающий фрагмент список в виде [DialogFragment].
     */
    fun createPanel(
        context: Context,
        currentType: MarkedProductionType?,
        currentGroup: MarkedProductionGroup?
    ): DialogFragment
}
