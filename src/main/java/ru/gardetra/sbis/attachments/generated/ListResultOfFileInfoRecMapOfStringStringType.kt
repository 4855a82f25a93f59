/*
 * Alias for ListResult of FileInfoRec items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfFileInfoRecMapOfStringStringType = ListResult<FileInfoRec, HashMap<String, String>>
