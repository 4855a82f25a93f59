/*
 * Shorthand for ListResult pairing BalanceModel with BalanceEventMetadataModel as type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfBalanceModelBalanceEventMetadataModel = ListResult<BalanceModel, BalanceEventMetadataModel>
