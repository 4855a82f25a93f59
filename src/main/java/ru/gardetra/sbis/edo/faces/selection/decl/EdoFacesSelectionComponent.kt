package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

/**
 * Компонент выбора лиц ЭДО.
 */
interface EdoFacesSelectionComponent {

    /** События выбора лиц. */
    val events: Observable<EdoFacesSelectionEvent>

    /** Открыть выбор лиц по конфигурации [config]. */
    fun start(supportFragmentManager: FragmentManager, config: EdoFacesSelectionConfig)
}
