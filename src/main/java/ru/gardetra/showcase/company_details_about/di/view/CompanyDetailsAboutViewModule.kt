/*
 * Supplies the view-level bindings. Fragment params yield a collection filter, the filter feeds
 * the CRUD wrapper, and the wrapper together with a mapper backs the list view model. The
 * presenter is assembled from that list view model, an interactor built on DomainCommandProvider
 * wrappers, a router proxy, click wrappers and widget events. Chips-menu pieces and the header
 * menu view model exist only when the brandStyle flag is on; otherwise they are null. Scoped
 * providers share one instance per component, while the filter and the router are rebuilt for
 * every injection.
 */
package ru.gardetra.showcase.company_details_about.di.view

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

import ru.evlaria.clients.common.generated.CompanyConfigCollectionProvider
import ru.evlaria.clients.common.generated.CompanyConfigCollectionItem as GeneratedCompanyConfigCollectionItem
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewProvider
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.isCreatingOrderAvailable
import ru.obnera.models.model.toCatalogType
import ru.obnera.models.model.toOrderFlowType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutInteractor
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutViewContract
import ru.gardetra.showcase.company_details_about.di.DomainCommandProvider
import ru.gardetra.showcase.company_details_about.domain.CompanyAboutCRUDWrapper
import ru.gardetra.showcase.company_details_about.domain.CompanyCRUDMapper
import ru.gardetra.showcase.company_details_about.domain.CompanyCollectionFilter
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem
import ru.gardetra.showcase.company_details_about.domain.CompanyDetailsAboutInteractorImpl
import ru.gardetra.showcase.company_details_about.domain.map
import ru.gardetra.showcase.company_details_about.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header.HeaderMenuViewModel
import ru.gardetra.showcase.company_details_about.presentation.presenter.CompanyDetailsAboutPresenter
import ru.gardetra.showcase.company_details_about.presentation.router.CompanyDetailsAboutPhoneRouter

/**
 * Модуль предоставляет экземпляры объектов, которые необходимы для отображения фрагмента.
 */
@Module
class CompanyDetailsAboutViewModule {

    /**
     * Проверяем включен ли функционал брендированного юр лица.
     */
    private fun withChipsMenu(): Boolean {
        // The flag is read again at every call, by the filter, chips-provider and header-menu
        // providers. Those three results agree only while the flag stays unchanged during graph
        // creation.
        return CompanyDetailsAboutPlugin.customizationOptions.brandStyle
    }

    /**
     * Провайдит презентер, который обрабатывает логику отображения полной информации о юр лице.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    internal fun providePresenter(
        params: CompanyDetailsAboutParams,
        viewModel: CompanyDetailsSourceViewModel,
        interactor: CompanyDetailsAboutInteractor,
        routerProxy: RouterProxy<CompanyDetailsAboutRouter>,
        resourceProvider: ResourceProvider,
        clicksWrapper: AdapterClicksWrapper,
        chipsMenuProvider: ChipsMenuViewProvider?,
        listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CompanyCollectionFilter, CompanyConfigCollectionItem>,
        filter: CompanyCollectionFilter,
        headerMenuViewModel: HeaderMenuViewModel?,
        widgetEvents: WidgetControllerEvents
    ): CompanyDetailsAboutViewContract.Presenter =
        CompanyDetailsAboutPresenter(
            params,
            viewModel,
            interactor,
            routerProxy,
            resourceProvider,
            clicksWrapper,
            chipsMenuProvider?.clicksWrapper,
            listViewModel,
            filter,
            headerMenuViewModel,
            widgetEvents
        )

    /**
     * Адаптер работы со списком.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    fun provideListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: CompanyAboutCRUDWrapper,
        itemMapper: CompanyCRUDMapper
    ): ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        CompanyCollectionFilter,
        CompanyConfigCollectionItem
    > =
        createListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            CompanyCollectionFilter,
            CompanyConfigCollectionItem
            >(
            viewModelStoreOwner,
            lazy { collectionWrapper },
            lazy { itemMapper },
            lazy { ListInitialItems }
        ).apply { needScrollToFirstOnReset = false }

    /**
     * Предоставляет фильтр коллекции.
     */
    @Provides
    fun provideCompanyCollectionFilter(
        params: CompanyDetailsAboutParams
    ): CompanyCollectionFilter {

        // The catalog type depends on both the menu price type and the company type.
        // provideChipsMenuProvider repeats this derivation and the next line, so the filter and
        // the chips menu agree on orderFlowType only while both copies stay the same.
        val catalogType = params.menuPriceType.toCatalogType(params.company.type)
        // The order flow type is derived from the catalog type and not from the params directly.
        // It is shared with the chips menu's isOrderCreationAvailable check.
        val orderFlowType = catalogType.toOrderFlowType()

        // When brandStyle is off, the chips filter is null. CompanyCollectionFilter then carries
        // only the company and sale-point UUIDs.
        val filter = if (withChipsMenu()) {
            // loadChainCatalog repeats the value given to ChipsMenuViewParams. Keep them in step
            // when changing either one.
            ChipsMenuFilter(
                params.company.uuid,
                orderFlowType,
                priceType = params.menuPriceType,
                loadChainCatalog = params.loadChainCatalog
            )
        } else null

        // This provider has no scope. The presenter and the CRUD wrapper therefore each receive
        // their own CompanyCollectionFilter, built from the same params and equal in content.
        return CompanyCollectionFilter(
            params.company.uuid,
            params.sppUuid,
            params.configSppUuid,
            filter
        )
    }

