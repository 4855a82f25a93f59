package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данные для добавочного поля ФИО
 *
 * @param firstName Имя
 * @param lastName Фамилия
 * @param middleName Отчество
 */
@Keep
@Parcelize
data class AdditionalFieldMaskFIOItem(
        /**
         * Имя
         */
        var firstName: String = "",
        /**
         * Фамилия
         */
        var lastName: String = "",
        /**
         * Отчество
         */
        var middleName: String = "",
) : Parcelable
