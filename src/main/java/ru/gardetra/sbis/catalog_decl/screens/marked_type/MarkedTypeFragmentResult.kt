package ru.gardetra.sbis.catalog_decl.screens.marked_type

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Результат выбора типа маркированной продукции.
 */
sealed interface MarkedTypeFragmentResult : Parcelable {

    /**
     * Изменение выбранного типа маркированной продукции.
     */
    @Parcelize
    class ChangeMarkedTypeModel(val currentType: MarkedProductionType) : MarkedTypeFragmentResult
}
