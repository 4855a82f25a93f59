/*
 * Supplies signature lists to the generic list layer. Each call fetches the SignDataSource from
 * the DependencyProvider at that moment and delegates to it, and no results or data source are
 * cached here.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import java.util.HashMap

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий списка подписей
 */
class SignatureListRepository @Inject constructor(
    private val signature : DependencyProvider<SignDataSource>
) : BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback> {

    @Throws(SbisException::class)
    override fun list(filter: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
        return this.signature.get().list(filter)
    }

    /**
     * Takes the same filter as list but delegates to the data source's refresh call, returning the
     * same result type.
     */
    override fun refresh(filter: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
        return this.signature.get().refresh(filter)
    }

    /**
     * The subscription goes back to the caller, who decides how long the callback stays attached
     * to dataRefreshed.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedSignDataSourceCallback): Subscription =
        signature.get().dataRefreshed().subscribe(callback)
}
