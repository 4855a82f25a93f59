/*
 * Defines the messages a profile store's reducer applies: each Message subtype carries its payload
 * and turns the current ProfileStore.State into a new State through reduce, copying nested
 * sub-states rather than changing them in place. ProvideMyProfile builds most of the state from a
 * loaded PersonCard and the configuration read from MyProfileFeatureFacade, while the small
 * Provide and Change messages set single flags or fields. EditMessage types form an edit session:
 * StartEditing saves a snapshot in oldState, CancelEditing rolls back to it and ApplyEditing drops
 * it. ContactsMessage types and UpdateSavingState address one contact through selectedContact,
 * checking its index against the contacts list before writing.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.Date
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.errorSafe
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.PersonExperienceState
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.features.contacts.store.CityState
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.contacts.store.VideoCallState
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore.State
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import timber.log.Timber

/**
 * Сообщения для редьюсеров
 */
sealed interface Message {

    /**
     * Применить сообщение к состоянию
     */
    fun reduce(state: State): State

    /**
     * Установить данные для Профиля
     * @param personData данные для Профиля
     */
    class ProvideMyProfile(
        val personData: PersonCard,
        val canUserChangeCredentials: Boolean = false,
        val toolbarAdditionalActionType: ToolbarAdditionalActionType? = null,
    ) : Message {
        /**
         * Rebuilds the profile, work info, contacts, FAB, social network and about-me sub-states
         * from personData in one pass and returns a single copy of the state, so the screen never
         * sees a half-filled profile. Sub-states are copied from the incoming state, so fields
         * this message does not set, such as selectedContact or editing flags, keep their current
         * values.
         */
        override fun reduce(state: State): State {
            // The configuration is read from the facade at reduce time, so the same message can
            // yield different visibility and edit flags if the current configuration changes
            // between dispatches.
            val profileConfig = MyProfileFeatureFacade.currentConfiguration
            // A new PersonName is built from the card's name parts, and a null personUrl becomes
            // an empty string so profileCoverUrl is never null; the credentials flag and toolbar
            // action come from this message, not from the card.
            val profileState = with(personData) {
                ProfileState(
                    PersonName(
                        firstName = personName.firstName,
                        lastName = personName.lastName,
                        patronymicName = personName.patronymicName
                    ),
                    dominantColor = dominantColor,
                    isStubPhoto = isStubPhoto,
                    photoUrl = photoUrl,
                    isDarkTheme = isDarkTheme,
                    profileCoverUrl = personUrl ?: "",
                    canEditPhoto = canEditPhoto,
                    canChangeCredentials = canUserChangeCredentials,
                    toolbarAdditionalAction = toolbarAdditionalActionType,
                )
            }
            // Marking isInfoLoaded true here is what tells the work info section that real data
            // has arrived; experience is wrapped from experienceField.
            val workInfoState = state.workInfoState.copy(
                isInfoLoaded = true,
                workPosition = personData.workPosition,
                fullDepartment = personData.fullDepartment,
                gender = personData.gender,
                experience = PersonExperienceState(personData.experienceField),
            )
            // A null contacts list is treated as empty, and each contact is wrapped with the
            // configuration's visibility status flag; video call and city sub-states pair a
            // configuration availability flag with the card's own values.
            val contactsState = state.contactsState.copy(
                contacts = personData.contacts
                    .orEmpty()
                    .map { MyProfileContact(it, profileConfig.isVisibilityStatusAvailable) },
                videoCallState = VideoCallState(profileConfig.isVideoCallAvailable, personData.videoCallVisibility),
                cityState = CityState(
                    profileConfig.isCityAndCountryAvailable,
                    personData.city,
                    personData.country
                )
            )
            // The FAB list depends both on the configuration and on the card's verified contacts;
            // see getFabButtons.
            val fabButtonsState = state.fabButtonsState.copy(
                buttons = getFabButtons(profileConfig)
            )
            // Social networks are kept only when the configuration has a social network section;
            // otherwise the list is emptied even if the card has networks, and a null list from
            // the card also becomes empty.
            val socialNetworksState = state.socialNetworksState.copy(if (profileConfig.socialNetworkConfiguration != null) {
                personData.socialNetworks ?: emptyList()
            } else {
                emptyList()
            })

            // Editing birthday or gender needs both a physical person and the matching
            // configuration flag. Example: isPhysic false with birthdayTime null gives
            // isBirthdayVisible false; isPhysic true shows the birthday row even with no date.
            // birthdayTime is a millisecond value turned into a Date only when present.
            val aboutMeState = state.aboutMeState.copy(
                birthdayDate = personData.birthdayTime?.let { Date(it) },
                birthdayVisibility = personData.birthdayVisibility,
                isBirthdayFull = personData.isBirthdayFull,
                gender = personData.gender,
                aboutMeDesc = personData.info,
                isBirthdayVisible = personData.birthdayTime != null || personData.isPhysic ,
                isBirthdayEditAvailable = personData.isPhysic && profileConfig.isBirthdayEditAvailable,
                isBirthdayFormatSwitcherAvailable = profileConfig.isBirthdayTypeFormatSwitcherAvailable,
                isGenderEditAvailable = personData.isPhysic && profileConfig.isEditGenderAvailable,
                isAboutMeInfoAvailable = profileConfig.isAboutMeInfoAvailable,
                isEditAboutMeInfoAvailable = profileConfig.isEditAboutMeInfoAvailable,
            )
            // The person's uuid and physical-person flag are stored at the top level of the state
            // as well as driving the flags above.
            val isPhysic = personData.isPhysic
            val personUuid = personData.personUuid
            // Top-level flags such as isEdit, oldState and the visibility flags set by the other
            // Provide messages are left as they were.
            return state.copy(
                personUuid = personUuid,
                isPhysic = isPhysic,
                profileState = profileState,
                workInfoState = workInfoState,
                fabButtonsState = fabButtonsState,
                contactsState = contactsState,
                socialNetworksState = socialNetworksState,
                aboutMeState = aboutMeState
            )
        }

        /**
         * Returns no buttons when the configuration restricts adding contacts and the person
         * already has both a verified mobile phone and a verified email. Example: restriction true
         * and both verified gives an empty list; restriction true but only a phone verified falls
         * through to the popup menu check.
         */
        private fun getFabButtons(conf: ProfileConfiguration): List<FabButton> {
            return if (conf.restrictionOnAddingNewContactsIfHasVerifiedContacts() && personData.hasVerifiedMobilePhoneAndEmail()) {
                emptyList()
            } else {
                ifHasPopupMenuConfGetFabButtonAddContacts(conf)
            }
        }

        /**
         * Gives a single add-contact button, identified by ADD_CONTACT_BTN_ID, only when a popup
         * menu configuration exists; without one the FAB area stays empty.
         */
        private fun ifHasPopupMenuConfGetFabButtonAddContacts(conf: ProfileConfiguration): List<FabButton> {
            return if (conf.popupMenuConfiguration != null) {
                listOf(FabButton(ProfileStoreFactory.ADD_CONTACT_BTN_ID, SbisMobileIcon.Icon.smi_navBarPlus))
            } else emptyList()
        }
    }

