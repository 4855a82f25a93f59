/*
 * Navigation step that opens receipt scanning through the main router. It passes on the stored
 * flag saying whether manual input is available and the strategy used for manual entry.
 */
package ru.obnera.application.presentation.intent

import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy

/** Открыть экран сканирования чеков */
internal class ReceiptScanRoute(
    private val isManualInputAvailable: Boolean,
    private val manualInputStrategy: ManualInputStrategy
) : (SabyClientsMainRouter) -> Unit {

    override fun invoke(router: SabyClientsMainRouter) =
        router.toReceiptScan(
            isManualInputAvailable,
            manualInputStrategy
        )
}
