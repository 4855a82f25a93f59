/*
 * Shorthand for ListResult pairing NomTypeModel with NomTypeEventMetadataModel as type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfNomTypeModelNomTypeEventMetadataModel = ListResult<NomTypeModel, NomTypeEventMetadataModel>
