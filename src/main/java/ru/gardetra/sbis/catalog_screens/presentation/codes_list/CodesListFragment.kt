/*
 * Shows the list of codes for the CodesListModel passed in its arguments and forwards each user
 * action from the view and item rows to a CodesListStore as an intent. Each state the store emits
 * is drawn back into CodesListView as the full code list plus whether manual scanning is
 * available. The store is built lazily from the module's singleton component, and it is
 * initialised in onViewCreated before its states are collected. Scanner results come back through
 * an activity-result launcher and reach the store only while a view exists. On destroy, a Closed
 * result is posted under the caller's request key.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationFragmentDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.ConfirmAddExistsCodeCallback
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListModel
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi.CodesListStore
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.CodesListActions
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.CodesListView
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemActions
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Acts as the callback target for the list view, for its item rows and for confirmation-dialog
 * buttons, so all UI events end up as store intents.
 */
class CodesListFragment : BaseFragment(),
    CodesListActions,
    CodeItemActions,
    ContentActionHandler,
    FragmentBackPress,
    CodeValidationFragmentDelegate {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var codesListView: CodesListView

    /**
     * Null when the parent is not a ContainerMovableDelegate, in which case no scroll view
     * provider is registered.
     */
    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        parentFragment as? ContainerMovableDelegate
    }

    /**
     * Needs the arguments set by createFragment: requireArguments throws if there are none, and
     * the !! throws if the model is missing.
     */
    internal val model: CodesListModel by lazy {
        requireArguments().getParcelableUniversally(STATE_KEY, CodesListModel::class.java)!!
    }

    /**
     * DI сингтона модуля.
     */
    internal val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        CatalogScreenSingletonComponent.get(requireContext())
    }

    private val tooltipInterface: TooltipInterface by lazy {
        catalogScreenSingletonComponent.tooltipInterface()
    }

    /**
     * Модуль 'ШтрихСканер'.
     */
    internal val barcodeFeature: BarcodeFeature? by lazy {
        // May be null; it is passed both to the store factory and to store.init.
        catalogScreenSingletonComponent.catalogModuleDependencies().barcodeFeature
    }

    private val store: CodesListStore by lazy {
        // Blocking work is expected on Dispatchers.IO and UI updates on Dispatchers.Main.
        provideStore(CodesListStore::class) {
            CodesListStore.create(
                codesListModel = model,
                storeFactory = catalogScreenSingletonComponent.storeFactory(),
                barCodesController = catalogScreenSingletonComponent.barCodesController(),
                catalogController = Controller.instance(),
                catalogDataService = catalogScreenSingletonComponent.catalogDataService(),
                barcodeFeature = barcodeFeature,
                dispatcherProvider = DispatcherProvider(
                    io = Dispatchers.IO,
                    ui = Dispatchers.Main
                )
            )
        }
    }

    /**
     * Registered in a property initializer so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val barcodeScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleBarcodeResult)

    private fun handleBarcodeResult(result: ActivityResult) {
        val data = result.data
        // Cancelled scans and results without intent data are ignored.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            val barcode = data.extras?.getString("BARCODE_KEY")
            // Drops a result that arrives after the view is gone, so the store gets no scan events
            // then.
            if (barcode != null && view != null) {
                store.accept(CodesListStore.Intent.OnBarcodeEvent(barcode))
            }
        }
    }

    /**
     * The view is built in code instead of inflated, and it fills its ConstraintLayout parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CodesListView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // Whether rows can be edited comes from the model's changeMode flag.
            isEditable = this@CodesListFragment.model.changeMode
            setActions(this@CodesListFragment)
            setItemActions(this@CodesListFragment)
            codesListView = this
            // Lets the movable container ask for the list's current scroll view, for example to
            // coordinate its own drag with scrolling.
            containerMovableDelegate?.setCurrentScrollViewProvider { getScrollView() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before states are collected below, and it hands the store this fragment, the
        // scanner module and the launcher.
        store.init(this, barcodeFeature, barcodeScannerLauncher)
        // Collection is bound to the view lifecycle, so it stops in onDestroyView and starts again
        // with a new view.
        store.states.onEach { state ->
            codesListView.setData(state.codes)
            codesListView.needShowScan(state.accessManualScan)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onClickCode(item: CodeItemModel) {
        store.accept(CodesListStore.Intent.Select(item))
    }

    override fun onClickRemoveCode(item: CodeItemModel) {
        store.accept(CodesListStore.Intent.Remove(item))
    }

    /**
     * Only YES and NO, compared by their toString form, are handled; any other action id is
     * ignored.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            ConfirmationButtonId.YES.toString() -> {
                store.accept(CodesListStore.Intent.ConfirmRemove)
            }
            ConfirmationButtonId.NO.toString() -> {
                store.accept(CodesListStore.Intent.DeclineRemove)
            }
        }
    }

    fun changeBarcodeType(item: CodeItemModel, newType: BarCodeTypeVm) {
        store.accept(CodesListStore.Intent.ChangeBarcodeType(item, newType))
    }

    override fun chooseBarcodeType(anchor: View, item: CodeItemModel) {
        // The anchor's tag carries the new type as text; a null tag turns into the string "null".
        val newBarCodeType = anchor.tag.toString()
        store.accept(CodesListStore.Intent.ChooseBarcodeType(item, newBarCodeType))
    }

    override fun resetSelect(item: CodeItemModel) {
        store.accept(CodesListStore.Intent.ResetSelect(item))
    }

    override fun generateCode(item: CodeItemModel) {
        store.accept(CodesListStore.Intent.GenerateCode(item))
    }

    /**
     * Reports Closed to the fragment manager that holds the parent fragment. Nothing is sent when
     * there is no parent. The !! throws if REQUEST_KEY was not set.
     */
    override fun onDestroy() {
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!,
            bundleOf(
                RESULT_KEY to CodesListFragmentResult.Closed
            )
        )
        super.onDestroy()
    }

    override fun clickSave(item: CodeItemModel) {
        store.accept(CodesListStore.Intent.ApplyChanges(item))
    }

    override fun onError(anchor: View, errorMessage: SbisString) {
        // The tooltip is deferred until the anchor's message queue runs, so the fragment is
        // checked again in case it was detached in the meantime.
        anchor.post {
            if (!isAdded || activity == null) return@post

            tooltipInterface.showTooltip(
                this,
                anchor,
                errorMessage.getString(requireContext()),
                0,
                position = TooltipPosition.TOP
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any soft keyboard left open by the list's inputs; if view is already null, nothing
        // happens.
        hideKeyboard()
    }

    override fun showBarcodeScanner() {
        store.accept(CodesListStore.Intent.OnShowBarcodeScanner)
    }

    private fun hideKeyboard() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
    }

    companion object {

        /**
         * Argument keys: STATE_KEY holds the model and REQUEST_KEY the result key; RESULT_KEY
         * names the entry in the result bundle.
         */
        private const val STATE_KEY = "STATE_KEY"
        const val REQUEST_KEY = "REQUEST_KEY"
        const val RESULT_KEY = "RESULT_KEY"

        /**
         * Создание фрагмента.
         *
         * @param requestKey ключ для получения результата
         * @param model модель данных для настройки фрагмента
         */
        fun createFragment(requestKey: String, model: CodesListModel): CodesListFragment =
            CodesListFragment().apply {
                // These two entries are what model and onDestroy read later.
                arguments = Bundle().apply {
                    putString(REQUEST_KEY, requestKey)
                    putParcelable(STATE_KEY, model)
                }
            }

        /**
         * Извлечение результата из bundle.
         */
        fun extractResult(data: Bundle): CodesListFragmentResult =
            data.getParcelableUniversally(RESULT_KEY, CodesListFragmentResult::class.java)!!
    }
}
