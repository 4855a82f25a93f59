package ru.obnera.domain.current_order.filter

/**
 * Описание фильтра для запроса деталей курса
 */
class CourseDetailsFilter {
    var entityId = ""
    var groupId = ""

    fun map(): ru.evlaria.clients.common.generated.CourseDetailsFilter {
        return ru.evlaria.clients.common.generated.CourseDetailsFilter().apply {
            // entityId is sent as is, even when empty, unlike groupId.
            entityId = this@CourseDetailsFilter.entityId
            // Пустой идентификатор группы передаётся как null
            groupId = this@CourseDetailsFilter.groupId.takeIf { it.isNotBlank() }
            // Every request has self-registration on and external widget off; callers cannot
            // change these.
            selfRegistration = true
            externalWidget = false
        }
    }
}
