package ru.evlaria.clients.presto_table.presentation.presenter

import ru.evlaria.clients.presto_table.contract.internal.host.PrestoTableOrderHostRouter
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams

/** Закрыть экран заказа за столиком. */
internal fun PrestoTableOrderHostRouter.onClose() = back()

/** Показать действия стола в выдвижной панели. */
internal fun PrestoTableOrderHostRouter.showPrestoTableActions(params: PrestoTableActionsParams) =
    showPrestoTableActionsFragmentInMovablePanel(params)
