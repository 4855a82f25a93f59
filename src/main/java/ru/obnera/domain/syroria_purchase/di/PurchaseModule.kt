/*
 * Supplies the purchase bindings. Two manager handles feed a repository; the repository and a
 * Context-based list mapper feed a list command; all three feed the command wrapper. Every method
 * carries PurchaseScope, so within one component the repository and mapper handed to the list
 * command are the same objects handed to the wrapper.
 */
package ru.obnera.domain.syroria_purchase.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.evlaria.clients.common.generated.PurchaseListManager
import ru.evlaria.clients.common.generated.PurchaseManager
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapperImpl
import ru.obnera.domain.syroria_purchase.command.PurchaseRepository
import ru.obnera.domain.syroria_purchase.command.PurchaseRepositoryImpl
import ru.obnera.domain.syroria_purchase.mapper.PurchaseListMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

@Module
class PurchaseModule {

    /**
     * Passes a lambda that calls PurchaseManager.instance(), not the manager object itself;
     * provideListManager does the same for PurchaseListManager.
     */
    @PurchaseScope
    @Provides
    fun provideManager(): DependencyProvider<PurchaseManager> =
        DependencyProvider.create { PurchaseManager.instance() }

    @PurchaseScope
    @Provides
    fun provideListManager(): DependencyProvider<PurchaseListManager> =
        DependencyProvider.create { PurchaseListManager.instance() }

    @PurchaseScope
    @Provides
    fun provideRepository(
        manager: DependencyProvider<PurchaseManager>,
        listManager: DependencyProvider<PurchaseListManager>
    ): PurchaseRepository = PurchaseRepositoryImpl(manager, listManager)

    @PurchaseScope
    @Provides
    fun provideListMapper(context: Context): PurchaseListMapper = PurchaseListMapper(context)

    /**
     * The return type is BaseListObservableCommand, so the wrapper depends on that type. The
     * object itself is a BaseListCommand over the same repository and mapper.
     */
    @PurchaseScope
    @Provides
    fun provideListCommand(
        repository: PurchaseRepository,
        mapper: PurchaseListMapper
    ): BaseListObservableCommand<PagedListResult<BaseItem<Any>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback> =
        BaseListCommand(repository, mapper)

    /**
     * BaseItem<Any> here is the BaseItem<Object> that the component's provider field declares, so
     * the two types line up.
     */
    @PurchaseScope
    @Provides
    fun provideWrapper(
        repository: PurchaseRepository,
        listCommand: BaseListObservableCommand<PagedListResult<BaseItem<Any>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback>,
        mapper: PurchaseListMapper
    ): PurchaseCommandWrapper = PurchaseCommandWrapperImpl(repository, listCommand, mapper)
}
