package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Значение числового поля. */
data class NumberValue(val value: Double)

/** Значение логического поля: да, нет или не задано. */
enum class BooleanValue {
    YES,
    NO,
    NOT_SET;

    /** Логическое значение; null, если не задано. */
    fun toBoolean(): Boolean? = when (this) {
        YES -> true
        NO -> false
        NOT_SET -> null
    }
}

/** Значение поля времени. */
data class TimeValue(val hours: Int, val minutes: Int)

/** Значение поля "ФИО". */
data class FullNameValue(
    val first: CharSequence?,
    val middle: CharSequence?,
    val last: CharSequence?
)

/** Пункт списка с признаком выбора. */
@Parcelize
data class ListItem(
    val id: String,
    val title: String,
    val isSelected: Boolean
) : Parcelable

/** Пункт прикладного справочника. */
data class AppliedListItem(
    val id: Long,
    val cloudId: String,
    val title: String,
    val subtitle: String,
    val isFolder: Boolean
)

/** Вид лиц, из которых выбирается значение поля. */
enum class FaceListType {
    Person,
    Contractor
}