    /**
     * Предоставляет обёртку над CRUD-коллекцией.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    internal fun provideCRUDWrapper(
        filter: CompanyCollectionFilter,
        widgetEvents: WidgetControllerEvents
    ): CompanyAboutCRUDWrapper {
        // CompanyConfigCollectionProvider.instance() is not called while the graph is built. It
        // runs only the first time the wrapper reads this lazy value, and later reads reuse that
        // result.
        val loader = lazy { CompanyConfigCollectionProvider.instance() }
        // The mapper turns an indexed generated item into an IndexedValue with an Int index and a
        // mapped domain item. For example, an item at index 3 becomes IndexedValue(3, item.map()).
        val mapper = { item: ItemWithIndex<GeneratedCompanyConfigCollectionItem> ->
            IndexedValue(item.index.toInt(), item.item.map())
        }
        // The wrapper receives two mapping functions: the plain map reference for unindexed items
        // and the indexed mapper above. It also receives the scoped WidgetControllerEvents, so
        // collection changes and widgets share one events object.
        return CompanyAboutCRUDWrapper(
            loader,
            GeneratedCompanyConfigCollectionItem::map,
            mapper,
            filter,
            widgetEvents
        )
    }

    /**
     * Mapper для использования CRUD в адаптере.
     */
    @Provides
    @CompanyDetailsAboutViewScope
    fun provideChipsMenuMapper(
        context: Context,
        params: WidgetParams,
        chipsMenuProvider: ChipsMenuViewProvider?
    ) = CompanyCRUDMapper(
        context,
        params,
        chipsMenuProvider?.chipsMenuHolderHelperProvider
    )

    /**
     * Предоставляет провайдер меню-чипсов, если включен брендированный стиль.
     */
    @Provides
    @CompanyDetailsAboutViewScope
    fun provideChipsMenuProvider(
        chipsMenuProvider: ChipsMenuProvider,
        params: CompanyDetailsAboutParams
    ): ChipsMenuViewProvider? {
        // A null result flows to three places: the presenter's chips clicks wrapper, the CRUD
        // mapper's holder-helper provider and WidgetParams. Each of them must accept null when
        // brandStyle is off.
        if (!withChipsMenu()) return null

        // This must match the derivation in provideCompanyCollectionFilter, or the chips menu and
        // the collection filter will use different flow types.
        val catalogType = params.menuPriceType.toCatalogType(params.company.type)
        val orderFlowType = catalogType.toOrderFlowType()

        // isOrderCreationAvailable is computed from the company for the derived order flow type.
        // The chips menu therefore decides on order creation by the same flow type that the
        // collection filter uses.
        return chipsMenuProvider.getChipsMenuProvider(
            ChipsMenuViewParams(
                companyUuid = params.company.uuid,
                isOrderCreationAvailable = params.company.isCreatingOrderAvailable(orderFlowType),
                orderFlowType = orderFlowType,
                catalogType = catalogType,
                priceType = params.menuPriceType,
                clientId = params.company.clientId,
                salePointId = params.company.salePointId,
                loadChainCatalog = params.loadChainCatalog
            )
        )
    }

