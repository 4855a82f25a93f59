package ru.gardetra.sabyget.chain.contract.internal

import ru.obnera.models.model.Company

/**
 * Переходы с экрана сети заведений.
 */
interface ChainRouter {

    /** Открыть заведение [company] сети. */
    fun toCompanyDetails(company: Company)

    /** Показать заведение [company] на карте. */
    fun toCompanyMap(company: Company)

    /** Закрыть экран. */
    fun back()
}
