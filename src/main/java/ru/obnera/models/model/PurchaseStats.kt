/*
 * Holds a client's spending statistics by category and by point of sale, and maps the generated
 * stats into them. The point-of-sale mapper fills a missing company uuid with NIL_UUID and missing
 * texts with empty strings. It keeps the sale point id, banner color and category icon nullable,
 * and turns the sum into a Double, or 0.0 when absent.
 */
package ru.obnera.models.model

import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils

/** Категория покупок: название, иконка и цвет. */
data class PurchaseCategory(
    val id: Int,
    val title: String,
    val icon: String,
    val color: String
)

/** Сумма покупок клиента в категории [category]. */
data class PurchaseCategoryStat(
    val category: PurchaseCategory,
    val sum: java.math.BigDecimal
)

/**
 * Покупки клиента в точке продаж: компания, её оформление, сумма [sum] и число покупок.
 */
data class PurchasePointOfSalesStat(
    val companyUuid: UUID,
    val salePointId: Int?,
    val companyName: String,
    val companyLogoImage: Image,
    val companyBannerImage: Image,
    val companyBannerColor: String?,
    val companyHeaderStyle: CompanyHeaderStyle,
    val companyAddress: String,
    val companyCategoryName: String,
    val companyCategoryIcon: String?,
    val sum: Double,
    val purchasesCount: Int
)

/**
 * Category fields and the sum are passed as they come, with no null defaults.
 */
fun ru.evlaria.clients.common.generated.PurchaseCategoryStat.map(): PurchaseCategoryStat = PurchaseCategoryStat(
    PurchaseCategory(category.id, category.title, category.icon, category.color),
    sum
)

/**
 * The header style and both images go through their own map() functions, and purchasesCount passes
 * unchanged.
 */
fun ru.evlaria.clients.common.generated.PurchasePointOfSalesStat.map(): PurchasePointOfSalesStat =
    PurchasePointOfSalesStat(
        companyUuid ?: UUIDUtils.NIL_UUID,
        salePointId,
        companyName.orEmpty(),
        companyLogoImage.map(),
        companyBannerImage.map(),
        companyBannerColor,
        companyHeaderStyle.map(),
        companyAddress.orEmpty(),
        companyCategoryName.orEmpty(),
        companyCategoryIcon,
        sum?.toDouble() ?: 0.0,
        purchasesCount
    )
