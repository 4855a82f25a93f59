/*
 * Runs the logic of a retail packs list screen that edits the packs of a parent NomPacksMviStore
 * on the UI dispatcher. On Init it seeds its own state from the parent's flags and first pack. It
 * then follows the parent's state flow so the list of additional packs stays current. Intents
 * either publish labels for navigation and dialogs, or forward remove and update intents to the
 * parent store. Edits are gated by changeMode, and adding needs a base pack first.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.classifier.toPacks
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore.Action
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore.Intent
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore.Label
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore.Message
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore.State

class RetailPacksListExecutor(
    private val store: NomPacksMviStore,
    dispatcherProvider: DispatcherProvider
) : CoroutineExecutor<Intent, Action, State, Message, Label>(dispatcherProvider.ui) {
    override fun executeAction(action: Action) {
        // A property reference, so each getState() call reads the current state, including changes
        // from an earlier dispatch in the same branch.
        val getState = ::state
        when (action) {
            is Action.Init -> {
                // The first entry of the parent's list is taken as the base pack. An empty list
                // gives null, which makes removeBaseUnits false.
                val basePack = store.state.packsList.firstOrNull()
                // oldBasePack and basePack start equal. oldBasePack keeps the Init value, which
                // OnChangeBaseUnits later hands to the parent store.
                dispatch(
                    Message.UpdateData(
                        getState().copy(
                            addMode = store.state.isEditable,
                            changeMode = store.state.isEditable && store.state.isAccounting,
                            oldBasePack = basePack,
                            basePack = basePack,
                            removeBaseUnits = store.state.isEditable && basePack != null
                        )
                    )
                )
                // Fills the additional list at once from the Init snapshot, before the
                // subscription below runs.
                updatePacksList(basePack?.pack, store.state.packsList)

                // Keep the additional packs in sync with the parent store
                store.states
                    .onEach {
                        // Each emission uses the parent's own basePack field, not the first-pack
                        // value captured at Init.
                        updatePacksList(basePack = it.basePack?.pack, packsList = it.packsList)
                    }
                    .launchIn(scope)
            }
        }
    }

    override fun executeIntent(intent: Intent) {
        val getState = ::state
        when (intent) {
            Intent.CloseUnitsList -> {
                publish(Label.CloseFragmentRightContainer)
            }
            Intent.OnClickAddPacks -> {
                showChangePack(null, getState().basePack)
            }
            Intent.OnClickAddUnits -> {
                showChangeUnits(null, getState().basePack)
            }
            Intent.OnClickShowUnitsList -> {
                // Outside change mode this intent does nothing.
                if (getState().changeMode) publish(Label.ShowChoicePack)
            }
            is Intent.ConfirmRemovePack -> {
                // Removal is ignored unless change mode is on, matching the guard in
                // OnClickRemoveItem.
                if (!getState().changeMode) return
                store.accept(
                    NomPacksMviStore.Intent.RemovePack(
                        intent.item,
                        needDeleteCode = intent.needDeleteCode
                    )
                )
            }
            is Intent.OnChangeBaseUnits -> {
                // The chosen classifier becomes a pack with no prices.
                val item = PackWithPrices(intent.classifier.toPacks(), null, false)
                // The new item and the base pack recorded at Init are both sent to the parent
                // store.
                val oldBase = getState().oldBasePack
                dispatch(Message.UpdateBasePack(item))
                store.accept(
                    NomPacksMviStore.Intent.UpdatePacksAndCodes(
                        item,
                        null,
                        null,
                        oldBase,
                        false
                    )
                )

                // Closes the classifier panel once a unit has been picked.
                publish(Label.CloseFragmentRightContainer)
            }

            Intent.OnClickRemoveBaseUnits -> {
                // In accounting mode the parent store is left untouched and only the local base
                // pack is cleared. Otherwise, a missing base pack returns early and skips the
                // dispatch below.
                if (!store.state.isAccounting) {
                    val basePack = getState().basePack ?: return
                    store.accept(NomPacksMviStore.Intent.UpdateDisplayUnit(null))
                    store.accept(NomPacksMviStore.Intent.RemovePack(basePack))
                }
                dispatch(Message.UpdateBasePack(null))
            }
            is Intent.OnClickItem -> {
                // Entries with a nested pack open the pack editor, and all others open the units
                // editor.
                if (intent.item.pack.pack != null) {
                    showChangePack(intent.item, getState().basePack)
                } else {
                    showChangeUnits(intent.item, getState().basePack)
                }
            }
            is Intent.OnClickRemoveItem -> {
                if (!getState().changeMode) return
                // A pack that other packs depend on cannot be removed. Otherwise the confirm
                // dialog is told whether the parent holds a code for it.
                if (store.state.checkHasLinkedPacks(intent.item)) {
                    publish(
                        Label.ShowErrorDialog(
                            titleRes = R.string.catalog_screens_units_failure_delete_unit,
                            subtitleRes = R.string.catalog_screens_units_failure_linked_packages
                        )
                    )
                } else {
                    publish(
                        Label.ShowConfirmRemoveDialog(
                            intent.item,
                            hasCode = store.state.findCodeByPack(intent.item) != null
                        )
                    )
                }
            }
            Intent.OnBackPress -> {
                val state = getState()
                // In add mode the screen cannot close until a base unit is chosen.
                if (state.addMode && state.basePack == null) {
                    publish(
                        Label.ShowErrorDialog(R.string.catalog_screens_units_failure_save_message)
                    )
                } else {
                    // UpdateCanClose is dispatched before Close is published, so the state is
                    // updated by the time the label is handled.
                    dispatch(Message.UpdateCanClose)
                    publish(Label.Close)
                }
            }
        }
    }

    /**
     * A null packs value asks the editor to create a new pack. Both editors first require a base
     * pack.
     */
    private fun showChangePack(packs: PackWithPrices?, basePack: PackWithPrices?) {
        if (basePack == null) {
            publish(
                Label.ShowErrorDialog(R.string.catalog_screens_packs_list_specify_unit_measure)
            )
            return
        }
        publish(Label.ShowEditPack(packs))
    }

    private fun showChangeUnits(units: PackWithPrices?, basePack: PackWithPrices?) {
        if (basePack == null) {
            publish(
                Label.ShowErrorDialog(R.string.catalog_screens_packs_list_specify_unit_measure)
            )
            return
        }
        publish(Label.ShowEditUnits(units))
    }

    // Additional packs are all packs except the base one
    private fun updatePacksList(basePack: Packs?, packsList: List<PackWithPrices>) {
        // Packs are compared with contentEquals. For example, base A and list [A, B, C] give [B,
        // C], and a null base leaves the list unchanged.
        val newPackList =
            basePack?.run { packsList.filterNot { it.pack.contentEquals(basePack) } }
                ?: packsList
        dispatch(Message.UpdateAdditionalPacks(newPackList))
    }
}