    /**
     * Доступность мотивации
     * @param isMotivationAvailable видна/невидна мотивация
     */
    class ProvideMotivationVisibility(private val isMotivationAvailable: Boolean) : Message {
        /**
         * Only the top-level motivation flag changes; the rest of the state is kept.
         */
        override fun reduce(state: State): State {
            return state.copy(motivationIsAvailable = isMotivationAvailable)
        }
    }

    /**
     * Доступность ЭВК
     */
    class ProvideBusinessCardVisibility(private val isBusinessCardAvailable: Boolean) : Message {
        /**
         * Sets only the top-level business card flag.
         */
        override fun reduce(state: State): State {
            return state.copy(businessCardIsAvailable = isBusinessCardAvailable)
        }
    }

    /**
     * Доступность Труд. книжки
     */
    class ProvideAccessToRecordBook(private val isRecordBookAvailable: Boolean) : Message {
        /**
         * The record book flag lives inside workInfoState rather than at the top level, so it is
         * copied into that sub-state.
         */
        override fun reduce(state: State): State {
            return state.copy(
                workInfoState = state.workInfoState.copy(isRecordBookAvailable = isRecordBookAvailable)
            )
        }
    }

    /**
     * Доступность просмотра ЗП.
     */
    class ProvideSalaryVisibility(private val salaryIsAvailable: Boolean) : Message {
        /**
         * Sets only the top-level salary flag.
         */
        override fun reduce(state: State): State {
            return state.copy(salaryIsAvailable = salaryIsAvailable)
        }
    }

