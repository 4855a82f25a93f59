package ru.gardetra.sbis.catalog.generated

/**
 * The element type is nullable, so items in this list may be null.
 */
typealias ListResultOfModelEventMetadataModel = ResultModel<ListModel<Model?>, EventMetadataModel>
