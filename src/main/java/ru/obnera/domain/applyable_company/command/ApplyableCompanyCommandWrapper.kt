package ru.obnera.domain.applyable_company.command

import io.reactivex.Observable
import ru.obnera.models.model.discountcard.ApplyableCompany

/**
 * Обёртка команд компаний, где применима карта.
 */
interface ApplyableCompanyCommandWrapper {

    /**
     * Блок компаний по [filter] от точки продаж [salePointId] и его обновления.
     */
    fun getCompaniesBlock(filter: ApplyableCompanyFilter, salePointId: Long?): Observable<ArrayList<ApplyableCompany>>
}