    /**
     * Установить фокус на запрощенный элемент
     * @param focusArea нужный фокус
     */
    data class SetFocus(val focusArea: FocusArea) : Message {
        /**
         * Replaces the current focus area; the state keeps one focus value at a time.
         */
        override fun reduce(state: State): State {
            return state.copy(currentFocus = focusArea)
        }
    }

    /**
     * Включить/выключить [OnBackPressedCallback]
     * @param isEnabled new enabled state
     */
    data class UpdateBackPressedCallbackEnabled(private val isEnabled: Boolean) : Message {
        /**
         * Stores whether the back press callback should be active; the state only holds the flag.
         */
        override fun reduce(state: State): State {
            return state.copy(backPressedIsEnabled = isEnabled)
        }
    }

    /**
     * Обновить видимость даты рождения
     * @param status новый статус видимости
     */
    data class ChangeBirthdayVisibility(val status: VisibilityStatus) : Message {
        /**
         * Changes only the birthday visibility inside aboutMeState, leaving the date and format
         * untouched.
         */
        override fun reduce(state: State): State {
            return state.copy(aboutMeState = state.aboutMeState.copy(birthdayVisibility = status))
        }
    }

    /**
     * Обновить дату рождения
     * @param date новая дата рождения
     */
    class ChangeBirthdayDate(private val date: Date) : Message {
        /**
         * Replaces the birthday date; visibility and format flags stay as they were.
         */
        override fun reduce(state: State): State {
            return state.copy(aboutMeState = state.aboutMeState.copy(birthdayDate = date))
        }
    }

    /**
     * Обновить данные о выбранном поле "Пол"
     * @param gender - выбранный пол
     */
    class ChangeSelectedGender(private val gender: Gender) : Message {
        /**
         * Updates the selected gender in aboutMeState; CancelEditing later restores the gender
         * saved in oldState.
         */
        override fun reduce(state: State): State {
            return state.copy(aboutMeState = state.aboutMeState.copy(gender = gender))
        }
    }

    /**
     *  Сообщение, которое обновляет текстовое описание "о себе"
     */
    class ChangeEditAboutMeText(val text: String) : Message {
        /**
         * Stores the about-me text as typed; CancelEditing restores the text from oldState.
         */
        override fun reduce(state: State): State {
            return state.copy(aboutMeState = state.aboutMeState.copy(aboutMeDesc = text))
        }
    }

    /** Сообщение, которое обновляет фио */
    class ChangeEditableCredentials(
        private val firstName: String? = null,
        private val lastName: String? = null,
        private val patronymicName: String? = null,
    ) : Message {
        /**
         * Each null argument keeps the current name part, so a message can change one part alone.
         * Example: only lastName given keeps the current first and patronymic names and replaces
         * the last name.
         */
        override fun reduce(state: State): State {
            val profileState = state.profileState
            val newFirstName = firstName ?: profileState.profileName.firstName
            val newLastName = lastName ?: profileState.profileName.lastName
            val newPatronymicName = patronymicName ?: profileState.profileName.patronymicName
            return state.copy(
                profileState = profileState.copy(
                    profileName = PersonName(
                        firstName = newFirstName,
                        lastName = newLastName,
                        patronymicName = newPatronymicName
                    )
                )
            )
        }
    }

    /**
     * Сообщение, которое меняет признак полного формата даты рождения
     * @param isFull новое значение
     */
    data class ChangeBirthdayFormatVisibility(private val isFull: Boolean) : Message {
        /**
         * Toggles between full and short birthday format in aboutMeState.
         */
        override fun reduce(state: State): State {
            return state.copy(aboutMeState = state.aboutMeState.copy(isBirthdayFull = isFull))
        }
    }

