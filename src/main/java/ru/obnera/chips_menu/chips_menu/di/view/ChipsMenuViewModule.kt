/*
 * Provides what a chips menu view scope needs: a collection wrapper over the controller's items, a
 * filter and view params derived from ChipsMenuParams, and an interactor over the domain command
 * wrappers. It also provides a view model provider, a router, a router proxy, an MVIKotlin store
 * factory, a clicks wrapper and an event subject. Scoped providers give one instance per view
 * component, while the filter and view params are unscoped and rebuilt for each injection. The
 * same events subject reaches the collection wrapper and every other injection point in a
 * component.
 */
package ru.obnera.chips_menu.chips_menu.di.view

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Named
import ru.evlaria.clients.common.generated.ChipsMenuAnchor
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuInteractor
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.di.DomainCommandProvider
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCommandWrapperImpl
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.chips_menu.domain.interactor.ChipsMenuInteractorImpl
import ru.obnera.chips_menu.chips_menu.presentation.router.ChipsMenuRouterImpl
import ru.obnera.chips_menu.chips_menu.presentation.view.MenuViewModelProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class ChipsMenuViewModule() {

    companion object {
        /**
         * Reads the controller through its static instance; the wrapper gets this call as a lambda
         * inside DependencyProvider.create, not as a resolved object.
         */
        private fun getChipsMenuCp(): ChipsMenuCP = ChipsMenuCP.instance()
    }

    /**
     * Scoped, so the filter and event subject it captures stay fixed for the view component's
     * lifetime.
     */
    @Provides
    @ChipsMenuViewScope
    fun provideChipsMenuWrapper(
        filter: ChipsMenuFilter,
        events: Subject<EventType>
    ): Wrapper<ru.gardetra.sbis.service.generated.Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>> {
        // Passes the plain item mapper first and the indexed mapper second, matching the wrapper's
        // single and indexed output types.
        return ChipsMenuCommandWrapperImpl(
            DependencyProvider.create { getChipsMenuCp() },
            filter,
            ChipsMenuItemMapper,
            ChipsMenuIndexedItemMapper,
            events
        )
    }

    /**
     * Copies ChipsMenuParams under new names: createOrderAvailable becomes
     * isOrderCreationAvailable and folderId becomes parentFolderId. A null priceIdList stays null;
     * otherwise it is converted to an ArrayList.
     */
    @Provides
    fun provideChipsMenuViewParams(params: ChipsMenuParams): ChipsMenuViewParams =
        ChipsMenuViewParams(
            companyUuid = params.companyUuid,
            isOrderCreationAvailable = params.createOrderAvailable,
            orderFlowType = params.orderFlowType,
            catalogType = params.catalogType,
            priceType = params.priceType,
            clientId = params.clientId,
            salePointId = params.salePointId,
            priceListIds = params.priceIdList?.let { ArrayListExt.asArrayList(it) },
            queueId = params.queueId,
            loadChainCatalog = params.loadChainCatalog,
            parentFolderId = params.folderId
        )

    /**
     * A null folderId gives a null filterType, while a folder id of, say, 5 gives
     * FilterType.ByParent(5). Unlike the view params, the filter carries no client, sale point or
     * price list fields.
     */
    @Provides
    fun provideChipsMenuFilter(params: ChipsMenuParams): ChipsMenuFilter =
        ChipsMenuFilter(
            companyUuid = params.companyUuid,
            orderFlowType = params.orderFlowType,
            filterType = params.folderId?.let { FilterType.ByParent(it) },
            priceType = params.priceType,
            queueId = params.queueId,
            loadChainCatalog = params.loadChainCatalog
        )

    @Provides
    @ChipsMenuViewScope
    fun provideClicksWrapper(): ChipsMenuClicksWrapper {
        return ChipsMenuClicksWrapper()
    }

    @Provides
    @ChipsMenuViewScope
    fun provideEvents(): Subject<EventType> {
        // PublishSubject replays nothing, so a subscriber only receives events emitted after it
        // subscribes.
        return PublishSubject.create()
    }

    @Provides
    @ChipsMenuViewScope
    fun provideInteractor(
        provider: DomainCommandProvider,
        params: ChipsMenuParams
    ): ChipsMenuInteractor {
        // Takes each wrapper from its matching command provider; the queue domain wrapper is
        // passed as masterCommandWrapper.
        return ChipsMenuInteractorImpl(
            menuCommandWrapper = provider.menuCommandProvider.wrapper,
            cartCommandWrapper = provider.cartCommandProvider.wrapper,
            masterCommandWrapper = provider.queueDomainCommandProvider.wrapper,
            params = params,
            currentOrderCommandWrapper = provider.currentOrderCommandProvider.wrapper
        )
    }

    @Provides
    @ChipsMenuViewScope
    fun provideMenuViewModelProvider(
        collectionWrapper: Wrapper<ru.gardetra.sbis.service.generated.Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>,
        resourceProvider: ResourceProvider,
        clicksWrapper: ChipsMenuClicksWrapper,
        viewParams: ChipsMenuViewParams,
        params: ChipsMenuParams,
        @Named(ChipsMenuViewComponent.IS_TABLET) isTablet: Boolean
    ): MenuViewModelProvider {
        // Receives the same scoped collection wrapper and clicks wrapper as other consumers, plus
        // the tablet flag bound by name in the component builder.
        return MenuViewModelProvider(
            collectionWrapper,
            resourceProvider,
            viewParams,
            params,
            clicksWrapper,
            isTablet
        )
    }

    @Provides
    @ChipsMenuViewScope
    fun provideRouter(
        androidComponent: AndroidComponent,
        dependency: ChipsMenuDependency,
        @Named(ChipsMenuViewComponent.NESTED_CONTAINER_ID) nestedContainerId: Int,
        params: ChipsMenuParams
    ): ChipsMenuRouter {
        // The folder id from params and the named nested container id are passed positionally, so
        // their order must match the router's constructor.
        return ChipsMenuRouterImpl(
            androidComponent,
            params.folderId,
            nestedContainerId,
            dependency
        )
    }

    @Provides
    @ChipsMenuViewScope
    fun provideRouterProxy(): RouterProxy<ChipsMenuRouter> {
        // Created empty here; since it is scoped, every consumer in this view component shares the
        // one proxy.
        return RouterProxy()
    }

    @Provides
    @ChipsMenuViewScope
    fun provideStoreFactory(): StoreFactory {
        // One DefaultStoreFactory per view component, shared by whatever stores this scope
        // creates.
        return DefaultStoreFactory()
    }
}
