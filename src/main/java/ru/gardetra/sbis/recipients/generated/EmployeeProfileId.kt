package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Профиль сотрудника
 */
@Keep
data class EmployeeProfileId (
    var personUuid: UUID = UUID(0L, 0L)
) {
}
