/*
 * Alias for ListResult of RedactionViewModel items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfRedactionViewModelMapOfStringStringType = ListResult<RedactionViewModel, HashMap<String, String>>
