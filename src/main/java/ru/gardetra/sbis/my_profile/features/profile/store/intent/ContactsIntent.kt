/*
 * Turns contact-section events of the profile screen into store messages, UI labels and repository
 * calls. The contacts store's intents are mapped to the nested handlers here, and the shared
 * `handle` signature gives each one the executor, a coroutine scope, the repository, the
 * configuration and a snapshot of the profile state. Handlers that change data first dispatch a
 * new contacts list or selection, then run the repository call in a launched coroutine and report
 * the result through messages or toast labels. `switchSelectedContact` and the companion helpers
 * hold the logic that several handlers share. Most handlers return early while `isChangingState`
 * is set, so they do not act while a save is running.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent as ContactsStoreIntent
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Action
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.DialogType
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Интенты  для экспандабле контактов.
 */
internal sealed interface ContactsIntent : Intent {

    /**
     * Each store intent is wrapped in the handler with the same name, and its single argument is
     * carried over. `HandleClickOnVideoCallVisibility` is an object, so it is matched by equality
     * and not by `is`. `EditableContactChangeFocus` gets a new instance on every call, because it
     * carries no data.
     */
    override fun ContactsStoreIntent.mapToProfileIntent(): ContactsIntent =
        when (this) {
            is ContactsStoreIntent.HandleClickOnContact -> HandleClickOnContact(uuid)
            is ContactsStoreIntent.HandleLongClickOnContact -> HandleLongClickOnContact(uuid)
            is ContactsStoreIntent.HandleClickOnSaveContact -> HandleClickOnSaveContact(uuid)
            is ContactsStoreIntent.HandleClickOnDeleteContact -> HandleClickOnDeleteContact(uuid)
            is ContactsStoreIntent.ChangeVideoCallVisibility -> ChangeVideoCallVisibility(status)
            is ContactsStoreIntent.DeleteContact -> DeleteContact(uuid)
            is ContactsStoreIntent.EditableContactChangeFocus -> EditableContactChangeFocus()
            is ContactsStoreIntent.EditableContactChangeText -> EditableContactChangeText(text)
            is ContactsStoreIntent.HandleClickOnContactVisibility -> HandleClickOnContactVisibility(uuid)
            is ContactsStoreIntent.SelectAddNewContact -> SelectAddNewContact(type)
            ContactsStoreIntent.HandleClickOnVideoCallVisibility -> HandleClickOnVideoCallVisibility
            is ContactsStoreIntent.ChangeContactVisibility -> ChangeContactVisibility(status)
        }

    /**
     * Переключение выбранного контакта.
     */
    fun switchSelectedContact(
        state: ContactsState,
        newSelectedContact: UUID,
        forceImmutableMode: Boolean = false,
        canEditVerifiedContacts: Boolean? = null,
        dispatch: (Message) -> Unit
    ): Message.ContactsMessage.UpdateContacts {
        // The state's list is copied, so the edit-mode changes below never touch the snapshot the
        // caller holds.
        val contactsList = state.contacts.toMutableList()
        // This is the selection before the switch. It is read before anything changes, so that its
        // edit mode can be closed.
        val selectedContact = state.selectedContact

        // The previously selected item leaves edit mode even when the new UUID is not found. The
        // list returned then still has that item closed.
        contactsList.closeEditableItem(selectedContact)
        // The contact is found by UUID along with its position. If nothing matches, the selection
        // is cleared (null) and only the closed list goes back.
        val indexedContact =
            contactsList.withIndex().firstOrNull { it.value.detailInfo.uuid == newSelectedContact }
                ?: return Message.ContactsMessage.UpdateContacts(null, contactsList)

        // This message is only returned. The caller must dispatch it, while the focus message
        // below is dispatched right away, so focus is set before the contacts update arrives.
        return Message.ContactsMessage.UpdateContacts(
            selectedContact = SelectedContact(
                value = indexedContact.value,
                index = indexedContact.index
            ),
            contacts = contactsList.apply {
                // With `forceImmutableMode` the list keeps only the closing step, and the new
                // selection stays read-only. Click, long-click and visibility handlers use this
                // mode.
                if (!forceImmutableMode) {
                    // A verified contact can be edited only when `canEditVerifiedContacts` is
                    // exactly true, so null counts as false. For example, a verified phone
                    // switched with the default null stays with `inEditMode = false` and gets no
                    // focus.
                    val isEditable = if (indexedContact.value.detailInfo.verified) {
                        canEditVerifiedContacts == true
                    } else {
                        // Unverified contacts can always be edited once immutable mode is off.
                        true
                    }
                    // Focus is requested only for an item that actually enters edit mode.
                    if (isEditable) {
                        dispatch(Message.SetFocus(FocusArea.CONTACT))
                    }
                    set(indexedContact.index, indexedContact.value.copy(inEditMode = isEditable))
                }
            }
        )
    }

