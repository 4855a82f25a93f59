/*
 * Relays the mode's controlButtonEnabledState flow into the current collector.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * emitAll suspends until that flow completes, so any code after this call waits for it.
 */
internal suspend fun FlowCollector<Any?>.emitControlButtonEnabled(mode: AttachmentListMode<*>) {
    emitAll(mode.controlButtonEnabledState)
}
