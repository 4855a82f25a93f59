/*
 * A parcelable provider that carries the initial filter model. When asked, it returns the
 * enclosing CatalogHostFragment's filter data source after loading that model into it.
 */
package ru.gardetra.sbis.catalog.presentation.filter

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog.presentation.host.CatalogHostFragment
import ru.gardetra.sbis.common.util.finder.DefaultFragmentFinder
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterExternalCallerObject

@Parcelize
internal class CatalogFilterDataSourceProvider(private val initFilter: CatalogFilterModel) : SbisFilterDataSource.Provider {

    /**
     * The source comes from the host fragment's ViewModel store, so it is shared with that
     * fragment. A missing host raises IllegalStateException through error().
     */
    override fun provideDataSource(externalCallerObject: SbisFilterExternalCallerObject): SbisFilterDataSource =
        externalCallerObject.getFinder(DefaultFragmentFinder.Provider())
            .findParentFragment(CatalogHostFragment::class)
            ?.getOrCreateDataSource()
            ?.apply { refreshFilter(initFilter) }
            ?: error("Couldn't find CatalogHostFragment")

}
