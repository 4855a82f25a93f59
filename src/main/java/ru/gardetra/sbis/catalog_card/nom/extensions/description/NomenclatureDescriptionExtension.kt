/*
 * Binds the description block of the nomenclature card to an MVI store that the fragment keeps
 * through provideStore. Each store state redraws the rich text in the view, and the SendChanges
 * label copies the edited text into the card's nomenclature through nomenclatureChanged. When the
 * card's nomenclature is replaced, its description goes back to the store as an Init intent.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.description

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.description.store.NomenclatureDescriptionStore
import ru.gardetra.sbis.catalog_card.nom.extensions.description.store.NomenclatureDescriptionStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Расширение карточки: описание номенклатуры.
 */
class NomenclatureDescriptionExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /**
     * Only the description of the nomenclature given to the constructor seeds the store; later
     * descriptions arrive through onNomenclatureChange.
     */
    private val store = env.fragment.provideStore {
        NomenclatureDescriptionStoreFactory(env).create(nomenclature.description)
    }

    override val view = lazy { NomenclatureDescriptionView(env.fragment.requireContext()) }

    init {
        // Reading view.value here creates the view when the first state arrives.
        store.states.collectWhenStarted { state -> view.value.setDescriptionRichText(state.richText) }
        store.labels.collectWhenStarted { label ->
            when (label) {
                is NomenclatureDescriptionStore.Label.SendChanges ->
                    nomenclatureChanged { copy(description = label.text) }
            }
        }
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureDescriptionStore.Intent.Init(nomenclature.description))
    }
}
