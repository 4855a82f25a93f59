package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView

/**
 * Collect value of unaccented counter using StateFlow.
 *
 * @param unaccented StateFlow with the value of unaccented counter
 * @param view BaseTitleCenterView into which to transmit the value
 */
internal suspend fun collectUnaccentedCounter(unaccented: StateFlow<Int>, view: BaseTitleCenterView) {
    // Suspends until the coroutine is cancelled. StateFlow delivers the current value first and
    // skips equal consecutive values.
    unaccented.collect { view.unaccentedCounterValue = it }
}
