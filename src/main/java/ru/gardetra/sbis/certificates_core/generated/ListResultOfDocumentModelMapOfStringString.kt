/*
 * Names the list result of document models with string-to-string maps.
 */
package ru.gardetra.sbis.certificates_core.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfDocumentModelMapOfStringString = ListResult<DocumentModel, HashMap<String, String>>
