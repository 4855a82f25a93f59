/*
 * Alias for ListResult of FileInfo items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfFileInfoMapOfStringStringType = ListResult<FileInfo, HashMap<String, String>>
