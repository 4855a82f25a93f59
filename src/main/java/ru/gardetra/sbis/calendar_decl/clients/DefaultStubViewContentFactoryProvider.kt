/*
 * Supplies the default stub view factory, used by the time selection fragment methods when callers
 * pass no provider.
 */
package ru.gardetra.sbis.calendar_decl.clients

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.crud3.view.StubFactory

/**
 * Default [StubViewContentFactoryProvider] implementation.
 */
@Parcelize
class DefaultStubViewContentFactoryProvider : StubViewContentFactoryProvider {

    /**
     * Each call builds a new factory; nothing is cached.
     */
    override fun create(): StubFactory = DefaultStubViewContentFactory()
}
