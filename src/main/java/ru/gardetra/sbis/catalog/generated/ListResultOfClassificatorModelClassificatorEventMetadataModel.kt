package ru.gardetra.sbis.catalog.generated

/**
 * A list of ClassificatorModel items paired with ClassificatorEventMetadataModel.
 */
typealias ListResultOfClassificatorModelClassificatorEventMetadataModel = ResultModel<ListModel<ClassificatorModel>, ClassificatorEventMetadataModel>
