/*
 * Gathers the parameters for paging through an employee's schedule and turns them into a builder
 * that produces a CalendarFilter. The client id and sale point id start at -1, and their getters
 * throw InvalidParameterException until they are set. Both must therefore be set before
 * queryBuilder is called. The builder copies the current values and takes the anchor date from the
 * inherited anchor model. It asks for a forward page of 14 items from that date.
 */
package ru.obnera.domain.beauty_master_date_time.command

import java.security.InvalidParameterException

import ru.obnera.domain.beauty_master_date_time.model.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarAnchor
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Фильтр на навигацию по рассписанию сотрудника
 */
class CalendarListFilter : ListFilter() {
    private var clientId: Int = -1

    var nomenclatureIds: ArrayList<Long> = arrayListOf()

    /**
     * A value of zero means no length is given, and build passes null instead of 0 to
     * CalendarFilter.
     */
    var nomenclatureTimeLength = 0

    /**
     * This field is optional. Null stays null in the built filter, and any other value is widened
     * to Long.
     */
    var queueId: Int? = null

    private var salePointId: Int = -1

    /**
     * Each id is converted to Long when the filter is built, and an empty list stays empty.
     */
    var salePointIdList: ArrayList<Int> = arrayListOf()

    /**
     * Устанавливаем id сотрудника
     */
    fun setClientId(value: Int) {
        clientId = value
    }

    /**
     * Получаем id сотрудника
     */
    fun getClientId(): Int {
        if (clientId == -1)
            throw InvalidParameterException("Необходимо задавать значение параметра clientId")
        return clientId
    }

    /**
     * Устанавливаем id точки продажи
     */
    fun setSalePointId(value: Int) {
        salePointId = value
    }

    /**
     * Получаем id точки продажи
     */
    fun getSalePointId(): Int {
        if (salePointId == -1)
            throw InvalidParameterException("Необходимо задавать значение параметра clientId")
        return salePointId
    }

    override fun queryBuilder(): ListFilter.Builder<*, *> {
        // Both getters are called here, so building the query throws if either id is still -1. The
        // lists are passed by reference, so later changes to them reach this builder.
        return BeautyMasterDateTimeFilterBuilder(
            clientId = getClientId(),
            salePointId = getSalePointId(),
            nomenclatureIds = this.nomenclatureIds,
            nomenclatureTimeLength = this.nomenclatureTimeLength,
            queueId = this.queueId,
            salePointIdList = this.salePointIdList
        )
    }

    /**
     * Класс для построения фильтра фильтра (унаследован от [AnchorPositionQueryBuilder])
     * @property [clientId] id сотрудника
     * @property [salePointId] id точки продажи
     * @property [queueId] id очереди
     * @property [nomenclatureIds] список номенклатур
     */
    class BeautyMasterDateTimeFilterBuilder(
        private val clientId: Int,
        private val salePointId: Int,
        private val nomenclatureIds: ArrayList<Long>,
        private val nomenclatureTimeLength: Int,
        private val queueId: Int?,
        private val salePointIdList: ArrayList<Int>
    ) : AnchorPositionQueryBuilder<CalendarDate, CalendarFilter>() {
        /**
         * Получить пагинацию для изменения экземпляра [CalendarFilter] на основе расписания
         * @return Пагинация, установленная на позицию скроллинга
         */
        fun createPagination(): Pagination<CalendarAnchor> {
            // If mAnchorModel or its date is null, the anchor stays null and the page is requested
            // with no anchor position.
            val anchorDate = mAnchorModel?.date
            val calendarAnchor =
                if (anchorDate != null)
                    CalendarAnchor(anchorDate)
                else
                    null
            // The direction is always FORWARD and the size is fixed at defaultPageSize, which is
            // 14.
            return Pagination(
                calendarAnchor, DirectionType.FORWARD, defaultPageSize
            )
        }

        /**
         * Построить фильтр на основе расписания
         * @return Экземпляр [CalendarFilter]
         */
        override fun build(): CalendarFilter =
            CalendarFilter(
                clientId.toLong(),
                this.salePointId.toLong(),
                this.salePointIdList.map { item -> item.toLong() }.asArrayList(),
                this.nomenclatureIds.takeIf { it.isNotEmpty() }?.asArrayList() ?: arrayListOf(),
                this.nomenclatureTimeLength.takeIf { it != 0 },
                this.queueId?.toLong(),
                true,
                createPagination()
            )

        companion object {
            // This is the number of calendar items that createPagination requests for each page.
            const val defaultPageSize = 14L
        }
    }
}
