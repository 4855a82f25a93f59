package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Итоговый документ консультации.
 */
@Keep
data class ResultDocument(
    var documentId: UUID? = null,
    var status: CommandStatus = CommandStatus()
)
