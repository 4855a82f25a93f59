/*
 * Turns user intents for the map content store into outgoing labels. It never dispatches messages,
 * so the state is never changed here.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCAction
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCIntent
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCLabel
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCMessage
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCState

internal class ACOMCExecutor :
    CoroutineExecutor<ACOMCIntent, ACOMCAction, ACOMCState, ACOMCMessage, ACOMCLabel>() {
    override fun executeIntent(intent: ACOMCIntent) {
        // DoneClick becomes a Done label that carries the same address, which may be null.
        // SelectMapPoint is accepted but produces no label and no message.
        when (intent) {
            is ACOMCIntent.DoneClick -> publish(ACOMCLabel.Done(addressModel = intent.addressModel))
            is ACOMCIntent.SelectMapPoint -> Unit
        }
        // Called after the label is published, so any base handling of the intent comes after Done
        // is emitted.
        super.executeIntent(intent)
    }
}
