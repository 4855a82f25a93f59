/*
 * Pairs an employee profile with a role, defaulting to a no-argument EmployeeProfile and the
 * MEMBER role.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

@Keep
data class ThemeParticipant(
    var employee: EmployeeProfile = EmployeeProfile(),
    var role: ru.gardetra.sbis.communicator.generated.ParticipantRole = ru.gardetra.sbis.communicator.generated.ParticipantRole.MEMBER
)
