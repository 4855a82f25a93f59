/*
 * Forwards both repository calls to an ApplyableCompanyManager taken from the provider on every
 * call. One call reads a filtered page of companies, and the other subscribes a callback to the
 * manager's refresh event.
 */
package ru.obnera.domain.applyable_company.command

import java.util.ArrayList

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompany
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyAnchor
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyFilter
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyManager
import ru.gardetra.sbis.discount_cards.generated.ApplyableCompanyRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Имплементация репозитория компаний
 * @property managerProvider провайдер менеджера компаний
 */
internal class ApplyableCompanyRepositoryImpl(
    private val managerProvider: DependencyProvider<ApplyableCompanyManager>
) : ApplyableCompanyRepository {

    /**
     * The manager's list is returned as is, so filtering and paging depend on the filter and
     * pagination the caller supplies.
     */
    override fun readAsync(
        filter: ApplyableCompanyFilter,
        pagination: Pagination<ApplyableCompanyAnchor>
    ): ArrayList<ApplyableCompany> = managerProvider.get().readAsync(filter, pagination)

    /**
     * The Subscription goes back unchanged, so the caller decides when to disable it and stop the
     * callback.
     */
    override fun setApplyableCompanyRefreshed(callback: ApplyableCompanyRefreshedCallback): Subscription =
        managerProvider.get().applyableCompanyRefreshed().subscribe(callback)
}
