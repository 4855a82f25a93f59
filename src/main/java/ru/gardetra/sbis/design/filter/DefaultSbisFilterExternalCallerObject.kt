/*
 * Gives any HandlerFinderFactory the held fragment holder, so callers get a finder of the
 * factory's type tied to that fragment.
 */
package ru.gardetra.sbis.design.filter

import ru.gardetra.sbis.common.util.AutoClearedFragmentHolder
import ru.gardetra.sbis.common.util.finder.HandlerFinderFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterExternalCallerObject

internal class DefaultSbisFilterExternalCallerObject(
    private val androidComponent: AutoClearedFragmentHolder
) : SbisFilterExternalCallerObject {
    override fun <T> getFinder(factory: HandlerFinderFactory<T>): T = factory.provide(androidComponent)
}
