/*
 * Loads the balance for one item uuid and optional warehouse and maps it to the UI model. Without
 * fromOnline it asks the balance controller directly; with it, the coroutine suspends on an async
 * task until that task reports ready.
 */
package ru.gardetra.sbis.catalog.domain

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.items.toUI

internal class BalanceFetcher(
    private val fromOnline: Boolean,
    private val service: CatalogDataServiceImpl,
    private val uuid: UUID,
    private val warehouseId: Long?
) {

    suspend operator fun invoke(scope: CoroutineScope): BalanceModel? {
        return if (!fromOnline) {
            service.balanceController.getMfBalance(uuid, warehouseId)?.toUI()
        } else {
            // BalanceReadyCallback receives the continuation and the task and is left to resume
            // it. When task() returns null, the continuation is resumed with null at once so the
            // caller does not stay suspended.
            suspendCoroutine { continuation ->
                val asyncTask = service.balanceController.getMfBalanceAsync(uuid, warehouseId).task()
                asyncTask?.addOnReadyCallback(BalanceReadyCallback(continuation, asyncTask))
                if (asyncTask == null) continuation.resume(null)
            }
        }
    }
}
