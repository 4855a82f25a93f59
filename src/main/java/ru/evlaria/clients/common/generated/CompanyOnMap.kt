package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Компания на карте
 */
@Keep
data class CompanyOnMap
/**
 * Компания на карте
 * @param uuid Уникальный идентификатор контрагента в системе
 * @param coordinates координаты
 * @param logo логотип/сниппет
 * @param name название
 * @param icon иконка, привязанная к компании от бэка
 * @param iconColor цвет иконки
 * @param isPriorityPoint признак приоритетности отображения
 */(
    /**
     * Уникальный идентификатор контрагента в системе
     */
    var uuid: UUID,
    /**
     * координаты
     */
    var coordinates: Coordinates,
    /**
     * логотип/сниппет
     */
    var logo: String? = null,
    /**
     * название
     */
    var name: String? = null,
    /**
     * иконка, привязанная к компании от бэка
     */
    var icon: String? = null,
    /**
     * цвет иконки
     */
    var iconColor: String? = null,
    /**
     * признак приоритетности отображения
     */
    var isPriorityPoint: Boolean = false,
    ) {
}
