/*
 * Dagger module that provides the host store's dependencies: a store factory, IO and main
 * dispatchers, lazily resolved permission and controller instances, and a statistics sender that
 * forwards each event to CatalogStatisticsController.write.
 */
package ru.gardetra.sbis.catalog.presentation.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog.generated.CatalogStatisticsController
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.permission.generated.PermissionService

@Module
class CatalogHostModule {

    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    fun provideCoroutineDispatcher(): DispatcherProvider {
        return DispatcherProvider(
            io = Dispatchers.IO,
            ui = Dispatchers.Main
        )
    }

    /**
     * Wrapped in Kotlin lazy, so PermissionService.instance() runs only when value is first read,
     * not when the dependency is injected.
     */
    @Provides
    fun providePermissionService(): Lazy<PermissionService> = lazy { PermissionService.instance() }

    @Provides
    fun provideCatalogController(): Lazy<Controller> = lazy { Controller.instance() }

    @Provides
    fun provideCatalogStatisticsSender(): (CatalogStatistics) -> Unit =
        { CatalogStatisticsController.write(it) }
}
