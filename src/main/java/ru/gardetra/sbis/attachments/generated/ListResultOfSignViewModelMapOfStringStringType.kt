/*
 * Alias for ListResult of SignViewModel items with a String-to-String map.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfSignViewModelMapOfStringStringType = ListResult<SignViewModel, HashMap<String, String>>
