/*
 * Holds the hall scheme query parameters and turns them into the manager's
 * TableReservingSchemeFilter through queryBuilder().
 */
package ru.obnera.domain.hall_booking.command

import java.io.Serializable
import java.util.Date
import java.util.UUID
import ru.evlaria.clients.common.generated.TableReservingIntervalType
import ru.evlaria.clients.common.generated.TableReservingSchemeFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр схемы залов компании [companyUuid] на время [reservingDatetime] для [guestsCount] гостей.
 */
class HallListFilter : ListFilter(), Serializable {
    /**
     * Defaults let the filter be created empty and filled field by field. reservingDatetime
     * defaults to the moment of construction and intervalType to USUAL.
     */
    var companyUuid: UUID = UUID(0, 0)
    var reservingDatetime: Date = Date()
    var guestsCount: Int = 0
    var intervalType: TableReservingIntervalType = TableReservingIntervalType.USUAL

    /**
     * Each call copies the current four values into a new builder, so changing the filter later
     * does not change a builder that already exists.
     */
    override fun queryBuilder(): Builder<*, *> = QueryBuilder(companyUuid, reservingDatetime, guestsCount, intervalType)

    private class QueryBuilder(
        private val companyUuid: UUID,
        private val reservingDatetime: Date,
        private val guestsCount: Int,
        private val intervalType: TableReservingIntervalType
    ) : Builder<TableReservingSchemeFilter, QueryBuilder>() {
        override fun build(): TableReservingSchemeFilter =
            TableReservingSchemeFilter(companyUuid, reservingDatetime, guestsCount, intervalType)
    }
}
