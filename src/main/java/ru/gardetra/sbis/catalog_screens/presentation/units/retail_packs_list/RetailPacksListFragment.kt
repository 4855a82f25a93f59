/*
 * Shows a screen with a base unit and a list of additional packs, driven by a local
 * RetailPacksListStore that wraps the parent NomPacksMviStore. The parent store is built from a
 * NomPacksStoreProvider passed in the arguments, so the fragment must be created with newInstance
 * and hosted inside a parent fragment. User taps become intents to the local store. Its labels
 * either go to the router or become intents to the parent store, and its states redraw the view.
 * The back press goes first to a child classifier list, then to the store's canClose flag, and
 * finally to the store itself.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract.ClassifierFragmentResult
import ru.gardetra.sbis.catalog_screens.presentation.units.parseRemovePackDialogAction
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksStoreProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListRouterImpl
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi.RetailPacksListStore
import ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.view.RetailPacksListView
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * View базовых единиц
 */
internal class RetailPacksListFragment : BaseFragment(), ContentActionHandler, FragmentBackPress {

    /** Компонент экранов каталога */
    private val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        // Lazy because requireContext throws until the fragment is attached.
        CatalogScreenSingletonComponent.get(requireContext())
    }

    /** Родительское хранилище */
    private val store: NomPacksMviStore by lazy {
        // The double-bang throws if the arguments lack the provider, which happens when
        // newInstance was not used. The store is resolved against requireParentFragment, so the
        // parent store belongs to the enclosing fragment.
        requireArguments().getParcelableUniversally(ARG_STORE_PROVIDER, NomPacksStoreProvider::class.java)!!
            .provideStore(requireParentFragment())
    }

    private val retailPacksListStore: RetailPacksListStore by lazy {
        // provideStore is keyed by the store class. The lambda builds the store over the parent
        // store, with IO and Main dispatchers.
        provideStore(RetailPacksListStore::class) {
            RetailPacksListStore.create(
                storeFactory = catalogScreenSingletonComponent.storeFactory(),
                store = store,
                dispatcherProvider = DispatcherProvider(
                    io = Dispatchers.IO,
                    ui = Dispatchers.Main
                )
            )
        }
    }

    /**
     * register runs during field initialization, so it happens while the fragment is constructed.
     * Its result from the classifier screen is delivered to handleClassifierFragmentResult.
     */
    private val router = RetailPacksListRouterImpl(
        classifierFragmentFactory = register(
            specification = ClassifierHostFragmentContract(),
            fragment = this,
            action = ::handleClassifierFragmentResult
        )
    )

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var retailPacksListView: RetailPacksListView

    /**
     * A chosen classifier becomes the new base unit. A cancelled selection only closes the units
     * list.
     */
    private fun handleClassifierFragmentResult(result: ClassifierFragmentResult) {
        when (result) {
            is ClassifierFragmentResult.ChangeClassifier -> {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnChangeBaseUnits(result.classifier))
            }
            ClassifierFragmentResult.CancelSelectClassifier -> {
                retailPacksListStore.accept(RetailPacksListStore.Intent.CloseUnitsList)
            }
        }
    }

    /**
     * Returns true when the press is consumed here and false to leave it to the caller.
     */
    override fun onBackPressed(): Boolean {
        val innerFragment = childFragmentManager.findFragmentByTag(CLASSIFIER_LIST_TAG)

        return when {
            innerFragment != null -> {
                // В дочернем фрагменте (список классификаторов) сначала обрабатываем кнопку "Назад"
                if (innerFragment !is FragmentBackPress || !innerFragment.onBackPressed()) {
                    retailPacksListStore.accept(RetailPacksListStore.Intent.CloseUnitsList)
                }
                true
            }
            // When the store allows closing, returning false lets the host process the press.
            retailPacksListStore.state.canClose -> {
                false
            }
            else -> {
                // Otherwise the store decides what back means, for example by emitting a Close
                // label.
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnBackPress)
                true
            }
        }
    }

    /**
     * Dialog actions go through parseRemovePackDialogAction. The lambda it calls forwards the pack
     * and its hasCode flag as a confirmed removal.
     */
    override fun onContentAction(actionId: String, extraData: Bundle?) {
        parseRemovePackDialogAction(actionId, extraData) { pack, hasCode ->
            retailPacksListStore.accept(RetailPacksListStore.Intent.ConfirmRemovePack(pack, hasCode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator is attached before the labels are collected, so the router already has one
        // when the first label arrives.
        router.attachNavigator(
            navigator = WeakLifecycleNavigator(fragment = this)
        )

        // Collected in the fragment's lifecycleScope rather than the view's, so labels keep
        // arriving while the view is destroyed and stop only with the fragment.
        retailPacksListStore.labels.onEach { label ->
            when (label) {
                RetailPacksListStore.Label.Close -> router.close()
                is RetailPacksListStore.Label.ShowChoicePack -> {
                    router.showChoicePack()
                }
                is RetailPacksListStore.Label.CloseFragmentRightContainer -> {
                    router.closeFragmentRightContainer()
                }
                is RetailPacksListStore.Label.ShowErrorDialog -> {
                    router.showErrorDialog(label.titleRes, label.subtitleRes)
                }
                is RetailPacksListStore.Label.ShowConfirmRemoveDialog -> {
                    router.showConfirmRemoveDialog(label.pack, label.hasCode)
                }
                is RetailPacksListStore.Label.ShowEditPack -> {
                    // Editing is handed to the parent store. A non-null model opens that pack, and
                    // null starts creating a new one.
                    label.packModel?.let {
                        store.accept(NomPacksMviStore.Intent.ClickPack(it))
                    } ?: run {
                        store.accept(NomPacksMviStore.Intent.ClickCreatePack)
                    }
                }
                is RetailPacksListStore.Label.ShowEditUnits -> {
                    // Same pattern for units: a model opens that unit, and null creates a new one.
                    label.packModel?.let {
                        store.accept(NomPacksMviStore.Intent.ClickUnit(it))
                    } ?: run {
                        store.accept(NomPacksMviStore.Intent.ClickCreateUnit)
                    }
                }
            }
        }.launchIn(scope = lifecycleScope)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Editability and balance are read once from the parent state. Later parent changes do not
        // reach these properties.
        return RetailPacksListView(inflater.context).apply {
            isEditable = store.state.isEditable
            basePackBalance = store.state.balance
            onClickUnits = {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickItem(it))
            }
            onClickRemoveUnits = {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickRemoveItem(it))
            }
        }.also {
            retailPacksListView = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retailPacksListView.apply {
            balanceEdit.linkIcon.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickShowUnitsList)
            }
            balanceEdit.resetIcon.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickRemoveBaseUnits)
            }
            // Text cannot be typed here. The base unit changes only through the link icon, which
            // opens the classifier, or through the reset icon.
            balanceEdit.inputField.isEnabled = false
            closeButton.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnBackPress)
            }
            footerAddPack.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickAddPacks)
            }
            footerAddPackIcon.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickAddPacks)
            }
            footerAddUnit.setOnClickListener {
                retailPacksListStore.accept(RetailPacksListStore.Intent.OnClickAddUnits)
            }
        }
        // A null balance leaves the text null. Otherwise the value is formatted with
        // BALANCE_FRACTIONAL_DIGITS fractional digits and grouping off.
        retailPacksListView.balance.text = store.state.balance?.let {
            SbisTextFormatUtils.formatDigits(
                resultView = retailPacksListView.balance,
                numValue = it.toDouble(),
                digit = BALANCE_FRACTIONAL_DIGITS,
                isGroupingEnabled = false
            )
        }
        // The view is drawn synchronously from the current state before collection starts. The
        // link icon and footer visibility are set only here, while later states update only the
        // reset icon, base unit text and list.
        val state = retailPacksListStore.state
        retailPacksListView.balanceEdit.linkIcon.isVisible = state.changeMode
        retailPacksListView.balanceEdit.resetIcon.isVisible = state.removeBaseUnits
        retailPacksListView.footer.isVisible = state.addMode
        // Shows the base unit's abbreviation, or its name if there is none, and null when there is
        // no base pack.
        retailPacksListView.balanceEdit.setText(state.basePack?.pack?.base?.let {
            it.abbr ?: it.name
        })
        retailPacksListView.setList(state.additionalPacks)

        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        retailPacksListStore.states.onEach {
            retailPacksListView.balanceEdit.resetIcon.isVisible = it.removeBaseUnits
            retailPacksListView.balanceEdit.setText(it.basePack?.pack?.base?.let { car ->
                car.abbr ?: car.name
            })
            retailPacksListView.setList(it.additionalPacks)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {

        /** Ключ хранилища аргументов */
        private const val ARG_STORE_PROVIDER = "STORE_PROVIDER"

        /**
         * Number of fractional digits used when formatting the balance.
         */
        const val BALANCE_FRACTIONAL_DIGITS = 3

        /** Тэг для классификатора */
        private const val CLASSIFIER_LIST_TAG = "CLASSIFIER_LIST_TAG"

        /**
         * The only path shown that puts the provider into the arguments, which the parent store
         * lookup requires.
         */
        fun newInstance(
            nomPacksStoreProvider: NomPacksStoreProvider
        ): Fragment {
            val fragment = RetailPacksListFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_STORE_PROVIDER, nomPacksStoreProvider)
            }
            return fragment
        }
    }
}
