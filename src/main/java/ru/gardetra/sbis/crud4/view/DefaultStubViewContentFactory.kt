/*
 * Maps each of the four stub kinds to a standard design stub case. It is open so a subclass can
 * change individual cases.
 */
package ru.gardetra.sbis.crud4.view

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Заглушки пустого списка по умолчанию: стандартные случаи заглушек дизайна.
 */
open class DefaultStubViewContentFactory : StubFactory {

    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA -> StubViewCase.NO_DATA.content
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SBIS_ERROR.content
    }
}