    /**
     * Обработчик для нажатия на контакт.
     */
    private class HandleClickOnContact(val uuid: UUID) : ContactsIntent {

        /**
         * A tap selects the contact in read-only mode and opens the action sheet for it.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // The contact handlers run with the contacts sub-state as receiver, so `contacts`,
            // `selectedContact` and `isChangingState` refer to it.
            with(state.contactsState) {
                // A tap is ignored while a contact save or delete is running.
                if (isChangingState) return
                // `forceImmutableMode` keeps a tap from putting the contact into edit mode.
                // Editing starts only from the EDIT action in the sheet.
                val message = switchSelectedContact(
                    this,
                    uuid,
                    forceImmutableMode = true,
                    dispatch = { executor.dispatchMessage(it) }
                )
                // The selection is dispatched before the sheet label is published, so the chosen
                // action later acts on this contact.
                executor.dispatchMessage(message)
                // The sheet opens only if the UUID matched a contact. An unknown UUID just clears
                // the selection.
                message.selectedContact?.contactDetails?.let {
                    // The action list is built from the full profile state, the chosen contact and
                    // the configuration. No item is preselected (the last argument is null).
                    executor.publishLabel(
                        ProfileStore.Label.OpenBottomSelectionPane(
                            DialogType.CONTACT_ACTIONS,
                            getActionsForContactDialog(
                                state,
                                it,
                                configuration
                            ),
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Обработчик для длинного нажатия на контакт.
     */
    private class HandleLongClickOnContact(val uuid: UUID) : ContactsIntent {
        /**
         * A long press selects the contact read-only and offers to copy its text.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // Long presses are ignored during a save or delete.
                if (isChangingState) return
                // A long press on the contact that is already selected does nothing, so no copy
                // dialog opens for it.
                if (uuid != selectedContact?.contactUUID) {
                    // The label qualifier makes sure the intent's own UUID is passed while the
                    // contacts sub-state is the receiver.
                    val message = switchSelectedContact(
                        this,
                        this@HandleLongClickOnContact.uuid,
                        forceImmutableMode = true,
                        dispatch = { executor.dispatchMessage(it) }
                    )
                    executor.dispatchMessage(message)
                    // The copy dialog gets the contact's `info` as a string, and only when the
                    // UUID matched.
                    message.selectedContact?.let {
                        executor.publishLabel(
                            ProfileStore.Label.CopyContactDialog(
                                it.contactDetails.info.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Обрабочик для нажатия на "сохранить" в редактируемом контакте.
     */
    private class HandleClickOnSaveContact(val uuid: UUID) : ContactsIntent {

