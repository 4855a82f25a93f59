/*
 * Shows a nomenclature's modifiers inside its card. A store, obtained through the fragment, holds
 * the state; every state it emits while started is mapped to a view model and pushed into a lazily
 * built view. Card updates reach the store as NomenclatureChanged intents. Clicking a modifier
 * opens that modifier's own card through the router.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.modifiers

import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.store.NomenclatureModifierStore
import ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.store.NomenclatureModifierStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.modifiers_view.ModifierItemModel
import ru.gardetra.sbis.catalog_card.nom.view.modifiers_view.NomenclatureModifierActions
import ru.gardetra.sbis.catalog_card.nom.view.modifiers_view.NomenclatureModifierModel
import ru.gardetra.sbis.catalog_card.nom.view.modifiers_view.NomenclatureModifierView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifierElement
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.mvi_extension.provideStore

internal class NomenclatureModifierExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.RIGHT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape), NomenclatureModifierActions {

    /**
     * The factory is seeded with the constructor's nomenclature only. Later changes reach the
     * store solely through onNomenclatureChange.
     */
    private val store: NomenclatureModifierStore = env.fragment.provideStore(NomenclatureModifierStore::class) {
        NomenclatureModifierStoreFactory(env).create(nomenclature)
    }
    override val view = lazy {
        NomenclatureModifierView(env.fragment.requireContext()).apply {
            id = R.id.catalog_card_nomenclature_body_modifiers
            setActions(this@NomenclatureModifierExtension)
        }
    }

    init {
        // Reading view.value here builds the lazy view on the first emitted state if it does not
        // exist yet.
        store.states.collectWhenStarted { state -> view.value.setData(state.getViewModel()) }
    }

    /**
     * Null modifiers become an empty list, so the view always gets a list. Each modifier maps to
     * one ModifierItemModel.
     */
    private fun NomenclatureModifierStore.State.getViewModel(): NomenclatureModifierModel {
        return NomenclatureModifierModel(
            isKit = isKit,
            modifiersList = modifiers?.map(::ModifierItemModel).orEmpty()
        )
    }

    override fun modifierClicked(modifier: ModifierElement) {
        // A modifier without an id does nothing on click.
        modifier.id?.let { id ->
            env.router.showNomenclature(NomenclatureCardId.Id(id.toLong()))
        }
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureModifierStore.Intent.NomenclatureChanged(nomenclature))
    }
}
