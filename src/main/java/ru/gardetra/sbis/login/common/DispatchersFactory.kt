/*
 * Factory object that returns a new default DispatcherProvider on every invocation.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

internal object DispatchersFactory: () -> DispatcherProvider {
    override fun invoke(): DispatcherProvider {
        return DispatcherProvider()
    }
}
