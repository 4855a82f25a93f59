/*
 * Declares the callback the marked-group panel calls when a row is clicked.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel

internal interface MarkedGroupActions {
    fun updateMarkedProductionGroup(currentGroup: MarkedGroupModel?)
}
