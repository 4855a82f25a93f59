/*
 * Builds one store from the host fragment and hands the same store provider to every panel and
 * dialog it opens, so all of them work on shared state. Each public entry point first pushes the
 * incoming model into the store with UpdateData, then opens a screen in the host's child fragment
 * manager under a fixed tag. State changes are turned into result models and passed to onResult.
 * Store labels ask for edit screens, which open through the same private methods the public entry
 * points use.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.component

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentInterface
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentModel
import ru.gardetra.sbis.catalog_decl.screens.packs.NomPacksComponentResultModel
import ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list.DisplayUnitsListFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.EditPacksFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.EditUnitsFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.packs_list.PacksListFragment
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.RetailPacksListFragment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator

/**
 * Компоннент фичи для выбранных единиц номенклатуры.
 *
 * Открытые функции компонента -
 * [showEditUnitsDialog], [showEditPacksDialog], [showPacksListDialog], [showDisplayUnitListDialog]
 * являются точками входа
 * для запуска фичи по нужному сценарию.
 *
 * Callback-и (результат работы компонента) - [onShowFragment], [onResult]
 */
class NomPacksComponent(private val fragment: Fragment,
                        private val isRetail: Boolean) : NomPacksComponentInterface {

    /**
     * Each tag is used both to show a screen and to look it up with findFragmentByTag, so a call
     * made while that screen is already open does nothing.
     */
    companion object {
        /** Тэг для фрагмента панели отображаемых единиц. */
        const val DISPLAY_UNITS_LIST_FRAGMENT_TAG = "DISPLAY_UNITS_LIST_FRAGMENT_TAG"

        /** Тэг фрагмента для фрагмента с упаковками. */
        const val EDIT_PACKS_FRAGMENT_TAG = "EDIT_PACKS_FRAGMENT_TAG"

        /** Тэг фрагмента для фрагмента с глобальными единицами измерения. */
        const val EDIT_UNITS_FRAGMENT_TAG = "EDIT_UNITS_FRAGMENT_TAG"

        /** Тэг для фрагмента панели выбранных упаковок. */
        const val PACKS_LIST_FRAGMENT_TAG = "PACKS_LIST_FRAGMENT_TAG"
    }

    /**
     * Only the retail packs-list path uses this callback; the caller has to place the fragment it
     * receives.
     */
    override var onShowFragment: (Fragment) -> Unit = {}
    override var onResult: (NomPacksComponentResultModel) -> Unit = {}

    /**
     * One provider instance is passed to every child screen so they all resolve the same store.
     */
    private val storeProvider: NomPacksStoreProviderImpl
    private val store: NomPacksMviStore
    /**
     * Getters read the fragment on each access, so these must only be used while the fragment is
     * attached.
     */
    private val childFragmentManager: FragmentManager get() = fragment.childFragmentManager

    private val context: Context get() = fragment.requireContext()

    init {
        storeProvider = NomPacksStoreProviderImpl()
        // The store must exist before the collectors below subscribe to it.
        store = storeProvider.provideStore(fragment)

        // drop(1) skips the state emitted on subscription, so onResult fires only for later
        // changes. This runs in the fragment's scope rather than the view's, so results keep
        // arriving while the view is gone.
        store.states.drop(1)
            .map {
                NomPacksComponentResultModel(
                    nomPrice = it.nomPrice,
                    displayUnit = it.displayUnit,
                    packsList = it.packsList,
                    existsCodes = it.codesList
                )
            }
            .onEach { onResult(it) }
            .launchIn(fragment.lifecycleScope)

        fragment.lifecycleScope.launch {
            // Labels are collected only while the view is at least STARTED, and collection
            // restarts each time it returns there.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.labels.collect {
                    // Labels open dialogs without a new model, because the store already holds the
                    // current data.
                    when (it) {
                        is NomPacksMviStore.Label.ShowPackScreen -> showEditPacksDialog(it.pack)
                        is NomPacksMviStore.Label.ShowUnitScreen -> showEditUnitsDialog(it.pack)
                    }
                }
            }
        }
    }

    override fun showDisplayUnitListDialog(model: NomPacksComponentModel) {
        if (childFragmentManager.findFragmentByTag(DISPLAY_UNITS_LIST_FRAGMENT_TAG) != null) {
            return
        }

        // The store is updated before a screen is chosen, so whichever screen opens reads the new
        // model.
        store.accept(NomPacksMviStore.Intent.UpdateData(model))

        // For example, accounting with 3 packs shows the list panel. With 1 pack, or without
        // accounting, the edit-units dialog opens for the first pack, or for null if the list is
        // empty.
        if (model.isAccounting && model.packsList.size > 1) {
            DisplayUnitsListFragment.createPanel(context, storeProvider)
                .show(childFragmentManager, DISPLAY_UNITS_LIST_FRAGMENT_TAG)
        } else {
            showEditUnitsDialog(pack = model.packsList.firstOrNull(), model = model)
        }
    }

    /**
     * Both public overloads load the model and then reuse the private openers that label handling
     * also calls.
     */
    override fun showEditPacksDialog(pack: PackWithPrices?, model: NomPacksComponentModel) {
        store.accept(NomPacksMviStore.Intent.UpdateData(model))
        showEditPacksDialog(pack)
    }

    override fun showEditUnitsDialog(pack: PackWithPrices?, model: NomPacksComponentModel) {
        store.accept(NomPacksMviStore.Intent.UpdateData(model))
        showEditUnitsDialog(pack)
    }

    override fun showPacksListDialog(model: NomPacksComponentModel) {
        if (childFragmentManager.findFragmentByTag(PACKS_LIST_FRAGMENT_TAG) != null) {
            return
        }

        if (isRetail) {
            // maxBalance is the balance converted by the first pack's quantities. For example,
            // balance 10, pack qty 2 and base qty 1 give 10 / 2 * 1 = 5.0. A missing balance
            // counts as 0 and a missing quantity as 1.
            val maxBalance =
                if (model.isAccounting && model.permissionBalance) {
                    val defaultUnit = model.packsList.firstOrNull()

                    ((model.balance?.toDouble() ?: 0.0) / (defaultUnit?.pack?.pack?.qty ?: 1.0)) *
                        (defaultUnit?.pack?.base?.qty ?: 1.0)
                } else {
                    // Without accounting or balance permission, no limit is passed.
                    null
                }

            store.accept(NomPacksMviStore.Intent.UpdateData(model.copy(
                balance = maxBalance,
                packsList = if (model.packsList.isNotEmpty() && !model.isAccounting) {
                    listOfNotNull(model.packsList.firstOrNull())
                } else {
                    model.packsList
                }
            )))

            // The retail screen is not shown here; the caller attaches it through onShowFragment.
            onShowFragment(RetailPacksListFragment.newInstance(storeProvider))
        } else {
            // The non-retail path passes the model unchanged and shows a panel under its tag.
            store.accept(NomPacksMviStore.Intent.UpdateData(model))
            PacksListFragment.createPanel(context, storeProvider)
                .show(childFragmentManager, PACKS_LIST_FRAGMENT_TAG)
        }
    }

    private fun showEditPacksDialog(pack: PackWithPrices?) {
        // This guard also stops a store label from opening a second copy of the dialog.
        if (childFragmentManager.findFragmentByTag(EDIT_PACKS_FRAGMENT_TAG) != null) {
            return
        }

        EditPacksFragment.newInstance(packModel = pack,
            nomPacksStoreProvider = storeProvider,
            tag = EDIT_PACKS_FRAGMENT_TAG)
            .show(
                childFragmentManager,
                ScreenHorizontalLocator(),
                ScreenVerticalLocator(),
            )
    }

    private fun showEditUnitsDialog(pack: PackWithPrices?) {
        // Same single-instance guard as for the packs dialog, keyed by its own tag.
        if (childFragmentManager.findFragmentByTag(EDIT_UNITS_FRAGMENT_TAG) != null) {
            return
        }

        EditUnitsFragment.newInstance(prices = pack,
            nomPacksStoreProvider = storeProvider,
            tag = EDIT_UNITS_FRAGMENT_TAG)
            .show(
                childFragmentManager,
                ScreenHorizontalLocator(),
                ScreenVerticalLocator()
            )
    }
}
