/*
 * Profile-screen intents form a sealed interface in which each implementation does its own work in
 * handle. Each intent does one of four things: dispatches messages, publishes labels for the UI to
 * act on, runs repository work in executorScope and then reloads the profile through
 * Action.LoadMyProfile, or forwards the same arguments to another intent's handle. Events from the
 * contacts block become profile intents through mapToProfileIntent before they are handled.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent as ContactsStoreIntent
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Action
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.OptionNames
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Намерения экрана профиля. Каждое намерение само выполняет свою работу в [handle].
 */
sealed interface Intent {

    /**
     * Выполнить намерение.
     *
     * @param executor исполнитель стора: сообщения редьюсеру и метки
     * @param executorScope область корутин исполнителя
     * @param state состояние стора в момент обработки
     */
    fun handle(
        executor: Executor,
        executorScope: CoroutineScope,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        state: ProfileStore.State,
        dialogResourceProvider: DialogResourcesProvider
    )

    /**
     * Намерение экрана профиля для события блока контактов.
     */
    fun ContactsStoreIntent.mapToProfileIntent(): Intent =
        with(ContactsIntent.CopySelectedContactToClipboard) { mapToProfileIntent() }

    /** Нажатие "назад": в режиме правки - отмена правки, иначе - закрыть экран. */
    object RouteBack : Intent {
        /**
         * Called for both the toolbar back button and the system back press, which the controller
         * maps to this object.
         */
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // In editing mode, back does not leave the screen. The whole call is forwarded to
            // CancelEditing with the same arguments.
            if (state.isEdit) {
                EditIntent.CancelEditing.handle(
                    executor, executorScope, repository, configuration, state, dialogResourceProvider
                )
            } else {
                // Outside editing, leaving the screen is left to whatever handles the RouteBack
                // label.
                executor.publishLabel(ProfileStore.Label.RouteBack)
            }
        }
    }

    /** Правка ФИО в режиме правки: фамилия, имя и отчество из строки [fullName] через пробел. */
    class ChangeCredentials(private val fullName: String) : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // Trims the input, then splits on runs of whitespace into at most three parts, so the
            // third part keeps any further words. For example, "Ivanov Ivan Ivanovich Jr" gives
            // last name Ivanov, first name Ivan and patronymic "Ivanovich Jr". Blank input yields
            // a single empty part, so all three fields become empty.
            val parts = fullName.trim().split(Regex("\\s+"), limit = 3)
            // The first word is taken as the last name. Missing parts become empty strings, and
            // parts[0] always exists after split.
            executor.dispatchMessage(
                Message.ChangeEditableCredentials(
                    firstName = parts.getOrElse(1) { "" },
                    lastName = parts[0],
                    patronymicName = parts.getOrElse(2) { "" }
                )
            )
        }
    }

    /** Нажатие дополнительной кнопки тулбара: выполнить её действие. */
    object AdditionalActionClick : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // Does nothing when the toolbar has no additional action. Otherwise that action's
            // intent is handled at once with the same arguments.
            state.profileState.toolbarAdditionalAction?.toIntent()?.handle(
                executor, executorScope, repository, configuration, state, dialogResourceProvider
            )
        }
    }

    /** Показать меню опций профиля: пункты, которые разрешает конфигурация. */
    object OpenOptionsMenu : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // The order of the checks is the menu order. Each item is added only when the
            // configuration allows it for this person type and the userEditPhoto flag. The list
            // can be empty, and the label is still published.
            val options = buildList {
                if (configuration.canUserChangePhoto(state.isPhysic, state.userEditPhoto)) add(OptionNames.CHANGE_IMAGE)
                if (configuration.canUserDeletePhoto(state.isPhysic, state.userEditPhoto)) add(OptionNames.DELETE_IMAGE)
                if (configuration.isCanCopyLink) add(OptionNames.COPY_LINK)
            }
            executor.publishLabel(ProfileStore.Label.ShowOptionsMenu(options))
        }
    }

    /** Показать выбор нового фото, если фото можно менять. */
    object ShowPhotoSelectionHelper : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // The click is silently ignored when the photo may not be changed.
            if (!configuration.canUserChangePhoto(state.isPhysic, state.userEditPhoto)) return
            // The flag tells the helper whether to offer deletion too.
            executor.publishLabel(
                ProfileStore.Label.ShowPhotoSelectionHelper(
                    configuration.canUserDeletePhoto(state.isPhysic, state.userEditPhoto)
                )
            )
        }
    }

    /** Запросить подтверждение удаления фото. */
    object RequestConfirmationPhotoDeletion : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // Nothing is deleted here. Deletion happens in DeletePhoto after the dialog's YES
            // button is reported to the controller.
            executor.publishLabel(ProfileStore.Label.DeletePhotoDialog())
        }
    }

    /** Удалить фото (подтверждено) и перечитать профиль. */
    object DeletePhoto : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // The reload runs in the same coroutine after deletePhotoHandle returns, so it sees
            // the result of the deletion. If deletePhotoHandle throws, the reload is skipped. The
            // person UUID comes from the state passed to handle.
            executorScope.launch {
                deletePhotoHandle(repository)
                executor.executeAction(Action.LoadMyProfile(state.personUuid))
            }
        }
    }

    /**
     * Загрузить новое фото.
     *
     * @property updatedPhoto байты изображения
     */
    class UpdatePhoto(val updatedPhoto: ByteArray) : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // Same sequence as DeletePhoto: the intent itself, with its bytes, is passed to
            // updatePhotoHandle, and the reload follows once that returns.
            executorScope.launch {
                updatePhotoHandle(repository, this@UpdatePhoto)
                executor.executeAction(Action.LoadMyProfile(state.personUuid))
            }
        }
    }

    /** Скопировать ссылку на профиль. */
    object CopyProfileLink : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // The link copied is profileCoverUrl from the header state. Copying and the toast are
            // left to whatever handles the label.
            executor.publishLabel(ProfileStore.Label.CopyLinkInClipboard(state.profileState.profileCoverUrl))
        }
    }

    /** Приложение вернулось на передний план: перечитать профиль. */
    object AppMovedToForeground : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // The reload is requested directly through the executor, without launching a coroutine
            // here.
            executor.executeAction(Action.LoadMyProfile(state.personUuid))
        }
    }

    /**
     * Нажатие плавающей кнопки: показать типы контактов, которые можно добавить.
     *
     * @property possibleToAddContacts типы контактов, доступные для добавления
     */
    class FabOnClick(val possibleToAddContacts: PossibleToAddContacts) : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // fabOnClickHandle runs in a coroutine of the executor scope. The intent itself
            // carries the contact types that may be added.
            executorScope.launch { fabOnClickHandle(executor, this@FabOnClick) }
        }
    }

    /**
     * Добавить контакт типа [type]: новый пустой контакт в режиме правки.
     */
    class AddContact(val type: MyProfileContactType) : Intent {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            state: ProfileStore.State,
            dialogResourceProvider: DialogResourcesProvider
        ) {
            // Adding reuses the contacts block's SelectAddNewContact event, which is converted to
            // a profile intent and handled at once with the same arguments.
            ContactsStoreIntent.SelectAddNewContact(type).mapToProfileIntent().handle(
                executor, executorScope, repository, configuration, state, dialogResourceProvider
            )
        }
    }
}
