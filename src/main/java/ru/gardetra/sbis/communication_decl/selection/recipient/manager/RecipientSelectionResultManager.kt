package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер результата выбора получателей.
 */
interface RecipientSelectionResultManager {

    /** Предварительно отметить получателей [uuids]. */
    fun preselect(uuids: List<UUID>)

    /** Поставщик менеджера результата выбора получателей. */
    interface Provider : Feature {
        fun getRecipientSelectionResultManager(): RecipientSelectionResultManager
    }
}
