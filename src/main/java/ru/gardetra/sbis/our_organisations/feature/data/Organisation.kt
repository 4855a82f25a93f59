package ru.gardetra.sbis.our_organisations.feature.data

import java.util.UUID

/**
 * Организация из слоя данных "Наши организации".
 */
data class Organisation(
    val id: Int,
    val uuid: UUID,
    val name: String,
    val commercialName: String? = null,
    val type: OrgType = OrgType.ORGANISATION
)
