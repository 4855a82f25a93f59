/*
 * Turns profile edit actions into store updates: each intent's handle gets the executor, a
 * coroutine scope, the repository, the configuration, a snapshot of the store state and a
 * resources provider. It reports results through executor.dispatchMessage for state changes and
 * executor.publishLabel for one-shot UI events such as toasts, the keyboard and the date picker.
 * StartEditing enters edit mode only when the about-me state permits it, and CancelEditing closes
 * the contact being edited and clears focus. ApplyEditing saves contacts, private info and name
 * concurrently, then shows the first failure or reloads the profile from cache. When nothing
 * changed, ApplyEditing falls back to CancelEditing, passing the same state snapshot.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

import timber.log.Timber

/**
 * Namespace for Intents that can execute features related to "save", "cancel", etc state.
 */
sealed interface EditIntent : Intent {

    /**
     * fromArea names the block the user tapped to start editing; null means no particular block
     * and is passed as is to the permission check.
     */
    data class StartEditing(
        val fromArea: BlockArea? = null
    ) : EditIntent {
        
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // When editing is not permitted, nothing is dispatched and no label is published.
            if (state.aboutMeState.canStartEditing()) {
                executor.dispatchMessage(
                    Message.EditMessage.StartEditing
                )

                // The picker label is published after the StartEditing message, so the store is
                // already in edit mode when the picker opens.
                if (fromArea == BlockArea.BIRTHDAY) {
                    val calendar = GregorianCalendar().apply {
                        // With no birthday set, the picker starts at the current date.
                        time = state.birthdayDate ?: Date()
                    }
                    executor.publishLabel(ProfileStore.Label.OpenBirthdayDatePicker(calendar))
                }
            }
        }