    /**
     * Сообщения для начала, отмены или сохранения редактирования
     */
    sealed interface EditMessage : Message {

        /**
         * Сообщение для начала редактирования
         */
        object StartEditing : EditMessage {
            /**
             * Saves the whole current state as oldState before switching edit flags on, so the
             * snapshot holds the pre-edit values, including isEdit false, for CancelEditing to
             * restore; sending it twice replaces the snapshot with the already-editing state.
             */
            override fun reduce(state: State): State {
                return state.copy(
                    oldState = state,
                    isEdit = true,
                    aboutMeState = state.aboutMeState.copy(isEditing = true),
                )
            }
        }

        /**
         * Сообщение для отмены редактирования
         * @param contactsMsg - сообщение для обновления списка контактов
         */
        class CancelEditing(private val contactsMsg: ContactsMessage.UpdateContacts) : EditMessage {
            /**
             * The contacts list and selection always come from contactsMsg, not from the snapshot,
             * so the caller decides which contacts remain after a cancel.
             */
            override fun reduce(state: State): State {
                // Without a snapshot the edit flags are simply switched off and the contacts
                // replaced, after reporting the missing state through errorSafe.
                return if (state.oldState == null) {
                    errorSafe("Отсутствует State до редактирования!")
                    state.copy(
                        isEdit = false,
                        aboutMeState = state.aboutMeState.copy(isEditing = false),
                        contactsState = state.contactsState.copy(
                            selectedContact = contactsMsg.selectedContact,
                            contacts = contactsMsg.contacts,
                        ),
                    )
                } else {
                    // Starting from the snapshot restores the pre-edit isEdit and oldState values
                    // and all other sub-states; aboutMeState is the current one with editing off
                    // and only gender and description taken back from the snapshot.
                    state.oldState.copy(
                        aboutMeState = state.aboutMeState.copy(
                            isEditing = false,
                            gender = state.oldState.aboutMeState.gender,
                            aboutMeDesc = state.oldState.aboutMeState.aboutMeDesc
                        ),
                        contactsState = state.contactsState.copy(
                            selectedContact = contactsMsg.selectedContact,
                            contacts = contactsMsg.contacts,
                        )
                    )
                }
            }
        }

        /**
         * Сообщение для сохранения редактирования
         * @param card - данные Св-ка физика
         */
        class ApplyEditing(
            private val card: PersonCard
        ) : EditMessage {
            /**
             * Contacts are rebuilt from the saved card with the current visibility configuration,
             * and a null list from the card becomes empty.
             */
            override fun reduce(state: State): State {
                // The selection is cleared and isChangingState reset, so no contact stays in edit
                // or saving mode after a save.
                val contactsState = state.contactsState.copy(
                    selectedContact = null,
                    contacts = card.contacts?.map { contact ->
                        MyProfileContact(contact, MyProfileFeatureFacade.currentConfiguration.isVisibilityStatusAvailable)
                    } ?: listOf(),
                    isChangingState = false,
                )
                // oldState is set to null so a later cancel has no snapshot to return to until
                // StartEditing runs again; isSavingState is also reset.
                return state.copy(
                    isEdit = false,
                    aboutMeState = state.aboutMeState.copy(isEditing = false),
                    contactsState = contactsState,
                    isSavingState = false,
                    oldState = null,
                )
            }
        }
    }

    /**
     * Сообщение для обновления состояния контакта при сохранении
     * @param isSavingState - флаг, который показывает заблокировать ли поле для ввода
     */
    class UpdateSavingState(private val isSavingState: Boolean) : Message {
        /**
         * The top-level saving flag is always set, while the contacts sub-state changes only when
         * a selected contact exists, fits the list and is in edit mode.
         */
        override fun reduce(state: State): State {
            return state.copy(
                contactsState = updateAndGetNewState(state.contactsState),
                isSavingState = isSavingState,
            )
        }

