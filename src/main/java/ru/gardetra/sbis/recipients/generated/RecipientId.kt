package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

/**
 * Идентификатор получателя: заполнено ровно одно из полей по виду получателя.
 */
@Keep
data class RecipientId(
    var employee: EmployeeProfileId? = null,
    var folder: ProfileFolderId? = null,
    var generalSelectionInt: GeneralSelectionIntId? = null,
    var generalSelectionString: GeneralSelectionStringId? = null
)
