/*
 * Forwards a startup message into StartupExposer's flow, suspending while it emits.
 */
package ru.gardetra.sbis.controller_utils.loading

internal suspend fun emitStartupMessage(mes : String) {
    StartupExposer._msgFlow.emit(mes)
}
