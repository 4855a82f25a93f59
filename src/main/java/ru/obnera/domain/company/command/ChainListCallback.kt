/*
 * Turns company list refresh events for one filter into stream items. The filter hash and the
 * emitter sit in Ref holders, so the code that registers this callback can set or replace them
 * later. Events that arrive while the emitter is still null are dropped.
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import java.util.HashMap
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyCallbackResult
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Обработчик обновления списка компаний по фильтру: ответ на запрос с хэшем [filterHash]
 * перечитывается и передаётся в [emitter], ошибка - как [SbisException].
 */
internal class ChainListCallback(
    private val impl: CompanyCommandWrapperImpl,
    private val filterHash: Ref.ObjectRef<Long?>,
    private val emitter: Ref.ObjectRef<ObservableEmitter<ListResult<Company, HashMap<String, String>>>?>,
    private val filter: CompanyFilter
) : DataRefreshedCompanyManagerCallback() {

    override fun onEvent(result: CompanyCallbackResult) {
        val error = result.errorCode
        // The error check comes first and ignores filterHash, so any event with an error code
        // fails the stream with that code's ordinal. tryOnError does not throw if the stream is
        // already closed.
        if (error != null) {
            emitter.element?.tryOnError(SbisException(error.ordinal))
        } else if (filterHash.element != null && filterHash.element == result.filterHash) {
            emitter.element?.onNext(impl.repository.refresh(filter))
        }
    }
}
