/*
 * Carries the company, sale point and head sale point ids plus an optional chips menu filter, and
 * converts them into the generated CompanyConfigCollectionFilter through the nested builder that
 * queryBuilder creates.
 */
package ru.gardetra.showcase.company_details_about.domain

import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyConfigCollectionFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр коллекции
 *
 * @property companyUuid идентификатор компании
 * @property sppUuid идентификатор точки продажи
 */
class CompanyCollectionFilter(
    val companyUuid: UUID,
    val sppUuid: UUID,
    val headUuidSpp: UUID,
    val menuFilter: ChipsMenuFilter?
) : ListFilter() {
    /**
     * Each call returns a new builder holding the filter's current values.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return CompanyCollectionBuilder(companyUuid, sppUuid, headUuidSpp, menuFilter)
    }

    /**
     * [ListFilter.Builder] для [CompanyCollectionFilter]
     */
    class CompanyCollectionBuilder(
        val companyUuid: UUID,
        val sppUuid: UUID,
        val headUuidSpp: UUID,
        val menuFilter: ChipsMenuFilter?
    ) : ListFilter.Builder<Any, CompanyConfigCollectionFilter>() {
        /**
         * The menu filter is converted by running its own builder. It becomes null when it is
         * absent or when the result is not the generated ChipsMenuFilter. The final argument is
         * always true.
         */
        override fun build(): CompanyConfigCollectionFilter {
            return CompanyConfigCollectionFilter(
                companyUuid,
                sppUuid,
                headUuidSpp,
                menuFilter?.queryBuilder()?.build() as? ru.evlaria.clients.common.generated.ChipsMenuFilter,
                true
            )
        }
    }
}
