/*
 * Holds the adjustable settings of a company list query and turns them into a generated
 * CompanyFilter request. Some setters normalise their input, so "no value" is always stored as
 * null. queryBuilder() passes the current values, plus the search text, to a CompanyFilterBuilder.
 * The builder's build() assembles the request and its pagination, reading the anchor item from the
 * builder's base class. map() runs both steps in one call.
 */
package ru.obnera.models.model

import java.io.Serializable
import java.util.UUID
import ru.evlaria.clients.common.generated.CompanyAnchor
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.obnera.models.model.company_characteristic.CompanyCharacteristic
import ru.obnera.models.model.company_characteristic.map
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

class CompanyListFilter : ListFilter(), Serializable {

    var currentCityId = ""

    var categoriesIds: ArrayList<Int>? = null

    var companyUuids: List<UUID>? = null
        set(value) {
            // Entries failing isNotNil are dropped. For example, [nil, u1] stores [u1], while
            // [nil] or an empty list stores null, so an empty list is never sent.
            val list = value?.filter { it.isNotNil() }
            field = if (list.isNullOrEmpty()) null else list
        }

    /**
     * Has no other assignment here, so it reaches every builder as 0.
     */
    private var offset: Long = 0

    var queryNavigationNeeded = true

    var parentCompanyId: Int? = null
        set(value) {
            // Here -1 means "no parent" and is stored as null. Every other value, including null,
            // is kept as is.
            field = if (value == -1) null else value
        }

    var sppUuid: UUID? = null
        set(value) {
            // Any value for which isNullOrNil holds is stored as null.
            field = if (value.isNullOrNil()) null else value
        }

    var favorite = false

    var chainCityId: String? = null

    var mallId: Int? = null

    var characteristics = ArrayList<CompanyCharacteristic>()

    var sortingType: SortingType? = null

    var hasBonuses = false

    var hasOrderFlow = false

    /**
     * Сброс настроечных данных фильтра.
     */
    fun resetData() {
        currentCityId = ""
        characteristics = ArrayList()
        categoriesIds = null
        companyUuids = null
        // Set to false rather than to its initial true. After a reset, createPagination sends no
        // anchor and a page size of 10. sppUuid, sortingType, hasBonuses and hasOrderFlow keep
        // their values.
        queryNavigationNeeded = false
        parentCompanyId = null
        mallId = null
        chainCityId = null
        favorite = false
    }

    /**
     * Receives all filter values at construction, so reassigning filter fields later does not
     * change an existing builder.
     */
    class CompanyFilterBuilder(
        private val currentCityId: String,
        private val characteristics: ArrayList<CompanyCharacteristic>,
        private val categoriesIds: ArrayList<Int>?,
        private val companyUuids: List<UUID>?,
        private val queryNavigationNeeded: Boolean,
        private val parentCompanyId: Int?,
        private val sppUuid: UUID?,
        private val mallId: Int?,
        private val chainCityId: String?,
        private val favorite: Boolean,
        private val hasBonuses: Boolean,
        private val hasOrderFlow: Boolean,
        private val sortingType: SortingType?,
        private val offset: Long
    ) : AnchorPositionQueryBuilder<BaseItem<*>, CompanyFilter>() {

        /**
         * A mallId of -1 is sent as null. The search text comes from mSearchQuery, which
         * queryBuilder sets through searchQuery.
         */
        override fun build() = CompanyFilter(
            currentCityId,
            mSearchQuery,
            null,
            ArrayListExt.asArrayList(characteristics.map { it.map() }),
            categoriesIds,
            companyUuids?.let { ArrayListExt.asArrayList(it) },
            createPagination(),
            parentCompanyId,
            sppUuid,
            mallId?.takeIf { it != -1 },
            chainCityId,
            favorite,
            hasBonuses,
            hasOrderFlow,
            sortingType?.map(),
            offset
        )

        fun createPagination(): Pagination<CompanyAnchor> {
            // An anchor is built only when navigation is on and the anchor model yields a UUID.
            // Otherwise the request starts without one.
            val anchor = if (queryNavigationNeeded)
                getAnchorUuid()?.let { uuid -> CompanyAnchor(uuid, getAnchorChainGroupId()) }
            else
                null
            return Pagination(
                anchor,
                DirectionType.FORWARD,
                if (queryNavigationNeeded) mItemsCount.toLong() else 10
            )
        }

        /**
         * Only Company anchors carry a chain group. ChatContact and other anchors give null.
         */
        fun getAnchorChainGroupId(): String? =
            when (val anchorModel = mAnchorModel?.data) {
                is Company -> anchorModel.legalInfo.chainGroup
                else -> null
            }

        /**
         * Company and ChatContact anchors supply their uuid. Any other type, or no anchor, gives
         * null, so createPagination sends no anchor.
         */
        private fun getAnchorUuid(): UUID? = when (val anchorModel = mAnchorModel?.data) {
            is Company -> anchorModel.uuid
            is ChatContact -> anchorModel.uuid
            else -> null
        }
    }

    /**
     * searchQuery copies this filter's search text into the builder, where build reads it.
     */
    override fun queryBuilder() = CompanyFilterBuilder(
        currentCityId,
        characteristics,
        categoriesIds,
        companyUuids,
        queryNavigationNeeded,
        parentCompanyId,
        sppUuid,
        mallId,
        chainCityId,
        favorite,
        hasBonuses,
        hasOrderFlow,
        sortingType,
        offset
    ).searchQuery(mSearchQuery)

    /**
     * Строит [CompanyFilter] по текущим параметрам фильтра.
     */
    fun map() = queryBuilder().build()

    companion object
}
