/*
 * Resumes a suspended coroutine once a delete async task reports ready. It maps the task's value
 * to a DeleteResult.
 */
package ru.gardetra.sbis.catalog.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import ru.gardetra.sbis.catalog.generated.DeleteAsyncTask
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb

class DeleteNomenclaturesReadyCallback(
    private val continuation: Continuation<CatalogDataService.DeleteResult>,
    private val asyncTask: DeleteAsyncTask
) : AsyncTaskOnReadyCb {

    override fun onReady() {
        // A Kotlin continuation may be resumed only once, so onReady must fire at most once per
        // instance.
        continuation.resume(CatalogMapper.convertDeleteResult(asyncTask.getValue()))
    }
}
