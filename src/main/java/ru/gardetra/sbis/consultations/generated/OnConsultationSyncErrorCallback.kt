/*
 * Subclasses receive consultation sync errors through onEvent, which carries the consultation id,
 * a numeric code, a SyncErrorCode and two message strings; the constructor's name is readable both
 * as a property and through name().
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
@Suppress("EqualsOrHashCode", "LeakingThis", "LongLine", "ReturnCount", "TooManyFunctions", "UnusedPrivateMember")
public abstract class OnConsultationSyncErrorCallback(
        public val name: String = ""
) {
    public fun name(): String = name


    public abstract fun onEvent(
            consultationId: UUID,
            errorCode: Int,
            syncError: SyncErrorCode,
            errorMessage: String,
            errorUserMessage: String
    )

}