        /**
         * Permission is decided by blockEditPermitted of the about-me state for fromArea, which
         * may be null.
         */
        private fun State.canStartEditing(): Boolean =
            this.blockEditPermitted(fromArea)
    }

    /**
     * The focus area is forwarded unchanged as a SetFocus message.
     */
    data class SetFocus(
        val focusArea: FocusArea
    ) : EditIntent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            executor.dispatchMessage(
                Message.SetFocus(
                    focusArea
                )
            )
        }
    }

    object CancelEditing : EditIntent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            val contactsState = state.contactsState
            val index = contactsState.selectedContactIndex

            // isEditing is true only when the selected contact is in edit mode; for example, index
            // 3 with two contacts is out of range, so it falls back to whether any contact is in
            // edit mode.
            val isEditing =
                if (index != null) {
                    // Guards against a selected index that no longer fits the contact list.
                    if (index < contactsState.contacts.size) {
                        contactsState.contacts[index].inEditMode
                    } else {
                        val inEditContact = contactsState.contacts.firstOrNull { it.inEditMode }

                        // The mismatch between the selected index and the list is logged with the
                        // index, the selected uuid, the count and the uuid of the contact in edit
                        // mode.
                        Timber.e(
                            "Выбранный контакт: Индекс - $index, " +
                                "uuid - ${contactsState.selectedContact?.contactUUID}. " +
                                "Всего контактов - ${contactsState.contacts.size}. " +
                                "Контакт в режиме редактирования: ${inEditContact?.contactUUID}"
                        )
                        inEditContact != null
                    }
                } else {
                    false
                }

            // toMutableList gives a new list, so closeEditableItem works on a copy and the
            // snapshot's list is left as it was.
            val contacts = if (isEditing) {
                contactsState.contacts
                    .toMutableList()
                    .apply { closeEditableItem(contactsState.selectedContact) }
            } else {
                contactsState.contacts
            }

            // The selection is cleared in both branches, whether or not a contact was in edit
            // mode.
            val contactsMessage = Message.ContactsMessage.UpdateContacts(
                selectedContact = null,
                contacts = contacts
            )

            // Order: the cancel message carries the contact update, then focus is reset to NONE,
            // then the keyboard is hidden.
            executor.dispatchMessage(
                Message.EditMessage.CancelEditing(contactsMessage)
            )
            executor.dispatchMessage(
                Message.SetFocus(FocusArea.NONE)
            )
            executor.publishLabel(ProfileStore.Label.HideKeyboard)
        }
    }

    object ApplyEditing : EditIntent {
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // Re-entry guard: while a save is running the flag is set, so a second apply returns
            // at once; the flag is set before the coroutine starts and cleared at its end.
            if (state.isSavingState) return
            executor.dispatchMessage(Message.UpdateSavingState(isSavingState = true))

            // Main.immediate runs the body without a redispatch when already on the main thread;
            // the three async children share this coroutine and run concurrently.
            scope.launch(Dispatchers.Main.immediate) {
                val saveContactAsync = async {
                    val contactsState = state.contactsState
                    // A null result means no contact save was attempted; it counts as "not edited"
                    // below.
                    val selectedContact = contactsState.selectedContact ?: return@async null
                    // The NEW_CONTACT_UUID marker selects the add path; the contact to add is read
                    // from the list at the selected contact's index.
                    if (selectedContact.contactUUID == NEW_CONTACT_UUID) {
                        val contact = contactsState.contacts[selectedContact.index]
                        addAndGetNewContact(repository, contact)
                    } else {
                        editAndGetContact(repository, state.contactsState)
                    }
                }
                val savePrivateInfoAsync = async {
                    val oldAboutMeState = state.oldState?.aboutMeState
                    val currentAboutMeState = state.aboutMeState

                    // Each field is compared with the state saved before editing; with no oldState
                    // every old value is null, so any non-null current value triggers a save.
                    if (
                        oldAboutMeState?.aboutMeDesc != currentAboutMeState.aboutMeDesc ||
                        oldAboutMeState?.birthdayDate != currentAboutMeState.birthdayDate ||
                        oldAboutMeState?.gender != currentAboutMeState.gender
                    ) {
                        repository.editPrivateInfo(
                            birthday = currentAboutMeState.birthdayDate,
                            genderState = currentAboutMeState.gender ?: Gender.UNKNOWN,
                            aboutMeDesc = currentAboutMeState.aboutMeDesc,
                        )
                    } else {
                        null
                    }
                }
                val saveCredentialsAsync = async {
                    val oldProfileName = state.oldState?.profileState?.profileName
                    val currentProfileName = state.profileState.profileName

                    // With no oldState, oldProfileName is null while the current name is not, so
                    // the name is always sent.
                    if (currentProfileName != oldProfileName) {
                        repository.editName(
                            lName = currentProfileName.lastName,
                            fName = currentProfileName.firstName,
                            mName = currentProfileName.patronymicName
                        )
                    } else {
                        null
                    }
                }
                // All three jobs are started before the first await, so awaiting in sequence does
                // not serialize the saves.
                val contactsResult = saveContactAsync.await()
                val privateResult = savePrivateInfoAsync.await()
                val nameResult = saveCredentialsAsync.await()

                // Each result is null when its save was not attempted, so all three null means
                // nothing was edited.
                val isEditedNothing = contactsResult == null && privateResult == null && nameResult == null
                val isNameChangeFailed = nameResult != null && nameResult.errorCode != ErrorCode.SUCCESS
                val isPrivateInfoChangeFailed = privateResult != null && privateResult.errorCode != ErrorCode.SUCCESS

                // A contact saved while another save failed takes its saved form at once, so the
                // next apply does not send it again.
                if (contactsResult is ChangeProfileContactResult.Success && (isNameChangeFailed || isPrivateInfoChangeFailed)) {
                    saveEditableContact(
                        state.contactsState.contacts,
                        contactsResult.contact,
                        requireNotNull(state.contactsState.selectedContact).index,
                        executor,
                        configuration
                    )
                }

                when {
                    // Branch order sets priority: nothing edited, then name failure, private info
                    // failure, contact error, success; for example, a failed name and a failed
                    // contact show only the name's message.
                    isEditedNothing -> CancelEditing.handle(executor, scope, repository, configuration, state, resourcesProvider)
                    isNameChangeFailed -> {
                        executor.publishLabel(
                            ProfileStore.Label.ShowToast(
                                UiText.StringText(nameResult!!.errorMessage)
                            )
                        )
                    }
                    isPrivateInfoChangeFailed -> {
                        executor.publishLabel(
                            ProfileStore.Label.ShowToast(
                                UiText.StringText(privateResult!!.errorMessage)
                            )
                        )
                    }
                    contactsResult is ChangeProfileContactResult.Error -> {
                        executor.publishLabel(
                            ProfileStore.Label.ShowToast(contactsResult.message)
                        )
                    }
                    else -> {
                        // Only the success branch reloads the profile from cache; unverified
                        // contacts are filtered out unless the configuration allows them, and a
                        // null contact list stays null.
                        val profile = repository.loadProfileFromCache(state.personUuid).run {
                            if (configuration.isCanShowNotVerifiedContacts) {
                                this
                            } else {
                                copy(contacts = contacts?.filter { it.verified })
                            }
                        }
                        executor.dispatchMessage(Message.EditMessage.ApplyEditing(profile))
                        executor.publishLabel(ProfileStore.Label.HideKeyboard)
                    }
                }

                // The saving flag is cleared after whichever branch ran, so a failed save can be
                // applied again.
                executor.dispatchMessage(Message.UpdateSavingState(isSavingState = false))
            }
        }
    }
}
