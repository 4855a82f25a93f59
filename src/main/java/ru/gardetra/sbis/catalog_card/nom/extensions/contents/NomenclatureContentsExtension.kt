/*
 * Wires a contents store to a contents view inside the nomenclature card. Each state the store
 * emits is mapped into a view model and pushed to the view, and nomenclature changes from the card
 * go back to the store as intents. The view is built only when view.value is first read.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.contents

import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.contents.store.NomenclatureContentsStore
import ru.gardetra.sbis.catalog_card.nom.extensions.contents.store.NomenclatureContentsStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.NomenclatureContentsModel
import ru.gardetra.sbis.catalog_card.nom.view.contents_view.NomenclatureContentsView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Extension for Nomenclature Contents
 *
 */
class NomenclatureContentsExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.RIGHT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /**
     * The factory gets the constructor's nomenclature, so the store starts from the card's initial
     * one; later ones reach it only through onNomenclatureChange.
     */
    private val store = env.fragment.provideStore { NomenclatureContentsStoreFactory(env).create(nomenclature) }
    override val view = lazy { NomenclatureContentsView(env.fragment.requireContext()).apply { id = R.id.catalog_card_nomenclature_body_contents } }

    init {
        // Every emitted state rebuilds the whole model and hands it to setData; reading view.value
        // here creates the view if nothing has yet.
        store.states.collectWhenStarted { state -> view.value.setData(getViewModel(state)) }
    }

    /**
     * A null volume is shown as 1 and null contents become an empty list, so the view always
     * receives a list; units and output weight pass through unchanged.
     */
    private fun getViewModel(state: NomenclatureContentsStore.State) = NomenclatureContentsModel(
        volume = TextFormatUtils.formatDigits(state.volume ?: 1),
        units = state.units,
        outputWeight = state.outputWeight,
        contentItems = state.contents?.toContentItem() ?: emptyList(),
    )

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureContentsStore.Intent.NomenclatureChanged(nomenclature))
    }
}
