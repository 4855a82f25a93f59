/*
 * Mutable company record where only uuid must be supplied; other fields default to null,
 * CompanyType.OTHER, an empty name or false.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class BasicCompanyInfo(
    var uuid: UUID,
    var uuidSpp: UUID? = null,
    var clientId: Int? = null,
    var salePointId: Int? = null,
    var type: CompanyType = CompanyType.OTHER,
    var name: String = "",
    var inn: String? = null,
    var isBrandChain: Boolean = false,
    var isSabygetChain: Boolean = false,
)
