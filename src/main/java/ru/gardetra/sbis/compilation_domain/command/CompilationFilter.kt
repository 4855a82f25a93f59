/*
 * Holds the caller-set client, sale point and catalog type for a compilation list query, and turns
 * them into the generated plugin filter through a builder that maps the catalog type.
 */
package ru.gardetra.sbis.compilation_domain.command

import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.saby_menu_compilation.generated.CompilationFilter as PluginCompilationFilter

class CompilationFilter : ListFilter() {
    /**
     * If no id is set, -1 is passed to the plugin filter unchanged.
     */
    var clientId: Int = -1
    var salePointId: Int = -1
    var compilationType: CommonCatalogType = CommonCatalogType.BOOKING

    /**
     * Copies the current field values, so later changes to the fields do not alter a builder that
     * already exists.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return CatalogCollectionFilterBuilder(
            clientId,
            salePointId,
            compilationType
        )
    }

    class CatalogCollectionFilterBuilder(
        private val clientId: Int,
        private val salePointId: Int,
        private val collectionType: CommonCatalogType
    ) : ListFilter.Builder<Any, PluginCompilationFilter>() {
        override fun build(): PluginCompilationFilter {
            return PluginCompilationFilter(
                clientId,
                salePointId,
                collectionType.map()
            )
        }
    }
}
