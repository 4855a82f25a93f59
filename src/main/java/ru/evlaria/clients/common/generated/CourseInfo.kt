package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.UUID

/**
 * Информация о курсе
 */
@Keep
data class CourseInfo(
    /**
     * Идентификатор курса
     */
    var courseId: UUID,
    /**
     * Идентификатор номенклатуры
     */
    var nomenclatureId: Long? = null,
    /**
     * Стоимость курса
     */
    var price: BigDecimal = BigDecimal(0),
    /**
     * Идентификатор группы
     */
    var groupId: UUID,
    /**
     * Стоимость группы
     */
    var groupPrice: BigDecimal = BigDecimal(0),
    /**
     * Способ оплаты курса
     */
    var payment: CoursePayment = CoursePayment.REQUIRED,
)
