/*
 * Shorthand for a ListResult of RootInfo items with a HashMap<String, String> extra.
 */
package ru.gardetra.sbis.disk_roots.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfRootInfoMapOfStringString = ListResult<RootInfo, HashMap<String, String>>
