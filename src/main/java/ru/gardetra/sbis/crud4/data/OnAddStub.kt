/*
 * Event carrying a stub type, its view position and an optional, nullable message.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class OnAddStub(
    val stubType: StubType,
    val position: ViewPosition,
    val message: String?
) : CollectionEvent<Nothing, Nothing, Nothing>
