/*
 * Shows or hides the main stub for stub events, dispatching a visibility message only when the
 * last search query is empty.
 */
package ru.obnera.chips_menu.chips_menu.store

import kotlinx.coroutines.CoroutineScope
import ru.obnera.chips_menu.chips_menu.domain.command.EventType

private class StubVisibilityUpdater(
    private val type: EventType,
    private val impl: ChipsMenuStoreFactory.ExecutorImpl
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val mustShowStub = type == EventType.ADD_STUB
        val mustHideStub = type == EventType.REMOVE_STUB
        // For example, REMOVE_STUB with no query dispatches false; other event types change
        // nothing.
        if ((mustShowStub || mustHideStub) && impl.searchDelegate.lastSearchQuery.isEmpty()) {
            impl.dispatch(ChipsMenuStoreFactory.Message.ChangeMainStubVisible(mustShowStub))
        }
    }
}
