/*
 * Shorthand for ListResult pairing ClassificatorModel with ClassificatorEventMetadataModel as its
 * type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfClassificatorModelClassificatorEventMetadataModel = ListResult<ClassificatorModel, ClassificatorEventMetadataModel>
