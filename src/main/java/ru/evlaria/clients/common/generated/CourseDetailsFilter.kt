package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Данные для работы с детальной курса
 */
@Keep
data class CourseDetailsFilter(
    /**
     * Идентификатор курса
     */
    var entityId: String = "",
    /**
     * Идентификатор группы
     */
    var groupId: String? = null,
    /**
     * Флаг самостоятельной записи на курс
     */
    var selfRegistration: Boolean = false,
    /**
     * Флаг открытия курса из онлайн-виджета
     */
    var externalWidget: Boolean = false,
)
