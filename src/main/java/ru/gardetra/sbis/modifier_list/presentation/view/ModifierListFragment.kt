/*
 * Hosts the screen for adding modifiers. It builds a Dagger component from the params stored in
 * its arguments and uses that component for injection, the presenter and the router. When
 * initListStorageFactoryProvider is called, it creates a collection view from the injected list
 * view model and a menu frame dependency, then adds it to the inflated layout. The router is
 * attached to the presenter's proxy only between onStart and onStop. Exit confirmation goes
 * through a dialog whose answers come back in onButtonClick.
 */
package ru.gardetra.sbis.modifier_list.presentation.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.view.FlatCollectionView
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO_CANCEL
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modifier_list.ModifierListPlugin
import ru.gardetra.sbis.modifier_list.R
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract
import ru.gardetra.sbis.modifier_list.databinding.ModifierListFragmentBinding
import ru.gardetra.sbis.modifier_list.di.ModifierListComponentProvider
import ru.gardetra.sbis.modifier_list.di.view.DaggerModifierListViewComponent
import ru.gardetra.sbis.modifier_list.di.view.ModifierListViewComponent
import ru.gardetra.sbis.modifier_list.domain.crud.ModifierListStorageFactoryProvider
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionAnchor
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Реализация экрана добавления модификаторов.
 */
