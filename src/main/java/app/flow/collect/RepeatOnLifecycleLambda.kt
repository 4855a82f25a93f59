/*
 * Ties flow collection to a fragment's lifecycle.
 */
package app.flow.collect

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun repeatOnLifecycleLambda(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    uiStateSink: UiStateSink,
) {
    // repeatOnLifecycle starts collecting when the lifecycle reaches the given state, cancels it
    // when the lifecycle drops below that state, and starts again on return; it suspends until the
    // lifecycle is destroyed.
    fragment.repeatOnLifecycle(state) {
        collectFlowLambda(
            flow = flow,
            uiStateSink = uiStateSink
        )
    }
}
