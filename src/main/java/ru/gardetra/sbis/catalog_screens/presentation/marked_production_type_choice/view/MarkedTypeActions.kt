package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view

import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Действия пользователя на панели выбора вида маркированной продукции.
 */
internal interface MarkedTypeActions {

    /** Выбран вид маркированной продукции [currentType]. */
    fun updateMarkedProductionType(currentType: MarkedProductionType)
}
