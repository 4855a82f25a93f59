/*
 * Holds purchase statistics for one company sale point: identity, logo and banner images, header
 * style, address and category, plus the summed amount and purchase count.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Images, header style and count default to non-null values, so only the remaining fields may be
 * null.
 */
@Keep
data class PurchasePointOfSalesStat(
    var companyUuid: UUID? = null,
    var salePointId: kotlin.Int? = null,
    var companyName: kotlin.String? = null,
    var companyLogoImage: Image = Image(),
    var companyBannerImage: Image = Image(),
    var companyBannerColor: kotlin.String? = null,
    var companyHeaderStyle: CompanyHeaderStyle = CompanyHeaderStyle.BANNER,
    var companyAddress: kotlin.String? = null,
    var companyCategoryName: kotlin.String? = null,
    var companyCategoryIcon: kotlin.String? = null,
    var sum: BigDecimal? = null,
    var purchasesCount: kotlin.Int = 0,
)
