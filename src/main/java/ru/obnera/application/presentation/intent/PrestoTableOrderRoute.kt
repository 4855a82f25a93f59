/*
 * Navigation step that, when invoked with the main router, opens the table order screen with the
 * stored parameters.
 */
package ru.obnera.application.presentation.intent

import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams

internal class PrestoTableOrderRoute(
    private val params: PrestoTableOrderParams
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) {
        router.toPrestoTableOrder(params)
    }
}
