package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import java.util.UUID
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyDetailsCallbackResult
import ru.evlaria.clients.common.generated.DetailsDataRefreshedCallback

/**
 * Обработчик изменения деталей компании.
 * Эмитит данные, если полученные данные являются данными компании и компания либо совпадает с выбранной,
 * либо компании еще нет.
 */
internal class CompanyDetailsListener(
    private val emitter: ObservableEmitter<Pair<Company?, Boolean>>,
    private val ref: Ref.ObjectRef<UUID?>
) : DetailsDataRefreshedCallback() {
    override fun onEvent(result: CompanyDetailsCallbackResult) {
        val onDetailsRecevied = DetailsCompletion(emitter, result)
        // The elvis branch runs only when company is null. The if inside let yields Unit, never
        // null.
        result.company?.let { company ->
            if (company.uuid == ref.element || ref.element == null) {
                emitter.onNext(company to true)
                // Pin the emitted uuid, so later events for other companies are dropped.
                ref.element = company.uuid
            }
        } ?: onDetailsRecevied()
    }
}
