/*
 * Collects the flow with a UiStateCollector wrapping the sink, suspending until collection ends.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow

internal suspend fun collectFlowLambda(flow: Flow<Any?>, uiStateSink: UiStateSink) {
    flow.collect(
        UiStateCollector(
            uiStateSink = uiStateSink
        )
    )
}
