/*
 * Wires the company-map feature for Dagger: a list mapper, a deferred provider of the manager
 * singleton, a repository built on that provider, and a command wrapper that combines repository
 * and mapper. The mapper, manager provider and repository are bound to CompanyMapScope, so one
 * instance of each is shared within a scoped component. The command wrapper and filter are
 * unscoped, so each injection gets a new one.
 */
package ru.obnera.domain.company_map.di

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.HashMap
import ru.evlaria.clients.common.generated.CompanyMapManager
import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper
import ru.obnera.domain.company_map.command.CompanyMapCommandWrapperImpl
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.obnera.domain.company_map.command.CompanyMapRepository
import ru.obnera.domain.company_map.command.CompanyMapRepositoryImpl
import ru.obnera.domain.company_map.mapper.CompanyMapListMapper
import ru.obnera.models.model.CompanyMapMarker
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

@Module
internal class CompanyMapModule {

    /**
     * The full generic return type is the key Dagger matches against the mapper parameter of
     * provideCommandWrapper, so the two declarations must stay identical.
     */
    @CompanyMapScope
    @Provides
    internal fun provideListMapper(context: Context):
            BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>> =
        CompanyMapListMapper(context)

    @Provides
    @CompanyMapScope
    internal fun provideManager(): DependencyProvider<CompanyMapManager> = DependencyProvider.create {
        // The singleton lookup sits inside the lambda given to DependencyProvider.create rather
        // than running here, and the repository receives the provider, not the manager.
        CompanyMapManager.instance()
    }

    @CompanyMapScope
    @Provides
    internal fun provideRepository(manager: DependencyProvider<CompanyMapManager>): CompanyMapRepository =
        CompanyMapRepositoryImpl(manager)

    /**
     * Each call builds a new wrapper, but the repository and mapper it receives are the shared
     * scoped instances.
     */
    @Provides
    internal fun provideCommandWrapper(repository: CompanyMapRepository,
                              mapper: BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>,
                                      PagedListResult<CompanyMapMarker>>): CompanyMapCommandWrapper =
        CompanyMapCommandWrapperImpl(repository, mapper)

    /**
     * An empty filter is created on every injection, so state is never shared between consumers.
     */
    @Provides
    internal fun provideFilter(): CompanyMapFilter = CompanyMapFilter()
}
