/*
 * Declares the MVIKotlin store contract for the profile screen: the Parcelable State it keeps and
 * the sealed set of Labels it emits as one-off effects. State bundles the sub-states of each
 * screen section with feature-availability and edit-mode flags. It also exposes derived getters
 * and model builders that the UI calls with a Context, Resources or back-stack count. Each Label
 * carries its own routeWith, so the receiver passes the same five collaborators to every label and
 * the label decides what to do. A label either forwards an intent to the host store, shows a
 * dialog, menu, picker, toast or notification on the fragment, or turns a user choice into a new
 * Intent for the profile store.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.R as EmployeeCommonR
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.State as AboutMeState
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButtonsState
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworksState
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoState
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore
import ru.gardetra.sbis.my_profile.features.menu.MyProfileBottomSelectionPane
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.NEW_CONTACT_UUID
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper
import ru.gardetra.sbis.my_profile.features.profile.ui.copyTextInClipboard
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys
import timber.log.Timber

/**
 * Стор для экрана профиля.
 */
interface ProfileStore : Store<Intent, ProfileStore.State, ProfileStore.Label> {

    /**
     * Состояние стора для экрана профиля.
     *
     * @property personUuid            UUID профиля пользователя
     * @property isPhysic               Признак физического лица
     * @property profileState           Состояние профиля
     * @property workInfoState          Состояние экрана рабочей информации пользователя
     * @property fabButtonsState        Состояние плавающих кнопок на экране
     * @property contactsState          Состояние контактов
     * @property socialNetworksState    Состояние социальных сетей
     * @property aboutMeState           Состояние полезный информации о пользователе
     * @property motivationIsAvailable  Поддерживается ли Мотивация
     * @property salaryIsAvailable      Поддерживаются ли Зарплата
     * @property businessCardIsAvailable    Поддерживается ли Визитка
     * @property isEdit                 Признак режима редактирования
     * @property isSavingState          Признак состояния сохранения данных
     * @property backPressedIsEnabled   Включен ли перехватчик нажатия на системную кнопку "Назад"
     * @property oldState               Предыдущее состояние
     * @property currentFocus           Текущая область фокуса
     */
    @Parcelize
    data class State(
        val personUuid: UUID = UUID.randomUUID(),
        val isPhysic: Boolean = false,
        val profileState: ProfileState = ProfileState(),
        val workInfoState: WorkInfoState = WorkInfoState(),
        val fabButtonsState: FabButtonsState = FabButtonsState(),
        val contactsState: ContactsState = ContactsState(),
        val socialNetworksState: SocialNetworksState = SocialNetworksState(),
        val aboutMeState: AboutMeState = AboutMeState(),
        val motivationIsAvailable: Boolean = false,
        val salaryIsAvailable: Boolean = false,
        val businessCardIsAvailable: Boolean = false,
        val isEdit: Boolean = false,
        val isSavingState: Boolean = false,
        val backPressedIsEnabled: Boolean = true,
        val oldState: State? = null,
        val currentFocus:FocusArea = FocusArea.NONE
    ) : Parcelable {

        /**
         * The getters below have no backing fields, so each read recomputes the value from the
         * current sub-states. Because they are not constructor properties, Parcelize does not
         * write them into the parcel.
         */
        val birthdayDate: Date?
            get() = aboutMeState.birthdayDate

        val birthdayIsFullVisibility: Boolean
            get() = aboutMeState.birthdayIsFullVisibility

        /**
         * Like the two birthday getters above, this only mirrors aboutMeState, so a birthday
         * change must be made in aboutMeState to show up here.
         */
        val birthdayVisibility: VisibilityStatus
            get() = aboutMeState.birthdayVisibility

        /**
         * Null when no contact is selected in contactsState, or when the selected entry has no
         * details; OpenVerifyFragmentDialog uses this to detect that case.
         */
        val selectedContactDetails: Contact?
            get() = contactsState.selectedContact?.contactDetails

        /**
         * Converted on every access, so callers that read it repeatedly get a fresh model each
         * time.
         */
        val fabButtonStateModel
            get() = fabButtonsState.toModel()

        val socialNetworkStateModel
            get() = socialNetworksState.mapToModel()

        val userEditPhoto: Boolean
            get() = profileState.canEditPhoto

        /**
         * Merges the profile sub-state with flags kept on this top-level State (edit mode,
         * motivation, salary and business card availability, physical person) plus the caller's
         * back-stack count. Changing one of those flags therefore has to go through State, not
         * profileState.
         */
        fun getProfileStateModel(
            backStackCount: Int
        ) = profileState.toModel(
            isEdit = isEdit,
            isMotivationAvailable = motivationIsAvailable,
            isSalaryAvailable = salaryIsAvailable,
            isPhysic = isPhysic,
            isBusinessCardAvailable = businessCardIsAvailable,
            backStackEntryCount = backStackCount
        )

        /**
         * Needs a Context because the mapping into the display model takes one; it cannot be built
         * from State alone.
         */
        fun getWorkInfoStateModel(context: Context) = workInfoState.mapToModel(context)

        /**
         * The contacts model also receives currentFocus, so a focus change alone yields a
         * different contacts model even when contactsState is unchanged.
         */
        fun getContactsStateModel(context: Context) = contactsState.toModel(context,currentFocus)

        /**
         * Only Resources is needed here, unlike the Context taken by the work-info and contacts
         * builders.
         */
        fun getAboutMeStateModel(resources: Resources) = aboutMeState.toModel(resources)

    }

