package ru.gardetra.sbis.saby_map.legacy.impl

import kotlinx.coroutines.delay

/**
 * Задача, выполняющая обновление точек.
 *
 * @property impl [SabyMapApiLegacyImpl]
 *
 */
internal class SetPointsRefreshTask(private val impl: SabyMapApiLegacyImpl) {
    /** Запустить обновление точек */
    suspend fun run() {
        // Suspends for 100 ms. Cancelling during this wait skips the attach below.
        delay(100)
        impl.refreshQueue.attachToTarget(Unit)
    }
}
