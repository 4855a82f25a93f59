/*
 * Event reporting a throbber added at the given view position.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.ViewPosition

class OnAddThrobber(val position: ViewPosition) : CollectionEvent<Nothing, Nothing, Nothing>
