/*
 * A screen that shows a titled list of either analog or related products, driven by parameters
 * passed in its arguments. A lazily built Dagger component supplies the injected list view model,
 * the presenter and the router, and picks up the same parameters. When the view contract's
 * initListStorageFactoryProvider is called, the fragment creates a flat collection view once, adds
 * it to the inflated root, and adds spacing decorations to its list. The presenter's router proxy
 * holds the component's router only while the fragment is started. Error messages go to the
 * plugin's global informer.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.additional_nomenclatures.AdditionalNomenclaturesPlugin
import ru.gardetra.sbis.additional_nomenclatures.R
import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesViewContract
import ru.gardetra.sbis.additional_nomenclatures.databinding.AdditionalNomenclaturesFragmentBinding
import ru.gardetra.sbis.additional_nomenclatures.di.view.AdditionalNomenclaturesViewComponent
import ru.gardetra.sbis.additional_nomenclatures.di.view.DaggerAdditionalNomenclaturesViewComponent
import ru.gardetra.sbis.additional_nomenclatures.domain.crud.AdditionalNomenclaturesStorageFactoryProvider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesType
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.view.FlatCollectionView
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.SinglePositionPredicate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationAnchor
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationController
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

internal class AdditionalNomenclaturesFragment :
    BasePresenterFragment<AdditionalNomenclaturesViewContract.View, AdditionalNomenclaturesViewContract.Presenter>(),
    AdditionalNomenclaturesViewContract.View {

    /**
     * Set by inject() through component.inject, so it must be filled before
     * initListStorageFactoryProvider reads it, or lateinit access throws.
     */
    @Inject
    lateinit var nomenclaturesViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>>

    /**
     * Read on first use from the Bundle that newInstance fills under the same key; the !! throws
     * if the fragment was created without that entry.
     */
    private val params: AdditionalNomenclaturesParams by lazy {
        requireArguments().getParcelableUniversally(ADDITIONAL_NOMENCLATURES_PARAMS, AdditionalNomenclaturesParams::class.java)!!
    }

    /**
     * Built once on first access from the plugin's singleton component, this fragment as both
     * Android component and view-model store owner, and the params, so building it also forces the
     * arguments to be read.
     */
    private val component: AdditionalNomenclaturesViewComponent by lazy {
        DaggerAdditionalNomenclaturesViewComponent.builder()
            .component(AdditionalNomenclaturesPlugin.singletonComponent)
            .androidComponent(this)
            .params(params)
            .viewModelStoreOwner(this)
            .build()
    }
    /**
     * Throws until onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var _binding: AdditionalNomenclaturesFragmentBinding? = null

    /**
     * Stays null until the first initListStorageFactoryProvider call finishes; the early return
     * relies on that.
     */
    private var listView: FlatCollectionView<ProductCompilationItem, ProductCompilationFilter, ParcelableTuple1<Long>, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ProductCompilationAnchor>? = null

    override fun getPresenterView(): AdditionalNomenclaturesViewContract.View = this

    override fun initListStorageFactoryProvider(productCompilationController: DependencyProvider<ProductCompilationController>) {
        // A repeated call returns here, so a second collection view is never added to the root.
        if (listView != null) {
            return
        }

        // Combines the fixed params, the controller provider passed in and the injected view model
        // into the source the collection view loads from.
        val factoryProvider = AdditionalNomenclaturesStorageFactoryProvider(
            params = params,
            productCompilationController = productCompilationController,
            viewModel = nomenclaturesViewModel
        )

        // Wrapping the root's context in this style gives the collection view its themed
        // attributes.
        val flatView = FlatCollectionView(
            ContextThemeWrapper(binding.root.context, R.style.AdditionalNomenclaturesComponentViewTheme),
            factoryProvider
        )
        flatView.id = R.id.additional_nomenclatures_collection_view
        // Width fills the parent and height wraps the content.
        flatView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.root.addView(flatView)
        flatView.createRootCollection()

        val list = flatView.list
        list.addItemDecoration(
            Decoration().apply {
                // This decoration has no predicate, so every item gets 6dp top, 12dp right and
                // 12dp bottom; with the next one, item 0 also gets 12dp left, which gives 12dp at
                // the leading edge and 12dp between neighbours.
                offsets = BaseOffsetProvider().apply {
                    top = list.dp(6)
                    bottom = list.dp(12)
                    right = list.dp(12)
                }
            }
        )

        // Left offset only for the first item
        list.addItemDecoration(
            Decoration().apply {
                offsets = BaseOffsetProvider().apply {
                    left = list.dp(12)
                }
                predicate = SinglePositionPredicate(0)
            }
        )

        // Assigned only after setup, so the guard above sees a finished view.
        listView = flatView
    }

    /**
     * Building the component here on first access also reads params.
     */
    override fun inject() {
        component.inject(this)
    }

    /**
     * The presenter comes from the same component that injects the view model.
     */
    public override fun createPresenter(): AdditionalNomenclaturesViewContract.Presenter = component.presenter

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AdditionalNomenclaturesFragmentBinding.inflate(inflater, container, false).apply {
            // The when covers both type values; the chosen string resource id is then resolved
            // with getString.
            additionalNomenclaturesTitle.text = when (component.params.type) {
                AdditionalNomenclaturesType.ANALOGS -> R.string.additional_nomenclatures_analogs_title
                AdditionalNomenclaturesType.RELATED_PRODUCTS -> R.string.additional_nomenclatures_related_products_title
            }.let(::getString)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The router is attached only while started; onStop clears it before calling super.onStop.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    /**
     * Wraps the message and type in InformerData for the plugin's global informer, fetched with
     * get() on each call.
     */
    override fun showErrorMessage(message: String, informerType: InformerType) {
        AdditionalNomenclaturesPlugin.globalInformerInterface.get()
            .showGlobalInformer(
                InformerData(
                    informerType,
                    message
                )
            )
    }

    override fun showNetworkErrorMessage() {
        AdditionalNomenclaturesPlugin.globalInformerInterface.get().showNetworkErrorInformer()
    }

    override fun showServiceUnavailableErrorInformer() {
        AdditionalNomenclaturesPlugin.globalInformerInterface.get().showServiceUnavailableErrorInformer()
    }

    companion object {

        private const val ADDITIONAL_NOMENCLATURES_PARAMS = "ADDITIONAL_NOMENCLATURES_PARAMS"

        /**
         * Stores params under the key that the lazy params property reads back.
         */
        fun newInstance(params: AdditionalNomenclaturesParams): AdditionalNomenclaturesFragment =
            AdditionalNomenclaturesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ADDITIONAL_NOMENCLATURES_PARAMS, params)
                }
            }
    }
}
