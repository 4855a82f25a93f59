/*
 * Event wrapping the Mark passed to the observer's onMark callback.
 */
package ru.gardetra.sbis.crud4.data

import ru.gardetra.sbis.service.generated.Mark

class OnMark(val marked: Mark) : CollectionEvent<Nothing, Nothing, Nothing>
