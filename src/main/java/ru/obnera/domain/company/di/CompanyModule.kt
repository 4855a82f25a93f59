/*
 * Dagger module wiring the company list feature. The two manager singletons are wrapped in
 * DependencyProvider, the repository is built from both, and the list command and command wrapper
 * are built on top of the repository and mapper. Everything except the filter is @CompanyScope, so
 * one instance is shared within that scope component.
 */
package ru.obnera.domain.company.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.HashMap

import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyConfigManager
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.CompanyManager
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.company.command.CompanyCommandWrapperImpl
import ru.obnera.domain.company.command.CompanyRepository
import ru.obnera.domain.company.command.CompanyRepositoryImpl
import ru.obnera.domain.company.mapper.CompanyListMapper
import ru.obnera.models.model.Company as CompanyModel
import ru.obnera.models.model.CompanyListFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.service.generated.ListResult

@Module
class CompanyModule {

    /**
     * Not scoped, so each injection point receives its own new CompanyListFilter and no mutable
     * filter state is shared.
     */
    @Provides
    internal fun provideFilter(): CompanyListFilter = CompanyListFilter()

    /**
     * The lambda reads the companion property, whose getter calls CompanyConfigManager.instance()
     * on each read instead of holding a cached value.
     */
    @Provides
    @CompanyScope
    internal fun provideCompanyConfigManager(): DependencyProvider<CompanyConfigManager>
        = DependencyProvider.create { companyConfigManager }

    @Provides
    @CompanyScope
    internal fun provideRepository(manager: DependencyProvider<CompanyManager>,
                                   companyConfigManager: DependencyProvider<CompanyConfigManager>): CompanyRepository
        = CompanyRepositoryImpl(manager, companyConfigManager)

    @Provides
    @CompanyScope
    internal fun provideManager(): DependencyProvider<CompanyManager> = DependencyProvider.create { companyManager }

    @Provides
    @CompanyScope
    internal fun provideListMapper(context: Context)
            : BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<CompanyModel>>>
        = CompanyListMapper(context)

    /**
     * Dagger matches bindings by their full generic type, so the mapper type here must match
     * provideListMapper exactly, and the returned command type must match what
     * provideCommandWrapper asks for, or the graph will not build.
     */
    @Provides
    @CompanyScope
    internal fun provideListCommand(repository: CompanyRepository,
                           mapper: BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<CompanyModel>>>):
            BaseListObservableCommand<PagedListResult<BaseItem<CompanyModel>>, CompanyFilter, DataRefreshedCompanyManagerCallback>
            = BaseListCommand(repository, mapper)

    @Provides
    @CompanyScope
    internal fun provideCommandWrapper(repository: CompanyRepository,
                           listCommand: BaseListObservableCommand<PagedListResult<BaseItem<CompanyModel>>,
                                   CompanyFilter,
                                   DataRefreshedCompanyManagerCallback>,
                           mapper: BaseModelMapper<ListResult<Company,
                                   HashMap<String, String>>,
                                   PagedListResult<BaseItem<CompanyModel>>>): CompanyCommandWrapper
        = CompanyCommandWrapperImpl(repository, listCommand, mapper)

    /**
     * Both properties have only custom getters and no backing field, so nothing is stored in the
     * companion.
     */
    companion object {
        private val companyConfigManager: CompanyConfigManager
            get() = CompanyConfigManager.instance()

        private val companyManager: CompanyManager
            get() = CompanyManager.instance()
    }
}
