package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactsAdapter.Companion.CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactsAdapter.Companion.CHANGE_BACKGROUND_PAYLOAD
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactsAdapter.Companion.CHANGE_STATE_CHANGING_PAYLOAD
import java.util.UUID

/**
 * Потребности по отображению не редактируемого контакта.
 * Кроме value, все остальные поля также нужны для редактирования контакта,
 * но нет необходимости создавать для редактирования отдельную обвертку.
 */
data class ContactVm(
    val uuid: UUID,
    /**
     * Иконка для отображения.
     */
    val icon: SbisMobileIcon.Icon?,
    /**
     * Значение контакта.
     */
    val value: CharSequence,
    /**
     * Видимость контакта.
     */
    val visibilityStatus: String,
    /**
     * Подсказка для значения контакта. [StringRes] для значения
     * в зависимости от контакта (если мобильный телефон - подчеркивание).
     */
    @StringRes val valueHint: Int,
    /**
     * Background для поля ввода (в зависимости от состояния : выбран или нет).
     * [DrawableRes].
     */
    @DrawableRes val background: Int,
    /**
     * Является ли контакт телефоном.
     */
    val isPhoneType: Boolean,
    /**
     * В состоянии сохранения.
     */
    val isInSavingState: Boolean,
    /**
     * В режиме редактирования.
     */
    val inEditMode: Boolean,
    /**
     * Сфокусирован ли контакт для ввода данных.
     */
    val focusOnContact: Boolean,
) {
    /**
     * Видна ли иконка.
     */
    fun iconIsVisible(): Boolean = icon != null

    /**
     * Обновился ли контакт относительно своего состояния.
     */
    fun areContentsTheSameExceptValue(compareTo: ContactVm): Boolean {
        // When both items are in edit mode, value, focusOnContact and inEditMode are left out, so
        // text typed into the field alone never counts as a content change. In every other case
        // all fields, value included, must match.
        return when {
            inEditMode && compareTo.inEditMode -> {
                // The icon is compared by reference, not with equals.
                uuid == compareTo.uuid &&
                        icon === compareTo.icon &&
                        visibilityStatus == compareTo.visibilityStatus &&
                        valueHint == compareTo.valueHint &&
                        background == compareTo.background &&
                        isPhoneType == compareTo.isPhoneType &&
                        isInSavingState == compareTo.isInSavingState
            }
            else -> this == compareTo
        }
    }

    /**
     * Изменился ли сам контакт.
     */
    fun areItemsTheSame(compareTo: ContactVm): Boolean {
        return uuid == compareTo.uuid
    }

    /**
     * Получить DiffUtils payload.
     */
    fun getChangePayload(newItem: ContactVm): Any? {
        // A null result means no partial payload.
        return when {
            this == newItem -> null
            // Each check blanks value on both sides and copies the named field from newItem. It
            // therefore matches only when that field is the sole other difference. Example:
            // background A to B, isInSavingState false on both, gives the background payload. A
            // change in value alone also matches here and yields the background payload.
            this.copy(value = "", background = newItem.background) == newItem.copy(value = "") -> {
                CHANGE_BACKGROUND_PAYLOAD
            }
            this.copy(value = "", isInSavingState = newItem.isInSavingState) == newItem.copy(value = "") -> {
                CHANGE_STATE_CHANGING_PAYLOAD
            }
            // Reached only when both background and isInSavingState differ. Any other differing
            // field, such as focusOnContact, falls through to null.
            this.copy(value = "", background = newItem.background, isInSavingState = newItem.isInSavingState) ==
                    newItem.copy(value = "") -> {
                CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD
            }
            else -> null
        }
    }
}
