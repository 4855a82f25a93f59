package ru.obnera.models.model.delivery_regions

import ru.obnera.models.model.Company
import java.math.BigDecimal

/**
 * Модель информации по геометрическому ограничению зоны доставки.
 */
sealed class DeliveryAreaInfo {

    /**
     * Конструктор ошибки информации по зоне доставки.
     *
     * @param errorCode   код ошибки
     */
    data class Unavailable(val errorCode: DeliveryAreaInfoError? = null) :
        DeliveryAreaInfo()

    /**
     * Конструктор информации по зоне доставки.
     *
     * @param price                 стоимомсть доставки
     * @param freeDeliveryThreshold порог бесплатной доставки
     * @param estimatedTime         срок доставки
     */
    data class Available(
        val price: BigDecimal? = null,
        val freeDeliveryThreshold: BigDecimal? = null,
        val estimatedTime: Int? = null
    ) : DeliveryAreaInfo()

    /**
     * Конструктор информации по зоне самовывоза.
     *
     * @param company   точка самовывоза
     */
    data class Self(val company: Company) : DeliveryAreaInfo()
}
