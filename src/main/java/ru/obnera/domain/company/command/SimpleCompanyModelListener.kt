/*
 * On each company-manager refresh event, queries the repository again with a fixed filter and
 * emits the first company found; the event's own result is not read.
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyCallbackResult
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback

internal class SimpleCompanyModelListener(
    private val impl: CompanyCommandWrapperImpl,
    private val filter: CompanyFilter,
    private val emitter: ObservableEmitter<Company>
) : DataRefreshedCompanyManagerCallback() {

    override fun onEvent(result: CompanyCallbackResult) {
        // An empty list emits nothing.
        impl.repository.refresh(filter)
            .result.firstOrNull()?.apply { emitter.onNext(this) }
    }
}
