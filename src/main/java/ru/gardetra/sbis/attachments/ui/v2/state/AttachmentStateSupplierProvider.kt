package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Данный объект нужен, чтобы получать конкретно по вызову любое состояние,
 * а не как в [AttachmentStateProvider], где все состояния наблюдаемые.
 * */
interface AttachmentStateSupplierProvider {

    /**
     * Holds null when no supplier is set, so readers must handle null.
     */
    val stateSupplier: StateFlow<AttachmentStateSupplier?>
}
