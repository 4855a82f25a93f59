/*
 * Shows a list of packs and units of measure inside a movable panel, backed by an MVI store that
 * is built from a parcelable provider passed in the fragment arguments. The view's taps and menu
 * choices become store intents, and every state the store emits is pushed back into the view.
 * Removing a pack takes two steps: tryToRemovePack either shows an error or opens a confirmation
 * dialog, and that dialog's result comes back through onContentAction to confirmRemovePack.
 * createPanel wraps the fragment in a movable dialog container through a parcelable content
 * creator, which is the code that fills in the arguments.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.packs_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.units.createRemovePackDialog
import ru.gardetra.sbis.catalog_screens.presentation.units.parseRemovePackDialogAction
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksStoreProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.component.hierarchicalProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.packs_list.view.PacksListActions
import ru.gardetra.sbis.catalog_screens.presentation.units.packs_list.view.PacksListView
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/** Фрагмент для списка единиц измерения. */
internal class PacksListFragment : BaseFragment(), PacksListActions, ContentActionHandler,
    KeyboardDetector.Delegate {

    /**
     * Assigned in onCreateView. The states collection in onViewCreated reads it, which is safe
     * because onViewCreated runs after onCreateView.
     */
    private lateinit var packsListView: PacksListView

    /**
     * Null when the parent fragment does not implement ContainerMovableDelegate, and in that case
     * the scroll view is not registered.
     */
    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        parentFragment as? ContainerMovableDelegate
    }

    /**
     * Built on first access, which is in onCreateView. It throws if the arguments lack
     * ARG_STORE_PROVIDER or if this fragment has no parent fragment. The parent fragment is passed
     * to provideStore.
     */
    private val store: NomPacksMviStore by lazy {
        requireArguments().getParcelableUniversally(ARG_STORE_PROVIDER, NomPacksStoreProvider::class.java)!!
            .provideStore(requireParentFragment())
    }

    /**
     * Used as the callback for parseRemovePackDialogAction. needDeleteCode carries the flag that
     * tryToRemovePack computed when it opened the dialog.
     */
    internal fun confirmRemovePack(
        pack: PackWithPrices,
        needDeleteCode: Boolean
    ) = store.accept(NomPacksMviStore.Intent.RemovePack(pack, needDeleteCode))

    private fun showError(title: SbisString, subtitle: SbisString?) {
        // The tag lookup stops a second error dialog from stacking on top of one that is still
        // shown.
        if (childFragmentManager.findFragmentByTag(PACKS_LIST_SAVE_ERROR_DIALOG_TAG) == null) {
            showConfirmationDialog(
                fragment = this,
                tag = PACKS_LIST_SAVE_ERROR_DIALOG_TAG,
                title = title.getString(requireContext()),
                subtitle = subtitle?.getString(requireContext()),
                style = ConfirmationDialogStyle.ERROR,
                buttons = { listOf(getButtonModelWithDefaultAction()) }
            )
        }
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        // Passes every dialog action to parseRemovePackDialogAction, with confirmRemovePack as the
        // handler for a confirmed removal.
        parseRemovePackDialogAction(
            actionId,
            data,
            this::confirmRemovePack
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        packsListView = PacksListView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Fills the view from the current state right away, so it has content before the
            // states flow delivers anything.
            setData(store.state.packsList, store.state.isEditable)
            setActions(this@PacksListFragment)
        }
        val view = packsListView
        // The lambda returns this exact view instance for the container's scroll handling, even if
        // packsListView is later reassigned by a new onCreateView.
        containerMovableDelegate?.setCurrentScrollViewProvider { view }
        return packsListView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycleScope, so it stops when this view is destroyed and a new
        // collection starts with each new view.
        store
            .states
            .onEach { state -> packsListView.setData(state.packsList, state.isEditable) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun selectedPack(pack: PackWithPrices) {
        // A nested pack.pack.pack that is not null means the entry is a pack and sends ClickPack.
        // When it is null, the entry is treated as a bare unit and sends ClickUnit.
        when {
            pack.pack.pack != null -> store.accept(NomPacksMviStore.Intent.ClickPack(pack))
            else -> store.accept(NomPacksMviStore.Intent.ClickUnit(pack))
        }
    }

    /**
     * Opens a two-item menu that sends ClickCreatePack or ClickCreateUnit. It is anchored to the
     * top of the tapped view, on the inner side, and aligned to its right edge.
     */
    override fun showMenu(anchor: View) {
        SbisMenu(
            children = listOf(
                SbisMenuItem(
                    title = getString(R.string.catalog_screens_packs_add_pack),
                    onClick = { store.accept(NomPacksMviStore.Intent.ClickCreatePack) }
                ),
                SbisMenuItem(
                    title = getString(R.string.catalog_screens_packs_add_uom),
                    onClick = { store.accept(NomPacksMviStore.Intent.ClickCreateUnit) }
                )
            )
        ).showMenu(
            childFragmentManager,
            AnchorVerticalLocator(VerticalAlignment.TOP, innerPosition = true).apply { setAnchorView(anchor) },
            AnchorHorizontalLocator(HorizontalAlignment.RIGHT).apply { setAnchorView(anchor) },
            DimType.SHADOW
        )
    }

    override fun tryToRemovePack(packWithPrice: PackWithPrices) {
        // A pack that other packs link to is not offered for removal, and an error is shown
        // instead.
        if (store.state.checkHasLinkedPacks(packWithPrice)) {
            showError(
                PlatformSbisString.Res(R.string.catalog_screens_units_failure_delete_unit),
                PlatformSbisString.Res(R.string.catalog_screens_units_failure_linked_packages)
            )
        } else {
            // The second argument is true only when the current state holds a code for this pack.
            // The same flag comes back as needDeleteCode in confirmRemovePack.
            createRemovePackDialog(
                packWithPrice,
                store.state.findCodeByPack(packWithPrice) != null
            )
        }
    }

    /**
     * Both keyboard callbacks ignore the height and return false.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    companion object {

        /**
         * Used both to show the error dialog and to look it up in childFragmentManager.
         */
        private const val PACKS_LIST_SAVE_ERROR_DIALOG_TAG =
            "PACKS_LIST_SAVE_ERROR_DIALOG_TAG"

        /**
         * Written by MovablePanelContentCreator.createFragment and read when the store is lazily
         * created.
         */
        private const val ARG_STORE_PROVIDER = "STORE_PROVIDER"

        /**
         * The provider is wrapped by hierarchicalProvider before it is stored in the creator, so
         * the fragment always receives the wrapped provider.
         */
        fun createPanel(
            context: Context,
            nomPacksStoreProvider: NomPacksStoreProvider
        ): DialogFragment =
            ContainerMovableDialogFragment.Builder().buildFragment(
                MovablePanelContentCreator(
                    nomPacksStoreProvider = nomPacksStoreProvider.hierarchicalProvider()
                ),
                context
            )

        @Parcelize
        class MovablePanelContentCreator(
            val nomPacksStoreProvider: NomPacksStoreProvider
        ) : ContentCreatorParcelable {

            // Each call returns a new fragment whose arguments hold the provider under
            // ARG_STORE_PROVIDER. Its store is built from those arguments.
            override fun createFragment(): Fragment {
                return PacksListFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_STORE_PROVIDER, nomPacksStoreProvider)
                    }
                }
            }
        }
    }
}
