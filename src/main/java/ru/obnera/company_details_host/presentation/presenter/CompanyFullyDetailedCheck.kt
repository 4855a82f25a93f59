/*
 * A predicate over a company and flag pair that is true only when the company is fully detailed
 * and the flag is true.
 */
package ru.obnera.company_details_host.presentation.presenter

import kotlin.Pair
import ru.obnera.models.model.Company

/**
 * Проверка информации компании на полноту.
 */
internal object CompanyFullyDetailedCheck : (Pair<Company, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Company, Boolean>): Boolean {
        return pair.first.isFullyDetailed && pair.second
    }
}
