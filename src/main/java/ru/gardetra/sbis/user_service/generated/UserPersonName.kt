package ru.gardetra.sbis.user_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Структура для хранения данных физ. лица(ФИО)
 */
@Parcelize
@Keep
data class UserPersonName(
    var last: String = "",
    var first: String = "",
    var patronymic: String = "",
    var previousSurname: String? = null
): Parcelable
