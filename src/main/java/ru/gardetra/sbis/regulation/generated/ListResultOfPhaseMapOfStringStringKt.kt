/*
 * Gives a short name to a ListResult of Phase items with String-to-String HashMap data.
 */
package ru.gardetra.sbis.regulation.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListPhaseMapOfStringStringResult = ListResult<Phase, HashMap<String, String>>
