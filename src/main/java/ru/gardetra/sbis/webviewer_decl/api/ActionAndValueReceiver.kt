package ru.gardetra.sbis.webviewer_decl.api

/**
 * ActionAndValueReceiver listener.
 */
fun interface ActionAndValueReceiver {

    /**
     * Callback that will be called with the given parameters [action] and [value]
     * when any data is sent to mobile from JS.
     *
     * @param action action from JS.
     * @param value value from JS. May be null.
     */
    fun onActionAndValueReceived(action: String, value: String?)
}