        /**
         * Returns contactsState unchanged at the first failed step: no selected contact, or an
         * index that does not fit the list.
         */
        private fun updateAndGetNewState(contactsState: ContactsState): ContactsState {
            val selectedContact = contactsState.selectedContact ?: return contactsState
            val verifiedSelectedContact =
                checkTheExistenceAndGetOfEditableSelectedContact(contactsState, selectedContact) ?: return contactsState
            return updateSavingStateAndGetNewState(contactsState, verifiedSelectedContact, selectedContact)
        }

        /**
         * getOrNull covers indexes both below zero and past the end, returning null and logging
         * the index and list size instead of throwing.
         */
        private fun checkTheExistenceAndGetOfEditableSelectedContact(
            contactsState: ContactsState,
            selectedContact: SelectedContact,
        ): MyProfileContact? {
            return contactsState.contacts.getOrNull(selectedContact.index).also {
                if (it == null) {
                    Timber.e(
                        "При сохранении состояния " +
                                "есть выбранный контракт с индексом ${selectedContact.index}, " +
                                "но размер списка контактов ${contactsState.contacts.size}."
                    )
                }
            }
        }

        /**
         * Contacts not in edit mode are left as they are, and so is isChangingState. Otherwise the
         * selected index, already checked, is replaced by a copy with isInSavingState set, and
         * isChangingState follows the same flag.
         */
        private fun updateSavingStateAndGetNewState(
            contactsState: ContactsState,
            editableSelectedContact: MyProfileContact,
            selectedContact: SelectedContact,
        ): ContactsState {
            if (!editableSelectedContact.inEditMode) return contactsState
            val mutableList = contactsState.contacts.toMutableList()
            mutableList[selectedContact.index] =
                mutableList[selectedContact.index].copy(isInSavingState = isSavingState)
            return contactsState.copy(
                isChangingState = isSavingState,
                contacts = mutableList
            )
        }
    }

    /**
     * Сообщения, которые обновляют список [ContactsState]
     */
    sealed interface ContactsMessage : Message {

        /**
         * Сообщение для обновления выбранного контакта
         * @param selectedContact - выбранный контакт
         */
        data class UpdateSelectedContact(private val selectedContact: SelectedContact?) : ContactsMessage {
            /**
             * Replaces the selected contact, or clears it when given null; the contacts list
             * itself is not touched.
             */
            override fun reduce(state: State): State {
                return state.copy(contactsState = state.contactsState.copy(selectedContact = selectedContact))
            }
        }

        /**
         * Сообщение для обновления списка всех контактов
         * @param selectedContact - выбранный контакт
         * @param contacts - список контактов
         * @param isChangingState - флаг, который показывает заблокировать ли поле для ввода
         */
        data class UpdateContacts(
            val selectedContact: SelectedContact?,
            val contacts: List<MyProfileContact>,
            val isChangingState: Boolean = false,
        ) : ContactsMessage {
            /**
             * Besides replacing the contacts, selection and isChangingState, every call marks the
             * FAB buttons as blocked, even when isChangingState is false.
             */
            override fun reduce(state: State): State {
                return state.copy(
                    fabButtonsState = state.fabButtonsState.copy(isBlocked = true),
                    contactsState = state.contactsState.copy(
                        selectedContact = selectedContact,
                        contacts = contacts,
                        isChangingState = isChangingState,
                    ),
                )
            }
        }

        /**
         * Сообщение для обновления видимости кнопки видеозвонка.
         * @param status - новый статус видимости
         */
        data class UpdateVideoCallVisibility(val status: VisibilityStatus) : ContactsMessage {
            /**
             * Only the visibility inside the existing video call state changes; its availability
             * flag is kept.
             */
            override fun reduce(state: State): State {
                val oldVideoCallState = state.contactsState.videoCallState
                return state.copy(
                    contactsState = state.contactsState.copy(
                        videoCallState = oldVideoCallState.copy(visibility = status)
                    )
                )
            }
        }

