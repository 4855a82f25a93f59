package ru.gardetra.sbis.catalog_decl.screens.marked_group

import android.content.Context

import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Фабрика для создания выпадающей панели групп маркированной продукции.
 */
interface MarkedGroupFragmentFactory {

    /**
     * Создает выпадающий фрагмент список в виде [DialogFragment].
     */
    fun createPanel(context: Context, currentGroup: MarkedProductionGroup?): DialogFragment
}
