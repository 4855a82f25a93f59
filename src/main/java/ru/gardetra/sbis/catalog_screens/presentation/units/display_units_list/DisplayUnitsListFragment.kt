/*
 * Shows a store's pack list inside a movable modal panel and turns the user's choices into store
 * intents. createPanel wraps a parcelable content creator that puts the store provider into a new
 * fragment's arguments. The fragment reads the provider back lazily and gets the store from it,
 * given the parent fragment. The view is filled from the current state on creation and then kept
 * in sync by collecting the state flow. User actions come back through the DisplayUnitsListActions
 * callbacks, and choosing a display unit sends an update intent and closes the surrounding dialog.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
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
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksStoreProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.component.hierarchicalProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list.view.DisplayUnitsListActions
import ru.gardetra.sbis.catalog_screens.presentation.units.display_units_list.view.DisplayUnitsListView
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

internal class DisplayUnitsListFragment : BaseFragment(), KeyboardDetector.Delegate, DisplayUnitsListActions {

    /**
     * Null when the parent fragment does not implement the delegate, and then the scroll view
     * provider is never registered.
     */
    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        parentFragment as? ContainerMovableDelegate
    }
    /**
     * Resolved on first use, which happens in onCreateView. The arguments must already hold the
     * provider under ARG_STORE_PROVIDER, or the not-null assertion throws. requireParentFragment
     * also throws if the fragment has no parent.
     */
    private val store: NomPacksMviStore by lazy {
        requireArguments().getParcelableUniversally(ARG_STORE_PROVIDER, NomPacksStoreProvider::class.java)!!
            .provideStore(requireParentFragment())
    }

    /**
     * Assigned in onCreateView and read by the state collector, which starts only later, in
     * onViewCreated.
     */
    private lateinit var displayUnitsListView: DisplayUnitsListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DisplayUnitsListView(requireContext()).also {
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Filled from the current state straight away, so the list has data before the
            // collector's first emission.
            it.setData(store.state.packsList, store.state.isEditable)
            it.setActions(this)
            displayUnitsListView = it
            // Registers a method reference, so the container asks the view for its scroll view
            // each time it needs one.
            containerMovableDelegate?.setCurrentScrollViewProvider(it::getScrollView)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This collects in the view's lifecycleScope, so it runs until the view is destroyed.
        store.states.onEach {
            displayUnitsListView.setData(it.packsList, it.isEditable)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Does nothing unless the parent is a DialogFragment whose dialog is an AppCompatDialog, in
     * which case the dialog handles the call as a back press.
     */
    private fun close() {
        (parentFragment as? DialogFragment?)?.dialog?.let {
            if (it is AppCompatDialog) {
                it.onBackPressed()
            }
        }
    }

    /**
     * Row tap: sends the chosen entry's pack as the new display unit, then closes the panel.
     */
    override fun selectedDisplayUnit(displayUnit: PackWithPrices) {
        store.accept(NomPacksMviStore.Intent.UpdateDisplayUnit(displayUnit.pack))
        close()
    }

    /**
     * Swipe action: an entry that has a pack is sent as a pack click, and one without is sent as a
     * unit click. The view uses the same split when it builds each row's title.
     */
    override fun selectedPack(pack: PackWithPrices) {
        if (pack.pack.pack != null) {
            store.accept(NomPacksMviStore.Intent.ClickPack(pack))
        } else {
            store.accept(NomPacksMviStore.Intent.ClickUnit(pack))
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false

    companion object {

        private const val ARG_STORE_PROVIDER = "STORE_PROVIDER"

        /**
         * The provider goes through hierarchicalProvider before the content creator receives it.
         */
        fun createPanel(context: Context, nomPacksStoreProvider: NomPacksStoreProvider): DialogFragment = buildFragment(
            ContainerMovableDialogFragment.Builder(),
            MovablePanelContentCreator(nomPacksStoreProvider.hierarchicalProvider()),
            context
        )

        /**
         * Parcelable, so the creator and the provider it holds can be put into a Bundle.
         */
        @Parcelize
        class MovablePanelContentCreator(val nomPacksStoreProvider: NomPacksStoreProvider) : ContentCreatorParcelable {
            // Each call builds a new fragment whose arguments carry the provider that the lazy
            // store later reads back.
            override fun createFragment(): Fragment = DisplayUnitsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_STORE_PROVIDER, nomPacksStoreProvider)
                }
            }
        }
    }
}