        /**
         * Сообщение, обозначающее, что поле, которое редактирует пользователь, изменило фокус.
         * @param hasFocus - сфокусировано ли редактируемое поле.
         */
        class EditableContactChangeFocus(
            private val hasFocus: Boolean
        ) : ContactsMessage {
            /**
             * Without a selected contact this throws in debug builds, and in other builds logs the
             * error and returns the state unchanged.
             */
            override fun reduce(state: State): State {
                val oldContactsState = state.contactsState
                val selectedContact = state.contactsState.selectedContact ?: run {
                    val exception = IllegalArgumentException("Попытка изменить фокус без выбранного контакта")
                    if (isDebug()) throw exception
                    Timber.e(exception)
                    return state
                }

                // Both branches derive the FAB flag the same way: gaining focus unblocks the
                // buttons, losing focus blocks them.
                var fabButtonsState = state.fabButtonsState

                val contacts = oldContactsState.contacts.toMutableList()
                // Если поля под индексом selectedContact не будет,
                // будем искать контакт по contactUUID, а если не найдём, список не меняется.
                if (selectedContact.index >= contacts.size) {
                    // Fallback path for an index past the list: the contact is looked up by
                    // contactUUID and, if found, updated in place; if not found, the list keeps
                    // its contents but the FAB flag still changes.
                    contacts.find { it.contactUUID == selectedContact.value.contactUUID }?.let {
                        contacts[contacts.indexOf(it)] = it.copy(
                            isEditContactErrorState = if (hasFocus) false else it.isEditContactErrorState
                        )
                    }
                    fabButtonsState = fabButtonsState.copy(isBlocked = !hasFocus)
                    return state.copy(
                        fabButtonsState = fabButtonsState,
                        contactsState = oldContactsState.copy(contacts = contacts),
                    )
                } else {
                    // Direct path when the index fits the list. Example: three contacts with index
                    // 1 update the second one; with index 5 the UUID lookup above is used instead.
                    val oldContact = contacts[selectedContact.index]

                    contacts[selectedContact.index] = oldContact.copy(
                        isEditContactErrorState = if (hasFocus) false else oldContact.isEditContactErrorState
                    )

                    fabButtonsState = fabButtonsState.copy(isBlocked = !hasFocus)
                    return state.copy(
                        fabButtonsState = fabButtonsState,
                        contactsState = oldContactsState.copy(contacts = contacts),
                    )
                }
            }
        }

        /**
         * Сообщение, обозначающее, что пользователь вводит текст для контакта.
         * @param text - текст контакта
         */
        class EditableContactChangeText(
            val text: String
        ) : ContactsMessage {
            /**
             * A missing selected contact is handled as in the focus handler: thrown in debug
             * builds, otherwise logged with the state returned unchanged.
             */
            override fun reduce(state: State): State {
                val oldContactsState = state.contactsState
                val selectedContact = state.contactsState.selectedContact ?: run {
                    val exception = IllegalArgumentException("Попытка изменить вводимый текст без выбранного контакта")
                    if (isDebug()) throw exception
                    Timber.e(exception)
                    return state
                }
                val contacts = oldContactsState.contacts.toMutableList()
                // As in the focus handler, a selected index past the list is replaced by the
                // contact's place found by contactUUID; without it the list is left unchanged.
                val index = if (selectedContact.index < contacts.size) {
                    selectedContact.index
                } else {
                    contacts.indexOfFirst { it.contactUUID == selectedContact.value.contactUUID }
                }
                // indexOfFirst gives -1 when no contact matches the uuid, and the state is then
                // returned untouched rather than writing at an invalid index.
                if (index < 0) return state
                val oldContact = contacts[index]

                // Typing replaces only the info text of the contact's detail and always clears its
                // error state; the FAB state is not changed here.
                contacts[index] = oldContact.copy(
                    detailInfo = oldContact.detailInfo.copy(info = text),
                    isEditContactErrorState = false
                )
                return state.copy(
                    contactsState = oldContactsState.copy(contacts = contacts),
                )
            }
        }

        /**
         * Установить проверенный контакт в кеш.
         * @param contact - подтвержденный контакт
         */
        data class UpdateCachedVerifiedContact(
            val contact: Contact?
        ) : ContactsMessage {
            /**
             * Stores the given contact as previousVerifiedContact; passing null clears it.
             */
            override fun reduce(state: State): State {
                val oldContactsState = state.contactsState
                return state.copy(
                    contactsState = oldContactsState.copy(previousVerifiedContact = contact),
                )
            }
        }
    }
}
