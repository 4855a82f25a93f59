/*
 * Drives the marking block: product group, product type and the tnvad value, held in an MVI store
 * that the fragment keeps. Clicks in the view become ClickGroup or ClickType intents; the store
 * answers with ShowGroupSelect or ShowTypeSelect labels, which open selection panels whose results
 * return to the store as SelectedGroup or SelectedType intents. A SendChanges label copies the
 * chosen group and type into the card's nomenclature, and a replaced nomenclature is passed back
 * to the store. The view is drawn from store state together with the card's edit mode.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.marking

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.marking.store.NomenclatureMarkingStore
import ru.gardetra.sbis.catalog_card.nom.extensions.marking.store.NomenclatureMarkingStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel
import ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.marked_type.MarkedTypeFragmentResult
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Расширение карточки: товарная группа и тип маркируемой продукции.
 */
internal class NomenclatureMarkingExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.RIGHT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /**
     * The store is seeded with the whole nomenclature passed to the constructor.
     */
    private val store = env.fragment.provideStore { NomenclatureMarkingStoreFactory(env).create(nomenclature) }

    /** Фабрика панели выбора товарной группы. */
    private val groupFactory = env.screens.markedGroupChoiceFragmentContract().register(env.fragment) { result ->
        when (result) {
            is MarkedGroupFragmentResult.ChangeMarkedGroupModel ->
                store.accept(NomenclatureMarkingStore.Intent.SelectedGroup(result.currentGroup))
        }
    }

    /** Фабрика панели выбора типа маркируемой продукции. */
    private val typeFactory = env.screens.markedTypeChoiceFragmentContract().register(env.fragment) { result ->
        when (result) {
            is MarkedTypeFragmentResult.ChangeMarkedTypeModel ->
                store.accept(NomenclatureMarkingStore.Intent.SelectedType(result.currentType))
        }
    }

    override val view = lazy {
        NomenclatureMarkingView(env.fragment.requireContext()).apply {
            // Clicks only send intents; whether a panel opens is decided by the store through its
            // labels.
            setProductGroupClick { store.accept(NomenclatureMarkingStore.Intent.ClickGroup) }
            setProductTypeClick { store.accept(NomenclatureMarkingStore.Intent.ClickType) }
        }
    }

    init {
        // Each emitted state rebuilds the full view model, with edit mode read from the extension
        // at that moment.
        store.states.collectWhenStarted { state -> view.value.setData(getViewModel(state)) }
        // Labels are passed one at a time to handle.
        store.labels.collectWhenStarted(::handle)
    }

    /**
     * Both state collection and onStateChange draw through this method, so the two paths produce
     * the same model.
     */
    private fun getViewModel(state: NomenclatureMarkingStore.State) = NomenclatureMarkingModel(
        productGroup = state.group,
        productType = state.type,
        canChangeProductGroup = state.canChangeGroup,
        canChangeProductType = state.canChangeType,
        changeMode = isEditMode,
        tnvad = state.tnvad
    )

    /**
     * Each selection panel is shown in the fragment's child fragment manager without a tag; the
     * type panel also receives label.group alongside the current type.
     */
    private fun handle(label: NomenclatureMarkingStore.Label) {
        when (label) {
            is NomenclatureMarkingStore.Label.SendChanges -> nomenclatureChanged {
                // Group and type are copied together, so one label updates both fields of the
                // nomenclature.
                copy(markedProductionGroup = label.group, markedProductionType = label.type)
            }
            is NomenclatureMarkingStore.Label.ShowGroupSelect -> env.fragment.let { fragment ->
                groupFactory.createPanel(fragment.requireContext(), label.group)
                    .show(fragment.childFragmentManager, null)
            }
            is NomenclatureMarkingStore.Label.ShowTypeSelect -> env.fragment.let { fragment ->
                typeFactory.createPanel(fragment.requireContext(), label.type, label.group)
                    .show(fragment.childFragmentManager, null)
            }
        }
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureMarkingStore.Intent.NomenclatureChanged(nomenclature))
    }

    /** Режим редактирования не входит в состояние стора, поэтому вью перерисовывается из текущего состояния. */
    override fun onStateChange() {
        // store.state is read directly, so the redraw uses the latest state without waiting for an
        // emission.
        view.value.setData(getViewModel(store.state))
    }
}
