package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/** Сотрудник найденный не в контактах */
@Keep
data class NotContact(
	var profile: EmployeeProfile = EmployeeProfile(),
	var nameHighlight: ArrayList<Int> = arrayListOf()
)
