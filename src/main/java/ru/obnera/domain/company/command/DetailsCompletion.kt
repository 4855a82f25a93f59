package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyDetailsCallbackResult

/**
 * Завершение загрузки деталей компании, когда компания не пришла: ошибка с кодом из [result].
 */
internal class DetailsCompletion(
    private val emitter: ObservableEmitter<Pair<Company?, Boolean>>,
    private val result: CompanyDetailsCallbackResult
) : () -> Unit {

    override fun invoke() {
        emitter.tryOnError(CompanyCommandWrapper.CompanyNotFoundException(result.errorCode))
    }
}