        /**
         * Save is accepted only for the contact that is currently selected. The work runs in a
         * coroutine because it may call the repository.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // A second save tap during a running save is dropped here.
                if (isChangingState) return
                // With no selection, or a selection whose UUID differs from the button's contact,
                // nothing is saved.
                val selectedContact = selectedContact ?: return
                if (selectedContact.contactUUID != uuid) return

                // `this@with` passes the contacts sub-state as it was when the tap happened. The
                // coroutine works on that snapshot, not on later state.
                scope.launch {
                    saveContactOnClick(
                        selectedContact,
                        this@with,
                        repository,
                        configuration,
                        this@HandleClickOnSaveContact,
                        executor,
                        state
                    )
                }
            }
        }

        /**
         * Saves the selected contact without verification. The item is marked as saving, then it
         * is edited or added through the repository, and the list is updated on success or the
         * error is shown.
         */
        internal suspend fun trySaveContact(
            executor: Executor,
            configuration: ProfileConfiguration,
            repository: ProfileRepository,
            selectedContact: SelectedContact,
            state: ProfileStore.State,
            contactsState: ContactsState,
            isAddingNewContact: Boolean,
        ) {
            // Помечаем сохраняемый контакт как изменяемый.
            val changingContacts = contactsState.contacts.toMutableList()
            // The index comes from the selection. The list must still have the same order as when
            // the contact was selected, or the wrong item gets marked.
            changingContacts[selectedContact.index] =
                changingContacts[selectedContact.index].copy(isInSavingState = true)
            // The third argument is true here. `DeleteContact.offChangingState` sends false when
            // it resets the saving mark.
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateContacts(selectedContact, changingContacts, true)
            )

            // An existing contact is edited through the whole contacts sub-state. A new one is
            // added from the single item at the selected index, which holds the text the user
            // typed.
            val result = if (!isAddingNewContact) editAndGetContact(repository, state.contactsState)
            else addAndGetNewContact(
                repository,
                contactsState.contacts[selectedContact.index]
            )

            when (result) {
                is ChangeProfileContactResult.Success -> {
                    // The keyboard is hidden only after a successful save, so it stays open on
                    // failure and the user can correct the text.
                    executor.publishLabel(ProfileStore.Label.HideKeyboard)
                    // The list passed is the snapshot from before the saving mark, not
                    // `changingContacts`. The repository's returned contact goes in at the same
                    // index.
                    saveEditableContact(
                        contactsState.contacts,
                        result.contact,
                        selectedContact.index,
                        executor,
                        configuration
                    )
                }
                is ChangeProfileContactResult.Error -> {
                    // On failure the original snapshot goes to the error handler with the
                    // repository's message.
                    onEditContactError(
                        executor,
                        contactsState,
                        result.message
                    )
                }
            }
        }

