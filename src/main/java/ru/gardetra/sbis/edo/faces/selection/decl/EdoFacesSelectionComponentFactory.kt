package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента выбора лиц ЭДО.
 */
interface EdoFacesSelectionComponentFactory : Feature {

    /** Создать компонент выбора лиц для экрана [parent], null - если выбор недоступен. */
    fun createFacesSelectionComponent(parent: Fragment): EdoFacesSelectionComponent?
}
