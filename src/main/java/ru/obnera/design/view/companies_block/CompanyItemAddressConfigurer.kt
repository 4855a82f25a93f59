/*
 * Fills a TextLayout's parameters with the company address, writing to the second argument.
 */
package ru.obnera.design.view.companies_block

import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Конфигуратор текста адреса компании в [CompanyItemView].
 * @property company компания.
 */
class CompanyItemAddressConfigurer(
    private val company: ApplyableCompany
) : (TextLayout.TextLayoutParams, TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(receiver: TextLayout.TextLayoutParams, params: TextLayout.TextLayoutParams) {
        // Sets only the text; maxWidth comes from CompanyItemAddressMaxWidthConfigurer.
        params.text = company.address
    }
}