        /**
         * Decides whether an edited verified or verifiable contact has to go through verification.
         * It does not call the repository itself.
         */
        internal fun tryVerifyContact(
            executor: Executor,
            configuration: ProfileConfiguration,
            newContactState: Contact,
            contactsState: ContactsState
        ) {
            // Without a selection there is nothing to compare against, so nothing happens.
            val selectedContact = contactsState.selectedContact ?: return
            val contact = selectedContact.contactDetails
            // The edited text is compared without formatting to the stored info of the selected
            // contact. If the user changed nothing, for example a verified phone typed back as the
            // same number, no verification is needed.
            if (getContactInfoWithoutFormatting(
                    newContactState.isPhoneType,
                    newContactState.info.toString()
                ) == contact.info.toString()
            ) {
                // An unchanged contact is just closed. The stored contact is saved back at its
                // position, and the edited copy is not.
                executor.publishLabel(ProfileStore.Label.HideKeyboard)
                saveEditableContact(
                    newContactsList = contactsState.contacts,
                    newContact = contact,
                    position = selectedContact.index,
                    executor = executor,
                    profileConfiguration = configuration
                )
            } else {
                // The edited value is cached so that `HandleVerificationResult` and
                // `ConfirmedContactChange` can use it after the verify screen.
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateCachedVerifiedContact(
                        newContactState
                    )
                )
                // The back-press callback is turned off while the verify dialog is open.
                // `HandleVerificationResult` turns it on again after a successful verification.
                executor.dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))
                executor.publishLabel(
                    ProfileStore.Label.OpenVerifyFragmentDialog(
                        newContactState
                    )
                )
            }
        }
    }

    /**
     * Обработчик для нажатия на кнопку администрирования видеовстречи.
     */
    private object HandleClickOnVideoCallVisibility : ContactsIntent {
        /**
         * Opens the video-call visibility sheet with the current value preselected. The choice
         * comes back as `ChangeVideoCallVisibility`.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // The sheet stays closed during a contact save or delete.
                if (isChangingState) return
                // The option names depend on whether the profile belongs to a physical person. The
                // preselected item is the string resource of the current visibility.
                executor.publishLabel(
                    ProfileStore.Label.OpenBottomSelectionPane(
                        DialogType.VIDEO_CALL_VISIBILITY,
                        resourcesProvider.getVisibilityNames(state.isPhysic),
                        videoCallState.visibility.stringResId
                    )
                )
            }
        }
    }

    /**
     * Обработчик для нажатия на кнопку администрирования контакта.
     */
    private class HandleClickOnContactVisibility(val uuid: UUID) : ContactsIntent {
        /**
         * Selects the contact read-only and, when its visibility can be changed, opens the
         * visibility sheet.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                if (isChangingState) return
                // The selection is switched first, so `ChangeContactVisibility` later applies the
                // choice to this contact.
                val message = switchSelectedContact(
                    this,
                    uuid,
                    forceImmutableMode = true,
                    dispatch = { executor.dispatchMessage(it) }
                )
                executor.dispatchMessage(message)
                message.selectedContact?.contactDetails?.let {
                    // The sheet opens unless both the current and the minimum visibility are
                    // FOR_ALL. In that case the contact still gets selected, but nothing opens.
                    if (it.visibility != VisibilityStatus.FOR_ALL || it.minVisibility != VisibilityStatus.FOR_ALL) {
                        // The options are built for this contact and person type, and the current
                        // visibility is preselected.
                        executor.publishLabel(
                            ProfileStore.Label.OpenBottomSelectionPane(
                                DialogType.CONTACT_VISIBILITY,
                                resourcesProvider.getVisibilityNamesForContact(
                                    isPhysicPerson = state.isPhysic,
                                    contact = it
                                ),
                                selectedItem = it.visibility.stringResId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Обработчик для нажатия на кнопку удалении контакта.
     */
    private class HandleClickOnDeleteContact(val uuid: UUID) : ContactsIntent {
        /**
         * Deletes an unsaved new contact locally, or asks for confirmation before an existing
         * contact is deleted on the server.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // The delete button is ignored during a save or delete, and when it belongs to a
                // contact other than the selected one.
                if (isChangingState) return
                val selectedContact = selectedContact ?: return
                if (selectedContact.contactUUID != uuid) return
                when (selectedContact.contactUUID) {
                    // A contact still marked with `NEW_CONTACT_UUID` was never saved, so it is
                    // just dropped from the list. No repository call is made, and the selection is
                    // cleared.
                    NEW_CONTACT_UUID -> {
                        val newContacts = contacts.toMutableList()
                        newContacts.removeAt(selectedContact.index)
                        executor.dispatchMessage(
                            Message.ContactsMessage.UpdateContacts(
                                null,
                                newContacts
                            )
                        )
                    }
                    else -> {
                        // An existing contact is not deleted here. The confirmation dialog shows
                        // its text, and confirming leads to `DeleteContact`.
                        executor.publishLabel(
                            ProfileStore.Label.DeleteContactDialog(
                                selectedContact.contactDetails.info.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Обработчик включения / выключения видимости видеовстречи.
     */
    private class ChangeVideoCallVisibility(val status: VisibilityStatus) : ContactsIntent {
        /**
         * Sends the chosen video-call visibility to the repository, but only when it differs from
         * the current value.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // This guard checks the profile-level saving flag, not the contacts `isChangingState`
            // that other handlers use.
            if (state.isSavingState) return
            // Choosing the value that is already set sends no request. For example, picking
            // FOR_ALL when FOR_ALL is current does nothing.
            if (state.contactsState.videoCallVisibility != status) {
                scope.launch {
                    changeVideoCallVisibility(
                        repository,
                        this@ChangeVideoCallVisibility,
                        executor
                    )
                }
            }
        }
    }

    /**
     * Обработчик для подтверждения изменения подвержденного контакта и перехода на страницу подтверждения.
     */
    class ConfirmedContactChange(private val isApproval: Boolean) : ContactsIntent {
        /**
         * Handles the answer to the dialog that asks whether to change a confirmed contact. On
         * approval the cached contact goes to verification; otherwise the cache is cleared.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // The `else` below belongs to `if (isApproval)`. Approval with an empty cache
            // therefore does nothing, and a refusal always clears the cache.
            with(state.contactsState) {
                if (isApproval) previousVerifiedContact?.let {
                    // Back-press handling is turned off before the verify dialog opens, as in
                    // `tryVerifyContact`.
                    executor.dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))
                    executor.publishLabel(
                        ProfileStore.Label.OpenVerifyFragmentDialog(
                            it
                        )
                    )
                }
                else executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(null))
            }
        }
    }

    /**
     * Обработчик для копирования выбранного контакта в буфер обмена.
     */
    object CopySelectedContactToClipboard : ContactsIntent {
        /**
         * Copies the selected contact's text. With no selection nothing is published.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            state.contactsState.selectedContact?.let {
                executor.publishLabel(
                    ProfileStore.Label.CopySelectedContactToClipboard(
                        it.contactDetails.info.toString()
                    )
                )
            }
        }
    }

    /**
     * Обработчик для удаления выбранного контакта.
     */
    private class DeleteContact(val uuid: UUID) : ContactsIntent {
        /**
         * Clears the saving mark on the selected item of the state snapshot and dispatches the
         * list with the flag false. Without a selection no message is sent.
         */
        private fun offChangingState(state: ProfileStore.State, executor: Executor) {
            with (state.contactsState) {
                val message = selectedContact?.let {
                    val updateItem = contacts.toMutableList()
                    // The item is found by the selection's index, so the snapshot list must still
                    // match that selection.
                    updateItem[it.index] = updateItem[it.index].copy(isInSavingState = false)
                    Message.ContactsMessage.UpdateContacts(it, updateItem, false)
                }
                message?.let { executor.dispatchMessage(it) }
            }
        }

        /**
         * Runs after the user confirms the delete dialog and removes the contact with this UUID
         * through the repository.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // The keyboard is hidden before the request starts, whatever the outcome.
            executor.publishLabel(ProfileStore.Label.HideKeyboard)
            // The handler runs only for exceptions thrown in the coroutine. A normal error status
            // is handled in `deleteContactCommand` with a toast and does not reach it.
            scope.launch(CoroutineExceptionHandler { _, _ -> offChangingState(state, executor) }) {
                deleteContactCommand(state, repository, this@DeleteContact, executor)
            }
        }
    }

    /**
     * Обработчик для включения / выключения видимости конкретного контакта.
     */
    private class ChangeContactVisibility(val status: VisibilityStatus) : ContactsIntent {
        /**
         * Saves a new visibility for the selected contact. The store is updated only after the
         * repository reports success.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // The new visibility needs a selected contact to apply to, so without one the
                // handler returns.
                val selectedContact = selectedContact ?: return
                val newContacts = contacts.toMutableList()
                // Only the detail info's visibility changes. The other fields of the list item are
                // kept.
                val updatedContact = selectedContact.value.copy(
                    detailInfo = selectedContact.contactDetails.copy(visibility = status)
                )
                // The changed list is local. It goes into a copy of the sub-state for the request
                // and is not dispatched before the result.
                newContacts[selectedContact.index] = updatedContact
                scope.launch {

                    // The edit request gets the contacts sub-state with only this contact's
                    // visibility replaced.
                    when (val result =
                        editAndGetContact(repository, this@with.copy(contacts = newContacts))) {
                        is ChangeProfileContactResult.Error -> {
                            // On failure the error handler gets the unchanged sub-state, so the
                            // old visibility stays on screen.
                            onEditContactError(executor, this@with, result.message)
                        }
                        is ChangeProfileContactResult.Success -> {
                            // On success the selection and list are replaced, with the same index
                            // as before.
                            executor.dispatchMessage(
                                Message.ContactsMessage.UpdateContacts(
                                    SelectedContact(updatedContact, selectedContact.index),
                                    newContacts
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Обработчик для переключения фокуса ввода в редактируемом контакте.
     */
    private class EditableContactChangeFocus : ContactsIntent {
        /**
         * Marks the edited contact's input as focused. The message always carries true, and
         * nothing in this handler ever sends false.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            executor.dispatchMessage(
                Message.ContactsMessage.EditableContactChangeFocus(
                    true
                )
            )
        }
    }

    /**
     * Обработчик для обновления значения в поле ввода выбранного контакта.
     */
    private class EditableContactChangeText(val text: String) : ContactsIntent {
        /**
         * Passes the typed text on to the store for the selected contact's input field.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            with(state.contactsState) {
                // Typing is ignored during a save or delete and when no contact is selected.
                if (isChangingState) return
                val selectedContact = selectedContact ?: return
                val contactDetails = selectedContact.contactDetails ?: return
                // For phone types one leading "+" is removed, so "+79001234567" becomes
                // "79001234567". `removePrefix` strips only one "+", and other types pass
                // unchanged.
                executor.dispatchMessage(
                    Message.ContactsMessage.EditableContactChangeText(
                        if (contactDetails.isPhoneType) text.removePrefix("+") else text
                    )
                )
            }
        }
    }

    /**
     * Обработчик для добавления контакта.
     */
    private class SelectAddNewContact(val type: MyProfileContactType) :
        ContactsIntent {
        /**
         * Adds an empty contact of the chosen type, puts it in its sorted place and opens it for
         * editing.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // The new item starts in edit mode with empty info. Whether the visibility status can
            // be chosen comes from the configuration.
            val newContact = MyProfileContact(
                detailInfo = generateNewContact(
                    uuid = state.personUuid,
                    type = type.contactType,
                    info = ""
                ),
                visibilityStatusIsAvailable = configuration.isVisibilityStatusAvailable,
                inEditMode = true
            )

            val contactsState = state.contactsState
            val newContactsList = contactsState.contacts.toMutableList()
            // Any contact already open for editing is closed before the new one is inserted.
            newContactsList.closeEditableItem(contactsState.selectedContact)
            newContactsList.add(newContact)
            // The list is sorted with `contactOrder` after the add, so the new item's position
            // depends on its type. Its index must be looked up afterwards.
            newContactsList.sortWith(contactOrder)
            // `indexOf` finds the item by equality. The result is the index the selection and
            // later saves use.
            val index = newContactsList.indexOf(newContact)

            // Focus is set before the list update, as in `switchSelectedContact`.
            executor.dispatchMessage(Message.SetFocus(FocusArea.CONTACT))
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateContacts(
                    SelectedContact(
                        newContact.copy(), index
                    ), newContactsList
                )
            )
        }
    }

    /**
     * Обработчик действия, выбранного в меню контакта.
     */
    class HandleContactAction(val action: ContactAction) : ContactsIntent {
        /**
         * Runs the action picked in the contact sheet. Every branch acts on the contact selected
         * by the earlier tap.
         */
        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            val contactsState = state.contactsState
            when (action) {
                ContactAction.EDIT -> {
                    // Only EDIT is blocked during a save or delete. Copy, confirm and delete still
                    // run.
                    if (contactsState.isChangingState) return
                    val contactUUID = contactsState.selectedContact?.contactUUID ?: return
                    val contactsConfiguration = configuration.contactsConfiguration
                    // The selected contact is switched to itself without immutable mode, which
                    // opens it for editing. Verified contacts can be edited when the configuration
                    // allows it or the profile is a physical person.
                    executor.dispatchMessage(
                        switchSelectedContact(
                            contactsState,
                            contactUUID,
                            canEditVerifiedContacts = contactsConfiguration?.canEditVerifiedContacts == true || state.isPhysic,
                            dispatch = { executor.dispatchMessage(it) }
                        )
                    )
                }
                ContactAction.COPY -> {
                    contactsState.selectedContact?.let {
                        executor.publishLabel(
                            ProfileStore.Label.CopySelectedContactToClipboard(
                                it.contactDetails.info.toString()
                            )
                        )
                    }
                }
                // Both confirmation actions share one path, and only the contact type differs.
                ContactAction.CONFIRM_MOBILE_PHONE, ContactAction.CONFIRM_EMAIL -> {
                    val type = if (action == ContactAction.CONFIRM_MOBILE_PHONE) {
                        ContactType.MOBILE_PHONE
                    } else {
                        ContactType.EMAIL
                    }
                    // The code looks for a contact of the same type that is already verified.
                    // Whether one exists decides between verifying at once and asking first.
                    val verifiedContact = contactsState.contacts.firstOrNull {
                        it.detailInfo.verified && it.detailInfo.type == type
                    }
                    // Without a selected contact nothing is cached or opened.
                    val contactDetails = contactsState.selectedContact?.contactDetails ?: return
                    // The selected contact is cached before either path, so the verify screen or
                    // the later `ConfirmedContactChange` can find it.
                    executor.dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(contactDetails))
                    // Подтверждённого контакта такого типа ещё нет - сразу переходим к подтверждению.
                    if (verifiedContact == null) {
                        // Back-press handling is turned off for the verify dialog, as in the other
                        // verification paths.
                        executor.dispatchMessage(Message.UpdateBackPressedCallbackEnabled(false))
                        executor.publishLabel(ProfileStore.Label.OpenVerifyFragmentDialog(contactDetails))
                        return
                    }
                    // Texts are chosen by type, and the subtitle includes the selected contact's
                    // text as an argument. Any type other than MOBILE_PHONE here is EMAIL.
                    val (title, subtitle) = if (type == ContactType.MOBILE_PHONE) {
                        UiText.StringResource(R.string.my_profile_phone_confirmation_dialog_title) to
                            UiText.StringResource(
                                R.string.my_profile_phone_confirmation_dialog_subtitle,
                                listOf(contactDetails.info.toString())
                            )
                    } else {
                        UiText.StringResource(R.string.my_profile_mail_confirmation_dialog_title) to
                            UiText.StringResource(
                                R.string.my_profile_mail_confirmation_dialog_subtitle,
                                listOf(contactDetails.info.toString())
                            )
                    }
                    // The answer to this dialog comes back as `ConfirmedContactChange`.
                    executor.publishLabel(ProfileStore.Label.ChangingConfirmedContactDialog(title, subtitle))
                }
                // Delete from the sheet asks for confirmation with the contact's text. This branch
                // makes no new-contact check, unlike `HandleClickOnDeleteContact`.
                ContactAction.DELETE -> {
                    contactsState.selectedContact?.let {
                        executor.publishLabel(
                            ProfileStore.Label.DeleteContactDialog(
                                it.contactDetails.info.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Обработчик результата подтверждения контакта.
     */
    class HandleVerificationResult(private val hasBeenVerified: Boolean) : ContactsIntent {

        /**
         * Reads the cached contact and the selected contact's details from the snapshot, then
         * clears both in the store. The pair is returned as cached first, then selected.
         */
        private fun Executor.popSelectedAndCachedContactFromState(
            state: ProfileStore.State
        ): Pair<Contact?, Contact?> {
            // These values come from the snapshot passed in, so the two dispatches below do not
            // change what is returned.
            val previousVerifiedContact = state.contactsState.previousVerifiedContact
            val selectedContactDetails = state.selectedContactDetails
            dispatchMessage(Message.ContactsMessage.UpdateSelectedContact(null))
            dispatchMessage(Message.ContactsMessage.UpdateCachedVerifiedContact(null))
            return previousVerifiedContact to selectedContactDetails
        }

        /**
         * Reloads the whole profile for this person, so the list shows the server's data after
         * verification.
         */
        private fun Executor.reloadProfileWithNewContactState(state: ProfileStore.State) {
            executeAction(Action.LoadMyProfile(state.personUuid))
        }

        /**
         * Turns on again the back-press callback that was turned off when the verify dialog
         * opened.
         */
        private fun Executor.updateBackPressedEnabled() {
            dispatchMessage(Message.UpdateBackPressedCallbackEnabled(true))
        }

        /**
         * Deletes the old record when the verified value differs from the one that was selected.
         */
        private suspend fun Executor.updateSelectedAndCachedContact(
            state: ProfileStore.State,
            repository: ProfileRepository
        ) {
            // The pair is destructured by position, with the cached contact first.
            val (cachedContact, selectedContact) = popSelectedAndCachedContactFromState(state)
            // Если контакт изменился, старую запись удаляем.
            if (selectedContact?.info != cachedContact?.info && selectedContact != null) {
                // For example, if the selected phone A was replaced by the cached verified phone
                // B, their info differs and A's record is deleted by its UUID. If the values are
                // equal, or there is no selection or UUID, nothing is deleted.
                selectedContact.uuid?.let { repository.deleteContact(it) }
            }
        }

        override fun handle(
            executor: Executor,
            scope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            resourcesProvider: DialogResourcesProvider
        ) {
            // Only a successful verification is handled, and a failed result does nothing in this
            // handler. Back press is turned on at once, while the delete and reload run in order
            // in one coroutine.
            if (hasBeenVerified) executor.run {
                updateBackPressedEnabled()
                scope.launch {
                    updateSelectedAndCachedContact(state, repository)
                    reloadProfileWithNewContactState(state)
                }
            }
        }
    }

    /**
     * Shared suspend steps that the handlers above run inside their coroutines.
     */
    companion object {

        /**
         * Сохранить выбранный контакт по нажатию "сохранить". Подтверждённый контакт и новый
         * телефон или email, которые конфигурация требует подтверждать, уходят на подтверждение;
         * остальные сохраняются сразу.
         */
        private suspend fun saveContactOnClick(
            selectedContact: SelectedContact,
            contactsState: ContactsState,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            intent: HandleClickOnSaveContact,
            executor: Executor,
            state: ProfileStore.State
        ) {
            // The edited value comes from the list item, which holds the typed text. The
            // selection's details may still hold the old value.
            val editedContact = contactsState.contacts[selectedContact.index].detailInfo
            // A contact still carrying `NEW_CONTACT_UUID` has not been saved yet, so it is added
            // instead of edited.
            val isAddingNewContact = selectedContact.contactUUID == NEW_CONTACT_UUID
            // A new contact needs verification only when the configuration flag is exactly true
            // and the contact is a mobile phone or an email. A missing contacts configuration
            // counts as false.
            val needVerifyNew = isAddingNewContact &&
                configuration.contactsConfiguration?.needVerifyAddedPersonalContacts == true &&
                (editedContact.isMobilePhone || editedContact.isEmail)
            // Verified contacts always take the verify path, even when only added ones are
            // configured for it. For example, a new email with the flag set is verified, and a new
            // contact of another type is saved directly.
            if (selectedContact.contactDetails.verified || needVerifyNew) {
                intent.tryVerifyContact(executor, configuration, editedContact, contactsState)
            } else {
                intent.trySaveContact(
                    executor,
                    configuration,
                    repository,
                    selectedContact,
                    state,
                    contactsState,
                    isAddingNewContact
                )
            }
        }

        /**
         * Удалить контакт [DeleteContact.uuid]; при ошибке показать её текст.
         */
        private suspend fun deleteContactCommand(
            state: ProfileStore.State,
            repository: ProfileRepository,
            intent: DeleteContact,
            executor: Executor
        ) {
            // The UUID comes from the intent, so the contact does not have to be selected anymore.
            val status = repository.deleteContact(intent.uuid)
            // On success the contact is filtered out of the snapshot list and the selection is
            // cleared. Any other error code only shows the repository's message.
            if (status.errorCode == ErrorCode.SUCCESS) {
                executor.dispatchMessage(
                    Message.ContactsMessage.UpdateContacts(
                        null,
                        state.contactsState.contacts.filter { it.contactUUID != intent.uuid }
                    )
                )
            } else {
                executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
            }
        }

        /**
         * Сохранить видимость для видеозвонков; при ошибке показать её текст.
         */
        private suspend fun changeVideoCallVisibility(
            repository: ProfileRepository,
            intent: ChangeVideoCallVisibility,
            executor: Executor
        ) {
            // The store's value changes only after the repository reports success. On failure it
            // keeps the old visibility and a toast shows the error.
            val status = repository.changeVideoCallVisibility(intent.status)
            if (status.errorCode == ErrorCode.SUCCESS) {
                executor.dispatchMessage(Message.ContactsMessage.UpdateVideoCallVisibility(intent.status))
            } else {
                executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
            }
        }
    }
}
