package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView

/**
 * Collect value of accented counter using StateFlow.
 *
 * @param accented StateFlow with the value of accented counter
 * @param view BaseTitleCenterView into which to transmit the value
 */
internal suspend fun collectAccentedCounter(accented: StateFlow<Int>, view: BaseTitleCenterView) {
    // Suspends until the coroutine is cancelled. StateFlow delivers the current value first and
    // skips equal consecutive values.
    accented.collect { view.accentedCounterValue = it }
}