    /**
     * Метки - одноразовые события для активности.
     *
     * @property routeWith  передает в функцию контекст [MyProfileFragment] и выполняет сценарий в соответствии с типом метки
     */
    sealed interface Label {

        /**
         * Runs the label's effect with the store that emitted it, the host store for navigation,
         * the fragment for context and fragment managers, the back-press interceptor and the
         * dialog helper. Most labels use only one or two of these.
         */
        fun routeWith(
            profileStore: ProfileStore,
            hostStore: MyProfileHostStore,
            fragment: Fragment,
            onBackPressedCallback: OnBackPressedCallback,
            dialogsHelper: ProfileDialogsHelper
        )

        /**
         * Закрыть экран и вернуться назад.
         */
        object RouteBack : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Перехватчик отключается, чтобы нажатие "Назад" дошло до активности.
                onBackPressedCallback.isEnabled = false
                // While the interceptor is off, the press goes to the next enabled callback or to
                // the activity's default handling, instead of re-entering this screen's own
                // handler.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                // Re-enabled straight away so later presses are intercepted again. This works
                // because the dispatcher handles the press synchronously inside onBackPressed.
                onBackPressedCallback.isEnabled = true
            }
        }

        /**
         * Оповестить хост об обновлении данных пользователя.
         *
         * @property personId   Идентификатор пользователя
         * @property userName   Имя пользователя
         * @property userDepartment Отдел пользователя
         * @property userImageURL   Ссылка на изображение пользователя
         */
        data class ProvideMyProfile(
            val personId: Long?,
            val userName: String?,
            val userDepartment: String?,
            val userImageURL: String?,
            val isDarkTheme: Boolean
        ) : Label {
            /**
             * Does nothing on the fragment; it only hands the current user data to the host so the
             * host can update it.
             */
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Forwards all values in one host intent. Three of them are nullable Strings
                // passed by position, so a swapped order would still compile; the order must match
                // the host's factory.
                hostStore.accept(
                    hostStore.getCommonPersonDataUpdatedIntent(
                        personId,
                        userName,
                        userDepartment,
                        userImageURL,
                        isDarkTheme
                    )
                )
            }
        }

        /**
         * Открыть визитку.
         */
        class RouteToBusinessCard(val personUuid: UUID) : Label {
            /**
             * Navigation is left to the host store; this label only supplies the UUID of the
             * profile to show.
             */
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                hostStore.accept(hostStore.getOpenBusinessCardIntent(personUuid))
            }
        }

        /**
         * Открыть мотивацию.
         */
        object RouteToMotivation : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Like the salary and record-book labels, this carries no data and only asks the
                // host to navigate.
                hostStore.accept(hostStore.getOpenMotivationIntent())
            }
        }

        /**
         * Открыть зарплату.
         */
        object RouteToSalary : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                hostStore.accept(hostStore.getOpenSalaryIntent())
            }
        }

        /**
         * Открыть зачетку студента.
         */
        object RouteToRecordBook : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                hostStore.accept(hostStore.getOpenRecordBookIntent())
            }
        }

        /**
         * Показать helper с вариантами выбора источника фото для профиля.
         *
         * @property withDeleteOption Использовать ли вариант удаления фото.
         */
        data class ShowPhotoSelectionHelper(val withDeleteOption: Boolean) : Label {
            /**
             * The as? cast means nothing happens when the fragment is not a MyProfileFragment.
             */
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                (fragment as? MyProfileFragment)?.showChangePhotoDialog()
            }
        }

        /**
         * Метка для отправки события скрыть клавиатуру
         */
        object HideKeyboard : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // requireView throws if the fragment has no view at that moment.
                // OpenBottomSelectionPane, by contrast, checks fragment.view for null first.
                KeyboardUtils.hideKeyboard(fragment.requireView())
            }
        }

        /**
         * Метка на открытие выбора даты рождения.
         */
        class OpenBirthdayDatePicker(val selectedDate: Calendar) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Opens a one-day picker with selectedDate both preselected and used as the first
                // displayed month, so the calendar opens on the month of the current value. The
                // anchor is built from a string-resource tag, and no result is returned here.
                MyProfileFeatureFacade.myProfileDependency.showPeriodPicker(
                    fragment.requireContext(),
                    fragment.childFragmentManager,
                    selectedDate,
                    isOneDaySelection = true,
                    anchor = SbisPeriodPickerAnchor(
                        fragment.getString(EmployeeCommonR.string.employee_common_birthday_picker_tag)
                    ),
                    headerMask = SbisPeriodPickerHeaderMask.FULL_YEAR,
                    displayedMonthFrom = selectedDate
                )
            }
        }

        /**
         * Метка на выполнение команды "Копировать контакт в буфер".
         *
         * @property value  контакт
         */
        class CopySelectedContactToClipboard(val value: String) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // The toast text is passed as a resource reference and resolved by
                // copyTextInClipboard. CopyLinkInClipboard, by contrast, resolves its text here.
                copyTextInClipboard(
                    fragment.requireContext(),
                    value,
                    UiText.StringResource(R.string.my_profile_toast_contact_copied)
                )
            }
        }

        /**
         * Метка на выполнение команды "Показать диалог контакта".
         *
         * @property value  контакт
         */
        class CopyContactDialog(val value: String) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                val childFragmentManager = fragment.childFragmentManager
                // Checking the tag first stops a second dialog from stacking when the label
                // arrives again while one is still shown, for example after a repeated tap.
                if (childFragmentManager.findFragmentByTag("COPY_CONTACT_DIALOG_TAG") == null) {
                    // Uses value as the dialog title, with no message and a single button whose id
                    // is "copy".
                    ConfirmationDialog(
                        value,
                        null,
                        { listOf(ButtonModel("copy", R.string.my_profile_copy_contact)) },
                        tag = "COPY_CONTACT_DIALOG_TAG"
                    ).show(childFragmentManager)
                }
            }
        }

        /**
         * Метка на выполнение команды "Открыть диалог добавления контакта".
         *
         * @property items  список типов контакта
         */
        data class OpenAddContactDialog(private val items: List<MyProfileContactType>) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Each contact type becomes one menu item with its title and icon. Tapping an item
                // sends AddContact with that type back into the profile store. An empty list gives
                // a menu with no items.
                val menuItems = items.map { type ->
                    SbisMenuItem(fragment.getString(type.titleRes), type.icon) {
                        profileStore.accept(Intent.AddContact(type))
                    }
                }
                val menu = SbisMenu(menuItems)
                // The FAB view is used as the vertical anchor, with TOP alignment, when it can be
                // found. If the fragment has no view or that id is missing, no anchor view is set
                // on the locator.
                val locator = AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                    fragment.view
                        ?.findViewById<FabButtonsCustomView>(R.id.my_profile_fab_buttons_view)
                        ?.let { setAnchorView(it) }
                }
                // Shown in the child fragment manager, aligned horizontally to the right of the
                // screen, with a solid dim behind it.
                menu.showMenu(
                    fragment.childFragmentManager,
                    locator,
                    ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
                    DimType.SOLID
                )
            }
        }

        /**
         * Метка на выполнение команды "Скопировать ссылку в буфер".
         *
         * @property link  ссылка
         */
        data class CopyLinkInClipboard(private val link: String) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // The confirmation text is resolved to a plain string here, using the fragment's
                // current resources, and wrapped as StringText.
                copyTextInClipboard(
                    fragment.requireContext(),
                    link,
                    UiText.StringText(fragment.getString(R.string.my_profile_link_copied))
                )
            }
        }

        /**
         * Метка на выполнение команды "Открыть ссылку в браузере".
         *
         * @property link  ссылка
         */
        data class OpenLinkInBrowser(private val link: String) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Any failure to open the link is left to CommonUtils.openLink; this label adds no
                // handling of its own.
                CommonUtils.openLink(fragment.requireContext(), link)
            }
        }

        /**
         * Метка на выполнение команды "Показать диалог подтверждения изменения контакта".
         *
         * @property title  заголовок диалога
         * @property subtitle  текст диалога
         */
        class ChangingConfirmedContactDialog(val title: UiText? = null, val subtitle: UiText? = null) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Title and subtitle are resolved against the fragment's context, and a null one
                // stays null. The dialog shows OK and Cancel under its own tag.
                ConfirmationDialog.UseCase.OkCancelDialog(
                    title?.asString(fragment.requireContext()),
                    subtitle?.asString(fragment.requireContext()),
                    tag = "CONFIRM_CONTACT_DIALOG_TAG"
                ).show(fragment.childFragmentManager)
            }
        }

        /**
         * Метка на выполнение команды "Показать диалог подтверждения удаления контакта".
         *
         * @property message  текст диалога
         */
        data class DeleteContactDialog(val message: String) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                val childFragmentManager = fragment.childFragmentManager
                // Guarded by tag like the copy dialog, so a repeated label opens no second
                // confirmation.
                if (childFragmentManager.findFragmentByTag("DELETE_CONTACT_DIALOG_TAG") == null) {
                    // Uses a fixed confirmation title with message as the body text. The buttons
                    // carry the ids "cancel" and "delete", listed in that order.
                    ConfirmationDialog(
                        fragment.getString(R.string.my_profile_delete_contact_confirmation),
                        message,
                        {
                            listOf(
                                ButtonModel("cancel", R.string.my_profile_cancel),
                                ButtonModel("delete", R.string.my_profile_delete)
                            )
                        },
                        tag = "DELETE_CONTACT_DIALOG_TAG"
                    ).show(childFragmentManager)
                }
            }
        }

        /**
         * Метка на выполнение команды "Показать диалог с опциями для профиля".
         *
         * @property optionsMenu  список опция для списка-конструктора
         */
        data class ShowOptionsMenu(val optionsMenu: List<OptionNames>) : Label {

            /**
             * Maps the resource id of the chosen option back to an intent. Branches are checked
             * top to bottom, and an id that matches none of the three options gives null, so
             * nothing is sent. For example, an item equal to OptionNames.COPY_LINK.resource yields
             * CopyProfileLink.
             */
            private fun onItemFromOptionDialog(item: Int): Intent? = when (item) {
                OptionNames.CHANGE_IMAGE.resource -> Intent.ShowPhotoSelectionHelper
                OptionNames.DELETE_IMAGE.resource -> Intent.RequestConfirmationPhotoDeletion
                OptionNames.COPY_LINK.resource -> Intent.CopyProfileLink
                else -> null
            }

            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // The cast is unchecked, so this label may only be routed with a
                // MyProfileFragment; any other fragment throws ClassCastException. The chosen item
                // comes back through the callback and, when it maps to an intent, goes into the
                // profile store.
                dialogsHelper.showSelectionDialog(fragment as MyProfileFragment, optionsMenu) { item ->
                    onItemFromOptionDialog(item)?.let { profileStore.accept(it) }
                }
            }
        }

        /**
         * Метка на выполнение команды "Показать диалог подтверждения удаления фото".
         */
        class DeletePhotoDialog : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                val childFragmentManager = fragment.childFragmentManager
                // Same tag guard as the contact dialogs. This confirmation can also be dismissed,
                // because the container is cancelable.
                if (childFragmentManager.findFragmentByTag("CONFIRM_PHOTO_DIALOG_TAG") == null) {
                    ConfirmationDialog.UseCase.YesNoDialog(
                        fragment.getString(R.string.my_profile_delete_photo_confirmation),
                        null,
                        tag = "CONFIRM_PHOTO_DIALOG_TAG",
                        containerParameters = ContainerParameters(isCancelable = true)
                    ).show(childFragmentManager)
                }
            }
        }

        /**
         * Метка на выполнение команды "Показать верификацию контакта".
         *
         * @property contact  контакт
         */
        data class OpenVerifyFragmentDialog(private val contact: Contact) : Label {

            /**
             * Reads the contact selected before editing from the store's state when the label is
             * routed, not when it was created.
             */
            private fun getContactBeforeEditing(state: State): Contact? =
                state.selectedContactDetails ?: run {
                    // A missing selection is only logged; the null result makes routeWith return
                    // early.
                    Timber.e("Выбранный контакт равен null перед попыткой верификации.")
                    null
                }

            /**
             * Для нового или изменённого контакта сбрасывает идентификатор перед верификацией.
             */
            private fun prepareContactForVerification(
                contactForVerification: Contact,
                contactBeforeEditing: Contact
            ): Contact {
                // A contact whose uuid equals NEW_CONTACT_UUID is treated as new. An edited
                // contact keeps the original uuid but has different info.
                val isNewContact = contactForVerification.uuid == NEW_CONTACT_UUID
                val isEditedContact = contactForVerification.uuid == contactBeforeEditing.uuid &&
                    contactForVerification.info != contactBeforeEditing.info
                // Example: the selection has uuid A and info "1", and the incoming contact has
                // uuid A and info "2", so it counts as edited and loses its uuid. With info "1" on
                // both, or with a different non-new uuid, the contact passes through unchanged.
                return if (!isNewContact && !isEditedContact) {
                    contactForVerification
                } else {
                    // Only the uuid is cleared; copy keeps every other field.
                    contactForVerification.copy(uuid = null)
                }
            }

            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Without a selected contact the label returns early and the verification screen
                // is not opened.
                val contactBeforeEditing = getContactBeforeEditing(profileStore.state) ?: return
                // The host store opens verification with the prepared contact. Its result is
                // identified by the request and bundle key strings given here, and whoever reads
                // the result must use the same strings.
                hostStore.accept(
                    hostStore.getOpenVerificationScreenIntent(
                        prepareContactForVerification(contact, contactBeforeEditing),
                        VerificationResultKeys("VERIFICATION_REQUEST_KEY", "VERIFICATION_BUNDLE_KEY")
                    )
                )
            }
        }

        /**
         * Метка на выполнение команды "Показать формочку снизу (BottomSelectionPane)".
         *
         * @property items  список значений/опций поведения WorkInfo или Info
         * @property selectedItem   выбранный пункт нижней формочки
         */
        data class OpenBottomSelectionPane(
            val type: DialogType,
            @StringRes val items: List<Int>,
            @StringRes val selectedItem: Int?
        ) : Label {
            /**
             * type.code tells the pane which kind of choice it shows. items and selectedItem are
             * string resource ids, resolved below.
             */
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // The keyboard is hidden only when the fragment still has a view; the pane is
                // shown either way.
                fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
                // Resource ids are turned into text before showing, so the pane receives display
                // strings and the selected item is passed as text, or null when none is selected.
                MyProfileBottomSelectionPane.showAllowingStateLoss(
                    type.code,
                    items.map { fragment.getString(it) },
                    fragment.childFragmentManager,
                    selectedItem?.let { fragment.getString(it) }
                )
            }
        }

        /**
         * Метка на выполнение команды "Показать окно с тостом".
         *
         * @property text   текст тоста
         */
        data class ShowToast(val text: UiText) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                val context = fragment.requireContext()
                // The text is resolved with the fragment's context and shown as a short toast.
                Toast.makeText(context, text.asString(context), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Метка на выполнение команды "Показать уведомление".
         *
         * @property icon   иконка уведомления
         * @property message    сообщение уведомления
         * @property style  стиль уведомления
         */
        data class ShowPopupNotification(
            val icon: SbisMobileIcon.Icon,
            val message: UiText,
            val style: SbisPopupNotificationStyle
        ) : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // The icon's single character is passed as a string together with the resolved
                // message and the style.
                SbisPopupNotification.push(
                    style,
                    message.asString(fragment.requireContext()),
                    icon.character.toString()
                )
            }
        }

        /**
         * Метка на выполнение команды "Обновить составной цвет статусбара в зависимости от [State.profileState.isDarkTheme]"
         */
        object UpdateStatusBarMode : Label {
            override fun routeWith(
                profileStore: ProfileStore,
                hostStore: MyProfileHostStore,
                fragment: Fragment,
                onBackPressedCallback: OnBackPressedCallback,
                dialogsHelper: ProfileDialogsHelper
            ) {
                // Acts only when the host back stack holds exactly one entry; for any other count
                // the status bar is left unchanged. The theme flag is read from the store's state
                // when the label is routed.
                if (hostStore.state.backStackCount == 1) {
                    val activity = fragment.requireActivity()
                    // A dark profile theme selects setLightMode, and otherwise setDarkMode is
                    // applied.
                    if (profileStore.state.profileState.isDarkTheme) {
                        StatusBarHelper.setLightMode(activity)
                    } else {
                        StatusBarHelper.setDarkMode(activity)
                    }
                }
            }
        }
    }

}

/**
 * These values equal the literal tags that the dialog labels above pass directly. The labels do
 * not refer to these constants, so a change here must be matched in the labels to keep the tag
 * lookups in agreement.
 */
internal const val CONFIRM_CONTACT_DIALOG_TAG = "CONFIRM_CONTACT_DIALOG_TAG"
internal const val COPY_CONTACT_DIALOG_TAG = "COPY_CONTACT_DIALOG_TAG"
internal const val DELETE_CONTACT_DIALOG_TAG = "DELETE_CONTACT_DIALOG_TAG"
internal const val CONFIRM_PHOTO_DIALOG_TAG = "CONFIRM_PHOTO_DIALOG_TAG"
