/*
 * Logs a failure of a Boolean flow with Timber at error level and emits no replacement value.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Логирует ошибку потока логических значений.
 */
internal class FlowErrorLogger {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Timber.e(e)
    }
}
