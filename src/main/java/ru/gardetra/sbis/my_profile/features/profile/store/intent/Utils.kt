/*
 * Contact helpers for profile intents. closeEditableItem ends editing of a row in a mutable
 * contact list: it finds the row by contactUUID, removes it if it is the new unsaved contact, and
 * otherwise overwrites it. A missing row goes to a callback instead. getActionsForContactDialog
 * builds an ordered list of ContactAction string resources for a contact dialog.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration

/** Индекс отсутствия найденной ячейки.*/
private const val NO_FOUND_INDEX = -1

/**
 * Закрытие редактирования ячейки контакта.
 *
 * @param selectedContact выбранный пользователем контакт.
 */
fun MutableList<MyProfileContact>.closeEditableItem(
    selectedContact: SelectedContact?,
    noFoundOldContactCallback: () -> Unit = ::defaultNoFoundOldContactCallback
) {
    // A null selection leaves the list untouched and never calls the callback.
    val selected = selectedContact ?: return
    // When ids repeat, only the first matching row is changed.
    val oldContactIndex =
        indexOfFirst { it.contactUUID == selected.contactUUID }
    when {
        // This check runs before the new-contact case, so an absent new row also goes to the
        // callback and nothing is removed.
        oldContactIndex == NO_FOUND_INDEX -> {
            noFoundOldContactCallback()
            return
        }
        // An unsaved contact's row is dropped. Any other row is replaced in place, so the list
        // size stays the same.
        selected.contactUUID == NEW_CONTACT_UUID -> {
            removeAt(oldContactIndex)
        }
        else -> {
            set(oldContactIndex, selected.value)
        }
    }
}

/**
 * Hands an IllegalStateException to safeThrow rather than throwing it directly.
 */
private fun defaultNoFoundOldContactCallback() {
    safeThrow(IllegalStateException("Не найден индекс редактируемой ячейки контакта при его фактическом нахождении в State."))
}

/**
 * Возвращает набор доступных действий для диалога с контактом.
 *
 * @param contact          контакт моей страницы.
 *
 * @return набор действий.
 */
internal fun getActionsForContactDialog(
    state: ProfileStore.State,
    contact: Contact,
    configuration: ProfileConfiguration
): List<Int> = buildList {
    // Confirm actions exist only for unverified mobile phones and emails, and the type checks make
    // the two exclusive.
    val isMobileVerifyingPossible = !contact.verified &&
            contact.type == ContactType.MOBILE_PHONE
    val isEmailVerifyingPossible = !contact.verified && contact.type == ContactType.EMAIL
    // Unverified contacts are always editable; verified ones only when the configuration allows it
    // or state.isPhysic is true.
    val isEditPossible =
        !contact.verified || configuration.contactsConfiguration?.canEditVerifiedContacts == true || state.isPhysic
    // Depends only on the configuration and isPhysic, not on the contact.
    val isDeletePossible = needAddDeleteAction(configuration.contactsConfiguration, state.isPhysic)
    val action = when {
        isMobileVerifyingPossible -> ContactAction.CONFIRM_MOBILE_PHONE
        isEmailVerifyingPossible -> ContactAction.CONFIRM_EMAIL
        else -> null
    }
    // The result order is EDIT, COPY, the confirm action, then DELETE. For example, an unverified
    // email with no contactsConfiguration gives [EDIT, COPY, CONFIRM_EMAIL].
    if (isEditPossible) {
        add(ContactAction.EDIT.nameRes)
    }
    add(ContactAction.COPY.nameRes)
    action?.let { add(it.nameRes) }
    if (isDeletePossible) {
        add(ContactAction.DELETE.nameRes)
    }
}

/**
 * A null configuration yields false, so no delete action is added.
 */
private fun needAddDeleteAction(conf: ContactsConfiguration?, isPhysic: Boolean): Boolean {
    return conf?.possibleDeleteContacts(isPhysic) ?: false
}
