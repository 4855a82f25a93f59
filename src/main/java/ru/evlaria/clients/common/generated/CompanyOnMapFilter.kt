package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 *  Фильтр запроса для получения компаний на карте
 */
@Keep
data class CompanyOnMapFilter
/**
 *  Фильтр запроса для получения компаний на карте
 * @param corners границы обзора карты
 * @param zoom зум карты
 * @param companyUuid фильтр только по компании
 * @param networkId фильтр по id сети. В выдачу попадают все точки, по которым привязаны компании сети
 * @param sppUuid фильтр по ет
 * @param searchText текст строки поиска
 * @param characteristics признаки
 * @param categories категории
 * @param courseFilter дополнительная фильтрация при работе со списком курсов на карте
 * @param sortingType тип сортировки на выдаче точек
 */(
    /**
     * границы обзора карты
     */
    var corners: MapRectangle = MapRectangle(),
    /**
     * зум карты
     */
    var zoom: Byte = 0,
    /**
     * фильтр только по компании
     */
    var companyUuid: UUID? = null,
    /**
     * фильтр по id сети. В выдачу попадают все точки, по которым привязаны компании сети
     */
    var networkId: Int? = null,
    /**
     * фильтр по ет
     */
    var sppUuid: UUID? = null,
    /**
     * текст строки поиска
     */
    var searchText: String = "",
    /**
     * признаки
     */
    var characteristics: ArrayList<CompanyCharacteristic> = ArrayList<CompanyCharacteristic>(),
    /**
     * категории
     */
    var categories: ArrayList<Int> = ArrayList<Int>(),
    /**
     * дополнительная фильтрация при работе со списком курсов на карте
     */
    var courseFilter: CourseMapFilter? = null,
    /**
     * тип сортировки на выдаче точек
     */
    var sortingType: CompanySortingType = CompanySortingType.POPULAR,
    ) {
}
