/*
 * Mutable, Serializable filter for companies shown on a map. Setters turn sentinel values into
 * null. map() builds the generated CompanyOnMapFilter through a private builder that captures the
 * current field values plus the inherited search query, so fields must be set before map() is
 * called. Later changes to the fields do not alter a filter already built.
 */
package ru.obnera.domain.company_map.command

import java.io.Serializable
import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyOnMapFilter
import ru.evlaria.clients.common.generated.CompanySortingType
import ru.obnera.models.model.MapRectangle
import ru.obnera.models.model.SortingType
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.obnera.models.model.company_characteristic.map
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class CompanyMapFilter() : ListFilter(), Serializable {

    var companyUuid: UUID? = null
        set(value) {
            // A UUID that is not "not nil" is stored as null, so the nil UUID never reaches the
            // built filter.
            field = if (value == null || !value.isNotNil()) null else value
        }

    var networkId: Int? = null
        set(value) {
            // Only -1 is treated as "no network": setting -1 stores null, while 5 stays 5.
            field = if (value == -1) null else value
        }

    var sppUuid: UUID? = null
        set(value) {
            // Null and nil UUIDs both end up as null.
            field = if (value.isNullOrNil()) null else value
        }

    var coursesFilter: CourseMapFilter? = null

    var corners: MapRectangle = MapRectangle.stub()

    /**
     * build() truncates this with toInt() and then narrows it to a Byte, so 12.9 is sent as 12.
     */
    var zoom: Double = 12.0

    var categoriesIds: ArrayList<Int> = arrayListOf()

    var characteristics: ArrayList<CompanyCharacteristic> = arrayListOf()

    var sortingType: SortingType = SortingType.POPULARITY

    /**
     * The cast holds because the builder made in queryBuilder() returns CompanyOnMapFilter from
     * build().
     */
    fun map(): CompanyOnMapFilter {
        return queryBuilder().build() as CompanyOnMapFilter
    }

    /**
     * The search query comes from the inherited mSearchQuery through the base Builder's
     * searchQuery call.
     */
    override fun queryBuilder(): Builder<*, *> {
        return CompanyMapFilterBuilder(
            corners,
            zoom,
            companyUuid,
            networkId,
            sppUuid,
            characteristics,
            categoriesIds,
            sortingType,
            coursesFilter
        ).searchQuery(mSearchQuery)
    }

    /**
     * The builder keeps the same list instances as the filter, so changes to those lists made
     * between queryBuilder() and build() are seen by build().
     */
    private class CompanyMapFilterBuilder(
        private val corners: MapRectangle,
        private val zoom: Double,
        private val companyUuid: UUID?,
        private val networkId: Int?,
        private val sppUuid: UUID?,
        private val characteristics: ArrayList<CompanyCharacteristic>,
        private val categoriesIds: ArrayList<Int>,
        private val sortingType: SortingType,
        private val coursesFilter: CourseMapFilter?
    ) : Builder<CompanyOnMapFilter, CompanyMapFilterBuilder>() {
        /**
         * A null search query is sent as "", and if sortingType.map() gives null the sorting falls
         * back to POPULAR; a missing courses filter is sent as null.
         */
        override fun build(): CompanyOnMapFilter {
            return CompanyOnMapFilter(
                corners.map(),
                zoom.toInt().toByte(),
                companyUuid,
                networkId,
                sppUuid,
                this.mSearchQuery ?: "",
                characteristics.map { it.map() }.asArrayList(),
                categoriesIds.asArrayList(),
                coursesFilter?.map(),
                sortingType.map() ?: CompanySortingType.POPULAR
            )
        }
    }
}
