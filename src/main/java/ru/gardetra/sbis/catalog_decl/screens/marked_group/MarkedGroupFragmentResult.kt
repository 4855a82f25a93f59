package ru.gardetra.sbis.catalog_decl.screens.marked_group

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат выбора группы маркированной продукции.
 */
sealed interface MarkedGroupFragmentResult : Parcelable {

    /**
     * Изменение выбранной группы.
     */
    @Parcelize
    class ChangeMarkedGroupModel(val currentGroup: MarkedGroupModel?) : MarkedGroupFragmentResult
}
