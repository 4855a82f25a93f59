package ru.obnera.domain.company.command

import io.reactivex.functions.Function
import ru.obnera.models.model.Company
import ru.obnera.models.model.map as mapCompany

/**
 * Маппер пары (компания, пришла ли по событию обновления) в модель; пустая компания - ошибка
 * [CompanyCommandWrapper.CompanyNotFoundException].
 */
internal object CompanyDetailsPairMapper :
    Function<Pair<ru.evlaria.clients.common.generated.Company?, Boolean>, Pair<Company, Boolean>> {

    override fun apply(pair: Pair<ru.evlaria.clients.common.generated.Company?, Boolean>): Pair<Company, Boolean> {
        val company = pair.first ?: throw CompanyCommandWrapper.CompanyNotFoundException(null)
        return company.mapCompany() to pair.second
    }
}
