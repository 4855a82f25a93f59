/*
 * Filters the company config collection by the point and two SPP identifiers, all three of which
 * are required.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The chips menu filter may be left null, and aboutWidgets stays off unless set.
 */
@Keep
data class CompanyConfigCollectionFilter(
        var companyUuid: UUID, // Идентификатор точки
        var uuidSpp: UUID,
        var headUuidSpp: UUID,
        var chipsMenuFilter: ChipsMenuFilter? = null, // Фильтр меню в чипсах
        var aboutWidgets: Boolean = false
)
