/*
 * Alias for ListResult of SignInfo items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfSignInfoMapOfStringStringType = ListResult<SignInfo, HashMap<String, String>>
