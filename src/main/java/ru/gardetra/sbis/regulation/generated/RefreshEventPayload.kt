package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Every field defaults to an empty list or null, so a payload may carry only uuids or only
 * errorStatus.
 */
@Keep
data class RefreshEventPayload (
        /**
         * Идентификаторы документов этапов, данные по которым
         * следует обновить
         */
        var uuids: ArrayList<UUID> = arrayListOf(),
        /**
         * If the error happened during the sync request load, we should inform the user
         */
        var errorStatus: RegulationExceptionStatus? = null,
        /**
         * Service value for regl synchronizer
         */
        var syncRequestId: UUID? = null
)
