package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Параметры фильтрации пакета ПП
 */
@Keep
data class GetAvailablePricelistFilter(
    /**
     * строка поиска по названию
     */
    var search: String? = null,
    /**
     * смещение от начала, в записях
     */
    var offset: Long = 0,
    /**
     * количество записей на странице
     */
    var count: Long = 0,
    /**
     * позиция пагинации
     */
    var position: Pagination<GetAvailablePricelistAnchor>? = null,
    /**
     * типы пакетов
     */
    var types: ArrayList<KindOfPriceType> = arrayListOf(),
    /**
     * точка продаж
     */
    var salePointId: Long? = null,
    /**
     * пропустить пакеты без точек продаж
     */
    var skipWithoutSalePoint: Boolean = false,
    /**
     * дата
     */
    var date: Date? = null,
    /**
     * время
     */
    var time: Date? = null,
    /**
     * пропустить пакеты с указанным временем
     */
    var skipEntriesWithTime: Boolean = false,
    /**
     * контрагент
     */
    var customerId: Long? = null,
    /**
     * ПП не запрещён для указанного контрагента
     */
    var notDeniedCustomerId: Long? = null,
    /**
     * регион
     */
    var region: String? = null,
    /**
     * пакеты без регионов
     */
    var withoutRegion: Boolean = false,
    var withBasePrice: Boolean = false,
    /**
     * список для view-модели
     */
    var viewModel: Boolean = false,
    /**
     * UUID elements for the request
     */
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
) {
    /**
     * Kept in the companion object rather than the constructor, so one value is shared by every
     * filter and never takes part in the generated equals, hashCode, copy or toString.
     */
    companion object {
        /**
         * Parsed once, when the companion is first initialised. A malformed string here would make
         * UUID.fromString throw and fail that initialisation.
         */
        val MAIN_PRICE_UUID: UUID = UUID.fromString("87f9249b-7b0c-4be0-8fda-ead8b0fad34e")
    }
}
