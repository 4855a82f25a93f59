/*
 * Shorthand for ListResult pairing NomCategoryModel with NomCategoryEventMetadataModel as type
 * arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfNomCategoryModelNomCategoryEventMetadataModel = ListResult<NomCategoryModel, NomCategoryEventMetadataModel>
