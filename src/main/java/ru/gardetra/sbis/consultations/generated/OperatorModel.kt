package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * A model of operator.
 *
 * @param id Identifier.
 *
 * @param name Name.
 *
 * @param consultationsCount Consultations Count.
 *
 * @param employeeProfileModel Employee profile.
 */
@Keep
data class OperatorModel(
    var id: UUID,
    var name: String = "",
    var consultationsCount: Int = 0,
    var employeeProfileModel: EmployeeProfile? = null
)
