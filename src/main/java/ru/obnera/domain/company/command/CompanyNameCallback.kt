/*
 * Emits a company's name from details refresh events once its details are complete.
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.CompanyDetailsCallbackResult
import ru.evlaria.clients.common.generated.DetailsDataRefreshedCallback

/**
 * Передаёт имя компании, когда её детали пришли полностью.
 */
internal class CompanyNameCallback(
    private val impl: CompanyCommandWrapperImpl,
    private val emitter: Ref.ObjectRef<ObservableEmitter<String>?>
) : DetailsDataRefreshedCallback() {

    override fun onEvent(result: CompanyDetailsCallbackResult) {
        // Events without a company, or with partly loaded details, emit nothing. While the Ref
        // holds no emitter the name is dropped, which lets the emitter be attached after
        // registration.
        val company = result.company ?: return
        if (company.isFullyDetailed) emitter.element?.onNext(company.name)
    }
}
