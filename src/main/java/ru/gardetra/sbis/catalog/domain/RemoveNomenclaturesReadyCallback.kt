/*
 * Resumes a suspended coroutine when a delete async task reports ready. It passes on the task's
 * value as a DeleteResult.
 */
package ru.gardetra.sbis.catalog.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.gardetra.sbis.catalog.generated.DeleteAsyncTask
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb

class RemoveNomenclaturesReadyCallback(
    private val continuation: Continuation<CatalogDataService.DeleteResult>,
    private val asyncTask: DeleteAsyncTask
) : AsyncTaskOnReadyCb {

    override fun onReady() {
        // The value is read inside onReady, so the task is already done. It is mapped with
        // CatalogMapper.convertDeleteResult, as in DeleteNomenclaturesReadyCallback.
        val foldersResult = asyncTask.getValue()
        continuation.resume(CatalogMapper.convertDeleteResult(foldersResult))
    }
}
