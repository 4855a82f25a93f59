/*
 * Turns an applyable-company filter and an optional sale point into a live stream: one page is
 * read from the repository and emitted first, then every refresh callback pushes a new list. Each
 * list is mapped from generated records to domain ApplyableCompany objects, and disposing the
 * stream disables the refresh subscription.
 */
package ru.obnera.domain.applyable_company.command

import io.reactivex.Observable
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.map
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyAnchor
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyRefreshedCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.Pagination

class ApplyableCompanyCommandWrapperImpl(
    private val repository: ApplyableCompanyRepository
) : BaseInteractor(), ApplyableCompanyCommandWrapper {

    override fun getCompaniesBlock(
        filter: ApplyableCompanyFilter,
        salePointId: Long?
    ): Observable<ArrayList<ApplyableCompany>> {
        // The builder's result is cast to the generated filter type; any other type fails with
        // ClassCastException.
        val companyFilter =
            filter.queryBuilder().build() as ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyFilter
        // A null sale point passes a null anchor to the pagination.
        val anchor = if (salePointId != null) ApplyableCompanyAnchor(salePointId) else null
        val pagination = Pagination(anchor, DirectionType.FORWARD, LIMIT_PAGINATION)
        var readObservable: Subscription? = null
        return Observable.create<ArrayList<ru.gardetra.sbis.discount_cards.generated.ApplyableCompany>> { emitter ->
            emitter.onNext(repository.readAsync(companyFilter, pagination))
            readObservable = repository.setApplyableCompanyRefreshed(
                object : ApplyableCompanyRefreshedCallback() {
                    override fun onEvent(companies: ArrayList<ru.gardetra.sbis.discount_cards.generated.ApplyableCompany>) {
                        emitter.onNext(companies)
                    }
                }
            )
            // The subscription is enabled only after the first page has been emitted.
            readObservable?.enable()
        }
            .map { companies -> companies.map { it.map() }.asArrayList() }
            .doOnDispose {
                // Stops refresh events and drops the reference when the subscriber disposes.
                readObservable?.disable()
                readObservable = null
            }
            .compose(getObservableBackgroundSchedulers())
    }

    companion object {
        /**
         * At most ten companies per page.
         */
        private const val LIMIT_PAGINATION = 10L
    }
}
