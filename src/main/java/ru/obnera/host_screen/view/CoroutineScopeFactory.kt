/*
 * Builds a fresh coroutine scope on the main dispatcher, where one failing child leaves its
 * siblings running.
 */
package ru.obnera.host_screen.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object CoroutineScopeFactory : () -> CoroutineScope {
    override fun invoke() = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
