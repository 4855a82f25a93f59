package ru.obnera.models.model

import java.util.UUID

/**
 * Компания на карте.
 *
 * @property uuid идентификатор компании.
 * @property coordinates координаты.
 * @property logo логотип/сниппет.
 * @property name название.
 * @property icon иконка компании.
 * @property iconColor цвет иконки.
 * @property isPriorityPoint точка показывается с приоритетом (с логотипом и названием).
 */
data class CompanyMapMarker(
    val uuid: UUID,
    val coordinates: Coordinates,
    val logo: String = "",
    val name: String = "",
    val icon: String = "",
    val iconColor: String = "",
    val isPriorityPoint: Boolean = false
)

fun ru.evlaria.clients.common.generated.CompanyOnMap.map(): CompanyMapMarker =
    CompanyMapMarker(
        uuid,
        coordinates.map(),
        logo.orEmpty(),
        name.orEmpty(),
        icon.orEmpty(),
        iconColor.orEmpty(),
        isPriorityPoint
    )
