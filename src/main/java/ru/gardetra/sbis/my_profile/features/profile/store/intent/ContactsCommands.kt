/*
 * Helpers that the profile intents share for the contacts block: status labels, list ordering,
 * building a new contact, saving added or edited contacts through ProfileRepository, and writing
 * the outcome back into the store. The suspend functions only call the repository and return its
 * result. saveEditableContact and onEditContactError then update the store by dispatching
 * UpdateContacts messages through Executor, and the error path also publishes a toast label.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/** Подпись статуса видимости. */
internal val VisibilityStatus.stringResId: Int
    get() = when (this) {
        // The when has no else branch, so a status added to VisibilityStatus stops compilation
        // here until it gets a label.
        VisibilityStatus.NONE -> R.string.my_profile_visibility_none
        VisibilityStatus.FOR_COLLEAGUES -> R.string.my_profile_visibility_for_colleagues
        VisibilityStatus.FOR_ALL -> R.string.my_profile_visibility_for_all
    }

/** Порядок контактов в списке: по типу контакта; контакты одного типа сохраняют свой порядок. */
internal val contactOrder: Comparator<MyProfileContact> = compareBy { it.detailInfo.type.ordinal }

/**
 * Новый, ещё не сохранённый контакт персоны [uuid]: его идентификатор - [NEW_CONTACT_UUID].
 */
internal fun generateNewContact(uuid: UUID, type: ContactType, info: String): Contact = Contact(
    uuid = NEW_CONTACT_UUID,
    personUUID = uuid,
    visibility = VisibilityStatus.NONE,
    minVisibility = VisibilityStatus.NONE,
    type = type,
    info = info,
    verified = false,
    editable = true,
    personal = true,
    boundMessengers = ""
)

/**
 * Значение контакта без форматирования: у телефона - только цифры.
 */
internal fun getContactInfoWithoutFormatting(isPhone: Boolean, info: String): String =
    if (isPhone) info.filter { it.isDigit() } else info

/** Сохранить новый контакт [contact]. */
internal suspend fun addAndGetNewContact(
    repository: ProfileRepository,
    contact: MyProfileContact
): ChangeProfileContactResult =
    repository.addContact(contact.detailInfo.type, contact.detailInfo.info.toString())

/**
 * Сохранить выбранный контакт в том виде, в каком он стоит в списке [contactsState].
 */
internal suspend fun editAndGetContact(
    repository: ProfileRepository,
    contactsState: ContactsState
): ChangeProfileContactResult {
    // Throws IllegalArgumentException when no contact is selected, so callers may only use this
    // while a contact is being edited.
    val selectedContact = requireNotNull(contactsState.selectedContact)
    // The data is read from the list entry at the selected index, not from selectedContact itself.
    // What gets sent is therefore the edited text in the list. An index outside the list throws.
    val contact = contactsState.contacts[selectedContact.index].detailInfo
    // requireNotNull on uuid throws for a contact that has no identifier yet, such as one built by
    // generateNewContact with NEW_CONTACT_UUID only if that value is null.
    return repository.editContact(
        requireNotNull(contact.uuid),
        contact.type,
        contact.info.toString(),
        contact.visibility
    )
}

/**
 * Поставить сохранённый контакт [newContact] на место [position], закрыть правку и снять выбор.
 */
internal fun saveEditableContact(
    newContactsList: List<MyProfileContact>,
    newContact: Contact,
    position: Int,
    executor: Executor,
    profileConfiguration: ProfileConfiguration
) {
    // A mutable copy is made so the list passed in is not modified. position must be a valid
    // index, otherwise the assignment throws.
    val contacts = newContactsList.toMutableList()
    // The contact returned by the repository replaces the edited entry, wrapped with the
    // configuration's visibility-status availability flag.
    contacts[position] = MyProfileContact(newContact, profileConfiguration.isVisibilityStatusAvailable)
    // null as the selection clears it, which ends editing. The focus reset is dispatched only
    // after the new list.
    executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(null, contacts))
    executor.dispatchMessage(Message.SetFocus(FocusArea.NONE))
}

/**
 * Контакт не сохранился: выбранный контакт остаётся в правке с признаком ошибки, показывается [message].
 */
internal fun onEditContactError(
    executor: Executor,
    contactsState: ContactsState,
    message: UiText
) {
    val selectedContact = contactsState.selectedContact
    val contacts = contactsState.contacts.toMutableList()
    // The index is checked against the copied list. If nothing is selected or the index is out of
    // range, the list is sent back unchanged, but the toast is still shown.
    if (selectedContact != null && selectedContact.index in contacts.indices) {
        contacts[selectedContact.index] = contacts[selectedContact.index].copy(
            isEditContactErrorState = true,
            isInSavingState = false
        )
    }
    // Unlike the success path, the selection is passed through, so the contact stays selected and
    // marked with the error.
    executor.dispatchMessage(Message.ContactsMessage.UpdateContacts(selectedContact, contacts, false))
    executor.publishLabel(ProfileStore.Label.ShowToast(message))
}
