package ru.obnera.design_company_adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.Company

/**
 * Нажатия в списке компаний: на компанию, на другие заведения её сети, на снятие фильтра и на сброс фильтров.
 */
class CompaniesListClicksWrapper {
    val companyClicks: PublishSubject<Company> = PublishSubject.create()
    val companyChainCountClicks: PublishSubject<Company> = PublishSubject.create()
    val removeFilterClicks: PublishSubject<String> = PublishSubject.create()
    val resetFiltersClicks: PublishSubject<Unit> = PublishSubject.create()
}
