package ru.gardetra.sbis.catalog.generated

/**
 * A list of NomTypeModel items paired with NomTypeEventMetadataModel.
 */
typealias ListResultOfNomTypeModelNomTypeEventMetadataModel = ResultModel<ListModel<NomTypeModel>, NomTypeEventMetadataModel>
