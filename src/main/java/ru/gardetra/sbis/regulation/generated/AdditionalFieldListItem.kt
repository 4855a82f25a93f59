package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Пункт справочника с выбранным значением
 *
 * @param id Идентификатор пункта справочника
 * @param caption Название пункта справочника
 * @param checked Признак выбранного пункта
 */
@Keep
@Parcelize
data class AdditionalFieldListItem(
        /**
         * Идентификатор пункта справочника
         */
        var id: String = "",
        /**
         * Название пункта справочника
         */
        var caption: String = "",
        /**
         * Признак выбранного пункта
         */
        var checked: Boolean = false,
) : Parcelable
