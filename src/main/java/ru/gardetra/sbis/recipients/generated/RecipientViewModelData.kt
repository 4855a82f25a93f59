package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Данные получателя: заполнено ровно одно из полей по виду получателя.
 */
@Keep
data class RecipientViewModelData(
    var employee: EmployeeProfile? = null,
    var folder: RecipientFolder? = null,
    var group: PersonGroup? = null,
    var generalSelectionInt: GeneralSelectionInt? = null,
    var generalSelectionString: GeneralSelectionString? = null
)
