package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Набор параметров для поиска компаний
 */
@Keep
data class CompanyFilter (
    /**
     * Текущий город
     */
    var currentCityId: String = "",
    /**
     * Поисковый запрос
     */
    var searchText: String? = null,
    /**
     * Область на карте
     */
    var searchCoordinates: MapRectangle? = null,
    /**
     * Фильтр по свойствам организации
     */
    var characteristics: ArrayList<CompanyCharacteristic> = arrayListOf(),
    /**
     * Фильтр по бизнес-категориям
     */
    var categoryIds: ArrayList<Int>? = null,
    /**
     * Набор UUID компаний, участвующих в фильтрации
     */
    var companyUuids: ArrayList<UUID>? = null,
    /**
     * нумеровка страниц
     */
    var navigation: Pagination<CompanyAnchor> = Pagination(),
    /**
     *  идентификатор партнера, филиалом которой является компания
     */
    var parentCompanyId: Int? = null,
    /**
     * uuid СПП
     */
    var sppUuid: UUID? = null,
    /**
     * Вернуть подразделения, привязанные к входному ТРЦ
     */
    var mallId: Int? = null,
    /**
     * id укрупненного города
     */
    var chainCityId: String? = null,
    /**
     * Только избранные организации
     */
    var favorite: Boolean = false,
    /**
     * Только организации с бонусной программой
     */
    var hasBonuses: Boolean = false,
    /**
     * Только организации с онлайн заказом
     */
    var hasOrderFlow: Boolean = false,
    /**
     * Сортировка
     */
    var sortingType: CompanySortingType? = null,
    /**
     * Хэш фильтра
     */
    var filterHash: Long = 0
)
