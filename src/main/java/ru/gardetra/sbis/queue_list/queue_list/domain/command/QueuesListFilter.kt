package ru.gardetra.sbis.queue_list.queue_list.domain.command

import ru.gardetra.electronic.queue.mobile.generated.QueuesFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.queue_list_decl.models.QueueType
import ru.gardetra.sbis.queue_list_decl.models.map

/**
 * Класс фильтра получения сведений о информации о посадочных местах в Сервисе
 *
 * @property clientId           идентификатор клиента в облаке сервиса Электронная очередь
 * @property salePointId        идентификатор точки продаж
 * @property salePointIds       идентификаторы точек продаж
 * @property queueIds           идентификаторы очередей, нахождение посадочных мест в которых необходимо получить
 * @property nomenclatureIds    идентификаторы номенклатуры
 * @property onlineBooking      признак онлайн-записи
 * @property searchText         строка поиска
 * @property workingToday       признак того что посадочное место отображается на вкладке "Сейчас"
 * @property folderId           идентификатор папки
 * @property types              тип очереди
 * @property removed            признак удаленности очереди
 * @property hidden             признак скрытости очереди
 */
data class QueuesListFilter(
    val clientId: Int = -1,
    val salePointId: Int = -1,
    val salePointIds: ArrayList<Long> = ArrayList(),
    val queueIds: ArrayList<Int>? = null,
    val nomenclatureIds: ArrayList<Int> = ArrayList(),
    val onlineBooking: Boolean = false,
    val searchText: String = "",
    val workingToday: Boolean = false,
    val folderId: Int? = null,
    val types: ArrayList<QueueType> = ArrayList(),
    val removed: Boolean = false,
    val hidden: Boolean = false
) : ListFilter() {

    /**
     * Фабрика для создания объекта фильтра получения информации о посадочных местах в сервисе
     */
    override fun queryBuilder(): Builder<*, *> {
        // An empty queueIds list is turned into null, so an empty list and null produce the same
        // QueuesFilter. The inherited mSearchQuery is attached separately from searchText.
        return QueuesFilterBuilder(
            clientId,
            salePointId,
            salePointIds,
            queueIds?.takeIf { it.isNotEmpty() },
            nomenclatureIds,
            onlineBooking,
            searchText,
            workingToday,
            folderId,
            types,
            removed,
            hidden
        ).searchQuery(mSearchQuery)
    }

    /**
     * Фабрика для создания объекта фильтра получения информации о посадочных местах в сервисе
     */
    class QueuesFilterBuilder(
        private val clientId: Int,
        private val pointId: Int,
        private val pointIds: ArrayList<Long>,
        private val queueIds: ArrayList<Int>?,
        private val nomenclatureIds: ArrayList<Int>,
        private val onlineBooking: Boolean,
        private val searchText: String,
        private val workingToday: Boolean,
        private val folderId: Int?,
        private val types: ArrayList<QueueType>,
        private val removed: Boolean,
        private val hidden: Boolean
    ) : Builder<QueuesFilter, QueuesFilterBuilder>() {

        /**
         * Fields are set on a freshly constructed QueuesFilter, so each build() returns a new
         * object.
         */
        override fun build() = QueuesFilter().apply {
            // Int ids are widened to Long, so the -1 defaults arrive as -1L.
            clientId = this@QueuesFilterBuilder.clientId.toLong()
            pointId = this@QueuesFilterBuilder.pointId.toLong()
            pointIds = this@QueuesFilterBuilder.pointIds
            // An empty searchText is sent as null, leaving the field unset instead of holding an
            // empty string.
            searchString = searchText.ifEmpty { null }
            // Null stays null. Otherwise every id is widened to Long in a new list.
            queueIds = this@QueuesFilterBuilder.queueIds?.mapTo(ArrayList()) { it.toLong() }
            nomenclatureIds = this@QueuesFilterBuilder.nomenclatureIds.mapTo(ArrayList()) { it.toLong() }
            onlineBooking = this@QueuesFilterBuilder.onlineBooking
            // Each QueueType is converted with the imported map() extension, and the order is
            // kept.
            types = this@QueuesFilterBuilder.types.mapTo(ArrayList()) { it.map() }
            workingToday = this@QueuesFilterBuilder.workingToday
            // A null folderId stays null. Unlike clientId and pointId, it has no -1 default.
            folderId = this@QueuesFilterBuilder.folderId?.toLong()
            removed = this@QueuesFilterBuilder.removed
            hidden = this@QueuesFilterBuilder.hidden
        }
    }
}
