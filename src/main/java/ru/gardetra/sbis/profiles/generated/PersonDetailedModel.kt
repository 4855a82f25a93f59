package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Расширенные данные о профиле.
 */
@Keep
data class PersonDetailedModel constructor(
    var uuid: UUID = UUID(0, 0),
    var timestamp: Long? = null,
    var birthday: Long? = null,
    var birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    var isBirthdayFull: Boolean = false,
    var country: String? = null,
    var city: String? = null,
    var info: String? = null,
    var dominantColor: String? = null,
    var isDarkTheme: Boolean = false,
    var isSubscribed: Boolean = false,
    var isVideocallAllowed: Boolean = false,
    var videocallVisibility: VisibilityStatus = VisibilityStatus.NONE,
    var fullDepartment: String? = null,
    var canEditPhoto: Boolean = false,
    var countryEmployee: String? = null,
    var cityEmployee: String? = null
)
