/*
 * Lists the navigation the host presenter can request: going back, showing the actions fragment in
 * a movable panel, opening the catalog, or opening company details.
 */
package ru.evlaria.clients.presto_table.contract.internal.host

import java.util.UUID

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams

/**
 * Интерфейс роутера для работы из [PrestoTableOrderHostViewContract.Presenter]
 *
 */
interface PrestoTableOrderHostRouter {

    fun back()
    fun showPrestoTableActionsFragmentInMovablePanel(prestoTableActionsParams: PrestoTableActionsParams)
    fun showCatalog(catalogParams: ChipsMenuParams)
    fun toCompanyDetails(companyUuid: UUID)
}
