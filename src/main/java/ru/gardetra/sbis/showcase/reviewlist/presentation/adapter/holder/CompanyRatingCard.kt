package ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.holder

import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyDesign

/**
 * Данные карточки точки сети в ленте рейтинга.
 *
 * @property title  адрес точки
 * @property rate   рейтинг точки
 * @property design оформление точки (изображение)
 */
internal data class CompanyRatingCard(
    val title: String,
    val rate: Double,
    val design: CompanyDesign
) {
    constructor(company: Company) : this(
        title = company.address.shortAddress.ifEmpty { company.address.fullAddress },
        rate = company.rate,
        design = company.design
    )
}
