package ru.obnera.models.model.discountcard

import ru.obnera.models.model.getCompanyHeaderStyle
import ru.gardetra.sbis.design.utils.extentions.parseColor

/**
 * Нераспознанный цвет баннера не задаётся.
 */
fun ru.gardetra.sbis.discount_cards.generated.ApplyableCompany.map(): ApplyableCompany = ApplyableCompany(
    uuid,
    salePointId,
    name,
    address.orEmpty(),
    imageUrl.orEmpty(),
    bannerColor?.parseColor(),
    isPublished,
    categoryIcon.orEmpty(),
    headerStyle.getCompanyHeaderStyle()
)
