package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Объединённая модель данных профиля сотрудника.
 */
@Keep
data class EmployeeProfileCombinedModel(
    var person: PersonModel = PersonModel(),
    var mainPosition: PersonMainPositionModel = PersonMainPositionModel()
)
