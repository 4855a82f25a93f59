package ru.gardetra.sbis.catalog.generated

/**
 * A list of BalanceModel items paired with BalanceEventMetadataModel.
 */
typealias ListResultOfBalanceModelBalanceEventMetadataModel = ResultModel<ListModel<BalanceModel>, BalanceEventMetadataModel>
