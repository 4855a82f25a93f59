/*
 * Pushes each non-null company config from refresh events into an emitter.
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import ru.evlaria.clients.common.generated.CompanyConfig
import ru.evlaria.clients.common.generated.CompanyConfigRefreshedCallback

/**
 * Передаёт в [emitter] пришедший конфиг компании.
 */
internal class CompanyConfigCallback(
    private val emitter: ObservableEmitter<CompanyConfig>
) : CompanyConfigRefreshedCallback() {

    /**
     * A null config is skipped, since RxJava rejects null items. The emitter is never completed
     * here.
     */
    override fun onEvent(result: CompanyConfig?) {
        result?.let { emitter.onNext(it) }
    }
}
