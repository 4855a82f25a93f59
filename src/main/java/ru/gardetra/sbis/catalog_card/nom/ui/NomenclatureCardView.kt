/*
 * Declares the MVI contract of the nomenclature card screen: the view renders an immutable Model
 * and sends user actions back as Events.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.design.stubview.StubViewContent

interface NomenclatureCardView : MviView<NomenclatureCardView.Model, NomenclatureCardView.Event> {

    /**
     * All fields have defaults, so Model() is a blank screen with no progress, stub, nomenclature,
     * edit mode or menu.
     */
    data class Model(
        val showProgress: Boolean = false,
        val stub: StubViewContent? = null,
        val nomenclature: Nomenclature? = null,
        val isEditMode: Boolean = false,
        val showEditButton: Boolean = false,
        val actions: List<NomenclatureMenuItem>? = null
    )

    /**
     * Sealed, so a when over Event that is used as an expression must cover all five cases.
     */
    sealed interface Event {
        data object ClickBack : Event
        data object ClickChangeMode : Event
        data class ClickAddButton(val actions: List<NomenclatureCardAction>) : Event
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Event
        data class ClickMenuItem(val item: NomenclatureMenuItem) : Event
    }

}
