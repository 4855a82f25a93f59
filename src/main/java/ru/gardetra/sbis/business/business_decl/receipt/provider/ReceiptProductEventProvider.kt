package ru.gardetra.sbis.business.business_decl.receipt.provider

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * События открытия карточки номенклатуры из чека.
 */
interface ReceiptProductEventProvider : Feature {

    /** Идентификаторы номенклатуры, карточку которой просят открыть из панели позиции чека. */
    val productEvents: Flow<UUID>
}
