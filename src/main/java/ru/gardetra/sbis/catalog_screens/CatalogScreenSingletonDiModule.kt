/*
 * A Dagger module that supplies the catalog screen's services to CatalogScreenSingletonComponent.
 * Most bindings carry CatalogScreenScope, so the component builds them once and reuses them; the
 * store factory alone is unscoped. Implementations are built directly, and the catalog data
 * service is composed from the permission and scope checkers provided here.
 */
package ru.gardetra.sbis.catalog_screens

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_common.domain.CatalogScopeCheckerImpl
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_screens.domain.balance.WhrBalanceDataService
import ru.gardetra.sbis.catalog_screens.domain.balance.WhrBalanceDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataServiceImpl
import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataService
import ru.gardetra.sbis.catalog_screens.domain.category.CategoryDataServiceImpl
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionCheckerImpl
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** @SelfDocumented */
@Module
internal class CatalogScreenSingletonDiModule {

    /**
     * The permission checker is built from the login events observable; LoginInterface must be
     * supplied by the component's dependencies.
     */
    @Provides
    @CatalogScreenScope
    fun permissionChecker(loginInterface: LoginInterface): PermissionChecker = PermissionCheckerImpl(
        loginInterface.getEventsObservable()
    )

    @Provides
    @CatalogScreenScope
    fun catalogScopeChecker(): CatalogScopeChecker = CatalogScopeCheckerImpl()

    /**
     * Receives the scoped permission and scope checkers above, so every catalog data service call
     * in this component shares those instances.
     */
    @Provides
    @CatalogScreenScope
    fun provideCatalogDataService(
        permissionChecked: PermissionChecker,
        catalogScopeChecker: CatalogScopeChecker
    ): CatalogDataService =
        CatalogDataServiceImpl(permissionChecked, catalogScopeChecker)

    @Provides
    @CatalogScreenScope
    fun provideCategoryDataService(): CategoryDataService = CategoryDataServiceImpl()

    @Provides
    @CatalogScreenScope
    fun provideBarCodesController(): BarCodesController = BarCodesControllerImpl()

    /**
     * Unscoped, so each injection point gets a new DefaultStoreFactory.
     */
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @Provides
    @CatalogScreenScope
    fun whrBalanceDataService(): WhrBalanceDataService = WhrBalanceDataServiceImpl()
}
