/*
 * Declares the events the contacts block emits. ContactsMviViewImpl dispatches the Handle… click
 * intents, EditableContactChangeFocus and EditableContactChangeText from its row callbacks and
 * video-call row. The other intents carry a contact UUID, a VisibilityStatus or a contact type as
 * their payload.
 */
package ru.gardetra.sbis.my_profile.features.contacts.store

import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus

/**
 * События блока контактов, которые экран профиля переводит в свои интенты.
 */
sealed interface ContactsIntent {
    data class HandleClickOnContact(val uuid: UUID) : ContactsIntent
    data class HandleLongClickOnContact(val uuid: UUID) : ContactsIntent
    data class HandleClickOnSaveContact(val uuid: UUID) : ContactsIntent
    data class HandleClickOnDeleteContact(val uuid: UUID) : ContactsIntent
    data class HandleClickOnContactVisibility(val uuid: UUID) : ContactsIntent
    data class DeleteContact(val uuid: UUID) : ContactsIntent
    /**
     * Both visibility changes carry only the chosen status; the intent itself does not say which
     * contact or row it belongs to.
     */
    data class ChangeVideoCallVisibility(val status: VisibilityStatus) : ContactsIntent
    data class ChangeContactVisibility(val status: VisibilityStatus) : ContactsIntent
    data class EditableContactChangeText(val text: String) : ContactsIntent
    data class SelectAddNewContact(val type: MyProfileContactType) : ContactsIntent
    object EditableContactChangeFocus : ContactsIntent
    object HandleClickOnVideoCallVisibility : ContactsIntent
}
