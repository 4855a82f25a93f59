package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Один барабан мультипикера.
 *
 * @property tag метка, по которой находится барабан на экране.
 * @property values отображаемые значения.
 * @property selectedIndex индекс выбранного значения.
 * @property subValues значения, зависящие от выбора на барабане.
 * @property addPaddingLeft отступ слева от барабана.
 * @property addPaddingRight отступ справа от барабана.
 */
@Parcelize
data class MultiPickerItem(
    val tag: String,
    val values: Array<String>,
    val selectedIndex: Int = 0,
    val subValues: List<String> = emptyList(),
    val addPaddingLeft: Boolean = false,
    val addPaddingRight: Boolean = false
) : Parcelable

/**
 * Параметры мультипикера.
 *
 * @property items барабаны пикера.
 */
@Parcelize
data class MultiPickerListParams(
    val items: MutableList<MultiPickerItem>
) : Parcelable

/**
 * Экран пикера, которому можно передать обновленный барабан.
 */
interface MultiPickerUpdateCommand {

    /** Заменить барабан с той же меткой. */
    fun updateItem(item: MultiPickerItem)
}
