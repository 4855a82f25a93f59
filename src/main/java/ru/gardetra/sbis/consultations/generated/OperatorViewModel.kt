package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * A view model of operator.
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
data class OperatorViewModel(
    var id: UUID,
    var name: String = "",
    var consultationsCount: Int = 0,
    var employeeProfileModel: EmployeeProfile? = null
)
