/*
 * Turns company-manager refresh events into page emissions for one pending filter request. It
 * shares the pending filter hash and the emitter with the code that issued the request through Ref
 * holders.
 */
package ru.obnera.domain.company.command

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.evlaria.clients.common.generated.CompanyCallbackResult
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.gardetra.sbis.CXX.SbisException

/**Обработчик обновления списка компаний по фильтру*/
internal class LoadListCallback(
    private val pendingFilterHash: Ref.ObjectRef<Long?>,
    private val emitterRef: Ref.ObjectRef<ObservableEmitter<PagedListResult<BaseItem<Company>>>?>,
    private val impl: CompanyCommandWrapperImpl,
    private val filter: CompanyFilter
) : DataRefreshedCompanyManagerCallback() {

    override fun onEvent(result: CompanyCallbackResult) {

        // Any non-null error code counts as an error, even the one with ordinal 0; -1 marks that
        // there is none.
        val error = result.errorCode?.ordinal ?: -1
        val isError = error != -1
        // Emits only for the awaited filter hash, and clearing the hash turns a repeated event for
        // it into a no-op. Errors are forwarded whatever the hash.
        if (pendingFilterHash.element != null && pendingFilterHash.element == result.filterHash && !isError) {
            pendingFilterHash.element = null
            emitterRef.element?.apply {
                onNext(with(impl) { impl.repository.refresh(filter).toPagedListResult(true) })
            }
        } else if (isError) {
            emitterRef.element?.apply {
                onError(
                    SbisException(error)
                )
            }
        }
    }
}
