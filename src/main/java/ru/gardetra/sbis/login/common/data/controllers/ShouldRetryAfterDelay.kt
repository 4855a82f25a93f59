package ru.gardetra.sbis.login.common.data.controllers

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Повтор после паузы в 2 секунды, пока номер попытки меньше 3.
 */
private suspend fun shouldRetryAfterDelay(collector: FlowCollector<AuthEvent>, e: Throwable, attempt: Long): Boolean {
    // Pauses even when attempt has reached 3, so the final failure is delayed too.
    delay(2.seconds)
    // Attempts 0, 1 and 2 retry.
    return attempt < 3
}
