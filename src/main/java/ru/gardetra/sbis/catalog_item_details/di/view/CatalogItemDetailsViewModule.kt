/*
 * Supplies the per-view objects of the details screen: the phone router, a router proxy and the
 * presenter. Each is kept once per CatalogItemDetailsViewScope, so every request within one view
 * component gets the same instance.
 */
package ru.gardetra.sbis.catalog_item_details.di.view

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsViewContract
import ru.gardetra.sbis.catalog_item_details.presentation.presenter.CatalogItemDetailsPresenter
import ru.gardetra.sbis.catalog_item_details.presentation.router.CatalogItemDetailsPhoneRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource
import ru.gardetra.sbis.viper.arch.router.RouterProxy

@Module
internal class CatalogItemDetailsViewModule {

    @CatalogItemDetailsViewScope
    @Provides
    internal fun provideRouter(androidComponent: AndroidComponent, dependency: CatalogItemDetailsDependency): CatalogItemDetailsRouter {
        // The router gets the cross-feature dependency, which creates the child fragments, and the
        // AndroidComponent, which gives access to the fragment managers.
        return CatalogItemDetailsPhoneRouter(dependency, androidComponent)
    }

    @CatalogItemDetailsViewScope
    @Provides
    internal fun provideRouterProxy() = RouterProxy<CatalogItemDetailsRouter>()

    @CatalogItemDetailsViewScope
    @Provides
    internal fun providePresenter(
        paramBy: CatalogDetailsBy,
        dataSource: CustomCatalogDataSource,
        routerProxy: RouterProxy<CatalogItemDetailsRouter>,
    ): CatalogItemDetailsViewContract.Presenter {
        // The presenter receives the proxy, not the router from provideRouter. CatalogDetailsBy
        // and the data source are not provided in this module, so they must be bound elsewhere in
        // the graph it is installed into.
        return CatalogItemDetailsPresenter(paramBy, dataSource, routerProxy)
    }
}