    /**
     * Провайдит объект для работы с меню.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    internal fun provideHeaderMenuViewModel(
        viewModelStoreOwner: ViewModelStoreOwner
    ): HeaderMenuViewModel? =
        if (withChipsMenu()) ViewModelProvider(viewModelStoreOwner)[HEADER_MENU_VIEW_MODEL_KEY, HeaderMenuViewModel::class.java]
        else null

    /**
     * Провайдит прокси роутера для презентера.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    internal fun provideRouterProxy(
    ): RouterProxy<CompanyDetailsAboutRouter> = RouterProxy()

    /**
     * Провайдит объект для взаимодействия презентера с клиентом (в основном бизнес-логика).
     */
    @CompanyDetailsAboutViewScope
    @Provides
    internal fun provideInteractor(
        provider: DomainCommandProvider
    ): CompanyDetailsAboutInteractor =
        CompanyDetailsAboutInteractorImpl(
            provider.utilsCommandProvider.wrapper,
            provider.menuCommandProvider.wrapper,
            provider.reviewCommandProvider.wrapper,
            provider.galleryCommandProvider.wrapper
        )

    /**
     * Предоставляет роутер для взаимодействия со внешним миром.
     */
    @Provides
    internal fun provideRouter(
        params: CompanyDetailsAboutParams,
        androidComponent: AndroidComponent,
        dependency: CompanyDetailsAboutDependency
    ): CompanyDetailsAboutRouter =
        CompanyDetailsAboutPhoneRouter(
            resultKey = params.resultKey,
            dependency = dependency,
            androidComponent = androidComponent
        )

    /**
     * Провайдит общий для всех виджетов объект событий.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    fun provideWidgetControllerEvents() = WidgetControllerEvents()

    /**
     * Предоставляет параметры виджетов списка.
     */
    @CompanyDetailsAboutViewScope
    @Provides
    fun provideWidgetsParams(
        params: CompanyDetailsAboutParams,
        clicksWrapper: AdapterClicksWrapper,
        provider: DomainCommandProvider,
        loginInterface: LoginInterface,
        resourceProvider: ResourceProvider,
        dependency: CompanyDetailsAboutDependency,
        androidComponent: AndroidComponent,
        viewModel: CompanyDetailsSourceViewModel,
        chipsMenuProvider: ChipsMenuViewProvider?,
        headerMenuViewModel: HeaderMenuViewModel?,
        countersRepository: CountersRepository,
        chatCounterEvent: BehaviorSubject<Int>,
        widgetEvents: WidgetControllerEvents
    ): WidgetParams =
        WidgetParams(
            params.company.uuid,
            params.company,
            clicksWrapper,
            provider,
            loginInterface,
            resourceProvider,
            dependency,
            WeakReference(androidComponent),
            viewModel,
            chipsMenuProvider,
            headerMenuViewModel,
            countersRepository,
            chatCounterEvent,
            widgetEvents
        )

    /**
     * Предоставляет обработчик кликов плагина (адаптер).
     */
    @Provides
    @CompanyDetailsAboutViewScope
    internal fun provideAdapterClicksModel() = AdapterClicksWrapper()

    /**
     * The repository is created here per view component and reaches widgets only through
     * WidgetParams. A new component starts with a fresh repository.
     */
    @Provides
    @CompanyDetailsAboutViewScope
    internal fun provideCountersRepository() = CountersRepository()

    /**
     * The constant key makes ViewModelProvider store HeaderMenuViewModel under one fixed name. A
     * later component built with the same ViewModelStoreOwner then gets back the existing view
     * model instead of a new one.
     */
    companion object {

        /**
         * Ключ, по которому доступна ViewModel меню заголовка.
         */
        private const val HEADER_MENU_VIEW_MODEL_KEY = "HEADER_MENU_VIEW_MODEL_KEY"
    }
}
