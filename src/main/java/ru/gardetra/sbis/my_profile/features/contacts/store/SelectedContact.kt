package ru.gardetra.sbis.my_profile.features.contacts.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact

/**
 * Выбранный контакт списка.
 *
 * @property value контакт
 * @property index его позиция в списке контактов
 */
@Parcelize
data class SelectedContact(
    val value: MyProfileContact,
    val index: Int
) : Parcelable {

    /** Идентификатор выбранного контакта. */
    val contactUUID: UUID?
        get() = value.contactUUID

    /** Данные выбранного контакта. */
    val contactDetails: Contact
        get() = value.detailInfo
}