internal class ModifierListFragment : BasePresenterFragment<ModifierListViewContract.View, ModifierListViewContract.Presenter>(),
    ModifierListViewContract.View,
    ConfirmationButtonHandler {

    /**
     * Dialog codes are handed to dialogs as strings, and onButtonClick compares them as strings.
     */
    companion object {
        // коды диалогов
        private const val CLOSE_WITHOUT_SAVE_DIALOG_CODE = 11516
        /**
         * When YES is pressed, this code is handled exactly like CLOSE_WITHOUT_SAVE_DIALOG_CODE.
         */
        private const val EMPTY_KIT_ERROR = 1997

        // ключ для извлечения из аргументов фрагмента инициализиирующих параметров
        private const val INIT_PARAMS = "INIT_PARAMS"

        /**
         * Создать экземпляр фрагмента.
         *
         * @param params параметры для конфигурации экрана представления.
         */
        fun newInstance(params: ModifierListParams): Fragment {
            return ModifierListFragment().apply {
                val arguments = Bundle()

                // Stored in the arguments so the fragment manager restores them when it recreates
                // the fragment, and initParams reads them back from there.
                arguments.putParcelable(INIT_PARAMS, params)

                this.arguments = arguments
            }
        }
    }

    /**
     * Set by component.inject in inject(). initListStorageFactoryProvider passes it to the storage
     * factory provider, so it must be injected before that call.
     */
    @Inject
    lateinit var listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, MenuCompositionFilter, MenuCompositionListItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>

    private val initParams by lazy {
        // Read lazily from the arguments. The !! throws if the fragment was created without params
        // under INIT_PARAMS.
        requireArguments().getParcelableUniversally(INIT_PARAMS, ModifierListParams::class.java)!!
    }

    /**
     * Built once per instance on first use by inject, createPresenter or onStart. It needs an
     * attached activity because of requireActivity, and the fragment serves as both the android
     * component and the view model store owner.
     */
    private val component: ModifierListViewComponent by lazy {
        DaggerModifierListViewComponent.builder()
            .component(ModifierListComponentProvider.get(requireActivity().application))
            .androidComponent(this)
            .params(initParams)
            .viewModelStoreOwner(this)
            .build()
    }

    private var _binding: ModifierListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding: ModifierListFragmentBinding
        get() = _binding!!

    /**
     * Held only while the view exists and cleared in onDestroyView.
     */
    private var listView: FlatCollectionView<MenuCompositionListItem, MenuCompositionFilter, ParcelableTuple1<UUID>, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, MenuCompositionAnchor>? =
        null

    override fun canToBack(): Boolean = presenter.canToBack()

    override fun getPresenterView(): ModifierListViewContract.View = this

    /**
     * Relies on binding, so it must be called after onCreateView. The view is added to the root
     * before createRootCollection is called, and the inner list is adjusted after that.
     */
    override fun initListStorageFactoryProvider(dependencyProvider: DependencyProvider<Frame>) {
        val storageFactoryProvider = ModifierListStorageFactoryProvider(
            menuFrame = dependencyProvider,
            listViewModel = listViewModel
        )
        FlatCollectionView(
            ContextThemeWrapper(binding.root.context, R.style.ModifierListComponentViewTheme), storageFactoryProvider
        ).also {
            it.id = R.id.modifier_list_collection_view
            // Full width, with height following the content.
            it.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.root.addView(it)

            it.createRootCollection()

            it.list.apply {
                // The inner list does not take part in nested scrolling with its parents.
                isNestedScrollingEnabled = false

                // Bottom padding of getSize(80) leaves extra space below the last item.
                setBottomPadding(getSize(80))
            }

            // Kept so the reference can be released in onDestroyView.
            this.listView = it
        }
    }

    override fun inject() {
        component.inject(this)
    }

    override fun onButtonClick(dialogCode: String?, buttonId: String, sbisContainerImpl: SbisContainerImpl) {
        // YES on either known dialog code forces back navigation and then dismisses the dialog.
        // CANCEL only dismisses it. Any other button, or YES with an unknown code, leaves the
        // dialog open. For example, YES in the dialog from requestBackWithoutSave (code "11516")
        // calls presenter.forceBackPressed().
        when (buttonId) {
            ConfirmationButtonId.YES.toString() -> {
                when (dialogCode) {
                    CLOSE_WITHOUT_SAVE_DIALOG_CODE.toString() -> {
                        presenter.forceBackPressed()
                        sbisContainerImpl.dismiss()
                    }
                    EMPTY_KIT_ERROR.toString() -> {
                        presenter.forceBackPressed()
                        sbisContainerImpl.dismiss()
                    }
                }
            }
            ConfirmationButtonId.CANCEL.toString() -> {
                sbisContainerImpl.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = ModifierListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Both references are dropped before super.onDestroyView, so no destroyed view is held
        // after this point.
        _binding = null
        listView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Navigation calls reach a real router only while the fragment is started, and the proxy
        // holds null otherwise.
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        // Cleared before super.onStop, so nothing routes through a stopped fragment.
        presenter.routerProxy.router = null
        super.onStop()
    }

    override fun requestBackWithoutSave() {
        // If the child fragment manager has already saved its state, the request is dropped rather
        // than queued.
        if (!childFragmentManager.isStateSaved) {
            val contentProvider = BaseContentProvider(
                getString(R.string.modifier_list_exit_without_save_changes),
                null
            )

            // Shows only the YES and CANCEL buttons out of YES_NO_CANCEL, which matches the
            // branches in onButtonClick.
            ConfirmationDialog(
                contentProvider,
                { YES_NO_CANCEL.filter { it.id in listOf(ConfirmationButtonId.YES, ConfirmationButtonId.CANCEL) } },
                ConfirmationDialogStyle.ERROR,
                CLOSE_WITHOUT_SAVE_DIALOG_CODE.toString(),
                ConfirmationButtonOrientation.HORIZONTAL,
                false,
                null,
                true
            ).show(childFragmentManager)
        }
    }

    /**
     * The message is shown as an ACCENT global informer, not inside this fragment's layout.
     */
    override fun showErrorInfo(message: String) {
        with(ModifierListPlugin.globalInformerInterface.get()) {
            showGlobalInformer(
                InformerData(
                    InformerType.ACCENT,
                    message
                )
            )
        }
    }

    override fun showNetworkErrorMessage() {
        with(ModifierListPlugin.globalInformerInterface.get()) {
            showNetworkErrorInformer()
        }
    }

    /**
     * Taken from the same lazily built component as the injected fields and the router.
     */
    override fun createPresenter(): ModifierListViewContract.Presenter = component.presenter
}
