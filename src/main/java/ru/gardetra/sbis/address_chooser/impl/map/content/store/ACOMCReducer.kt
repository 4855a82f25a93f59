/*
 * Reducer that returns the current state unchanged for every message, so the store keeps its
 * initial or restored state.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCMessage
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCState

internal class ACOMCReducer : Reducer<ACOMCState, ACOMCMessage> {
    /**
     * Returns the same instance.
     */
    override fun ACOMCState.reduce(msg: ACOMCMessage): ACOMCState {
        return this
    }
}
