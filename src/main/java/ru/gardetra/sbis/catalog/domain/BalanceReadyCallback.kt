/*
 * Lets a suspending caller wait for a balance task: onReady converts the task's value with toUI
 * and resumes the stored continuation with it.
 */
package ru.gardetra.sbis.catalog.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ru.gardetra.sbis.catalog.generated.BalanceAsyncTask
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb

/**
 * Возобновляет [continuation] остатком, когда задача получения остатка готова.
 */
class BalanceReadyCallback(
    private val continuation: Continuation<BalanceModel?>,
    private val asyncTask: BalanceAsyncTask
) : AsyncTaskOnReadyCb {

    override fun onReady() {
        // A continuation can be resumed only once, so each instance expects a single onReady.
        continuation.resume(asyncTask.getValue().toUI())
    }
}
