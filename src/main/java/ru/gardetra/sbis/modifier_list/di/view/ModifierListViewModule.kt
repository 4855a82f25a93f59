/*
 * Supplies the view-layer objects of the modifier list to Dagger, with one instance of each per
 * ModifierListViewScope. The params drive most choices. Their modifierListResultKey goes to the
 * phone router, their instanceUuid selects the menu frame from the catalog provider's frameMap,
 * and their order, currency and price fields configure the list mapper. The presenter ties these
 * together: it receives the router proxy rather than the router itself, plus the interactor,
 * params, resource and catalog providers, and the list view model.
 */
package ru.gardetra.sbis.modifier_list.di.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.ModifierListParams
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListRouter
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListViewContract
import ru.gardetra.sbis.modifier_list.domain.crud.ModifierListMapper
import ru.gardetra.sbis.modifier_list.domain.interactor.ModifierListInteractorImpl
import ru.gardetra.sbis.modifier_list.presentation.presenter.ModifierListPresenter
import ru.gardetra.sbis.modifier_list.presentation.router.ModifierListPhoneRouter
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionFilter
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Every provider here is scoped, so within one component the presenter, router proxy, router,
 * interactor, menu frame provider and list view model are each built once and then shared.
 */
@Module
internal class ModifierListViewModule {

    /**
     * Предоставляет реализацию презентера бизнес-слоя.
     *
     * @param interactor     реализация интерактора.
     * @param resourceProvider ресурс провайдер.
     * @param catalogUtilsProvider    провайдер информации о нвоменклатурах.
     */
    @Provides
    @ModifierListViewScope
    internal fun providePresenter(
        routerProxy: @JvmSuppressWildcards RouterProxy<ModifierListRouter>,
        interactor: ModifierListInteractor,
        params: ModifierListParams,
        resourceProvider: ResourceProvider,
        catalogUtilsProvider: CatalogUtilsProvider,
        listViewModel: ListComponentViewViewModel<
                ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
                MenuCompositionFilter,
                MenuCompositionListItem,
                PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
                ParcelableTuple1<UUID>>
    ): ModifierListViewContract.Presenter =
        ModifierListPresenter(
            routerProxy,
            interactor,
            params,
            resourceProvider,
            catalogUtilsProvider,
            listViewModel
        )

    /**
     * Предоставляет потребителю прокси маршрутизатора.
     * Предоставляет объект без привязки к конкретной реализации маршрутизатора.
     */
    @Provides
    @ModifierListViewScope
    internal fun provideRouterProxy(): RouterProxy<ModifierListRouter> = RouterProxy()

    /**
     * Предоставляет реализацию маршрутизатора.
     */
    @Provides
    @ModifierListViewScope
    internal fun provideRouter(
        androidComponent: AndroidComponent,
        params: ModifierListParams
    ): ModifierListRouter =
        ModifierListPhoneRouter(androidComponent, params.modifierListResultKey)

    /**
     * Предоставляет реализацию интерактора бизнес-слоя.
     *
     * @param menuFrame поставщик меню-фрейма.
     */
    @Provides
    @ModifierListViewScope
    internal fun provideInteractor(menuFrame: DependencyProvider<Frame>?): ModifierListInteractor =
        ModifierListInteractorImpl(menuFrame)

    /**
     * Поставщик меню-фрейма.
     */
    @Provides
    @ModifierListViewScope
    internal fun provideMenuFrame(
        params: ModifierListParams,
        catalogUtilsProvider: CatalogUtilsProvider
    ): DependencyProvider<Frame>? {
        // The indexed lookup can yield null, which is why the provided type is nullable. That null
        // is passed unchanged to ModifierListInteractorImpl through provideInteractor.
        return catalogUtilsProvider.frameMap[params.instanceUuid]
    }

    /**
     * Предоставляет вью-модель списка модификаторов.
     */
    @Provides
    @ModifierListViewScope
    internal fun provideListViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        params: ModifierListParams
    ): ListComponentViewViewModel<
        ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
        MenuCompositionFilter,
        MenuCompositionListItem,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>> {
        // The ViewModelStoreOwner and two lazy factories are handed to
        // createListComponentViewViewModel. Kotlin's lazy defers building the mapper and the stub
        // content factory until each value is first read, and builds each of them at most once.
        return createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy {
                // createOrderAvailable becomes the mapper's isReservationStage flag, so the
                // holders treat order availability in the params as the reservation stage.
                // currencySign and hidePrice pass through unchanged.
                ModifierListMapper(
                    params.createOrderAvailable,
                    params.currencySign,
                    params.hidePrice
                )
            },
            lazy { DefaultStubViewContentFactory() }
        )
    }
}
