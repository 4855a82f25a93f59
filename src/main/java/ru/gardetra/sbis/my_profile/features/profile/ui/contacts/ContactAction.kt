package ru.gardetra.sbis.my_profile.features.profile.ui.contacts

import androidx.annotation.StringRes
import ru.gardetra.sbis.my_profile.R

/**
 * Действия над контактом из его меню.
 *
 * @property nameRes название пункта меню
 */
enum class ContactAction(@StringRes val nameRes: Int) {
    EDIT(R.string.my_profile_contact_action_edit),
    COPY(R.string.my_profile_contact_action_copy),
    CONFIRM_MOBILE_PHONE(R.string.my_profile_contact_action_confirm_phone),
    CONFIRM_EMAIL(R.string.my_profile_contact_action_confirm_email),
    DELETE(R.string.my_profile_edit_delete_item)
}
