/*
 * Alias for ListResult of FileInfoViewModel items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfFileInfoViewModelMapOfStringStringType = ListResult<FileInfoViewModel, HashMap<String, String>>
