package ru.gardetra.sbis.catalog.generated

/**
 * A list of NomCategoryModel items paired with NomCategoryEventMetadataModel.
 */
typealias ListResultOfNomCategoryModelNomCategoryEventMetadataModel = ResultModel<ListModel<NomCategoryModel>, NomCategoryEventMetadataModel>
