/*
 * Defines the actions the profile store starts itself. Each receives the executor, its coroutine
 * scope and the shared services through one handle signature. LoadMyProfile launches a coroutine
 * registered through updateDataJob, reports business card, motivation and salary visibility, then
 * turns each result of the repository's profile flow into store messages or labels.
 * SubscribeToAppLifecycle launches a coroutine that reacts to the app returning to the foreground.
 * Neither action keeps state between calls beyond LoadMyProfile's personUuid.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileLoadedResult
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Действия стора профиля, которые запускает он сам (при старте и по ходу работы).
 */
sealed interface Action {

    /** Выполнить действие. */
    fun handle(
        executor: Executor,
        executorScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        resourceProvider: ResourceProvider,
        appLifecycleTracker: AppLifecycleTracker
    )

    /**
     * Загрузить профиль [personUuid] и следить за его обновлениями; предыдущая загрузка отменяется.
     */
    class LoadMyProfile(val personUuid: UUID) : Action {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            resourceProvider: ResourceProvider,
            appLifecycleTracker: AppLifecycleTracker
        ) {
            // The launched job is handed to the executor, which can then keep or cancel it. The
            // coroutine stays alive as long as the profile flow keeps emitting.
            executor.updateDataJob(
                executorScope.launch {
                    // The three visibility messages are sent one after another before the profile
                    // flow is collected, so the two suspending availability checks delay the first
                    // profile message.
                    executor.dispatchMessage(Message.ProvideBusinessCardVisibility(repository.isBusinessCardAvailable()))
                    executor.dispatchMessage(Message.ProvideMotivationVisibility(repository.isMotivationAvailable()))
                    executor.dispatchMessage(Message.ProvideSalaryVisibility(repository.isSalaryAvailable()))
                    repository.loadMyProfile(personUuid).collect { result ->
                        when (result) {
                            is ProfileLoadedResult.SuccessLoaded -> provideProfile(executor, configuration, result)
                            // A network error only publishes a popup with the smi_WiFiNone icon
                            // and error style. No message is dispatched, so the store keeps the
                            // profile it already holds.
                            ProfileLoadedResult.NetworkError -> executor.publishLabel(
                                ProfileStore.Label.ShowPopupNotification(
                                    SbisMobileIcon.Icon.smi_WiFiNone,
                                    UiText.StringResource(R.string.my_profile_network_error),
                                    SbisPopupNotificationStyle.ERROR
                                )
                            )
                            is ProfileLoadedResult.OtherError -> executor.publishLabel(
                                ProfileStore.Label.ShowToast(result.errorText)
                            )
                        }
                    }
                }
            )
        }

        private fun provideProfile(
            executor: Executor,
            configuration: ProfileConfiguration,
            result: ProfileLoadedResult.SuccessLoaded
        ) {
            // When unverified contacts may not be shown, only contacts with verified set are kept,
            // and a null contact list stays null. Example: contacts [A verified, B not verified]
            // become [A].
            val card = if (configuration.isCanShowNotVerifiedContacts) {
                result.card
            } else {
                result.card.copy(contacts = result.card.contacts?.filter { it.verified })
            }
            // True when credentialsOptionsConfiguration exists and either canChangeCredentials is
            // set, or card.isPhysic is true and canPhysicChangeCredentials is set. Example: false,
            // true and true in that order gives true. A null options configuration gives null, and
            // null == true is false.
            val canChangeCredentials = configuration.credentialsOptionsConfiguration?.let {
                it.canChangeCredentials || (card.isPhysic && it.canPhysicChangeCredentials)
            } == true
            // The store receives the filtered card, not result.card. The toolbar action is chosen
            // from the configuration together with the card's isPhysic and canEditPhoto flags.
            executor.dispatchMessage(
                Message.ProvideMyProfile(
                    card,
                    canUserChangeCredentials = canChangeCredentials,
                    toolbarAdditionalActionType = ToolbarAdditionalActionType.currentIcon(
                        configuration, card.isPhysic, card.canEditPhoto
                    )
                )
            )
            // Publishes header data outside the store with personId left null. The name,
            // department, photo URL and theme all come from the filtered card.
            executor.publishLabel(
                ProfileStore.Label.ProvideMyProfile(
                    personId = null,
                    userName = card.personName.fullName,
                    userDepartment = card.fullDepartment,
                    userImageURL = card.photoUrl,
                    isDarkTheme = card.isDarkTheme
                )
            )
            // Sent after the profile label on every successful result, including each later
            // refresh from the flow.
            executor.publishLabel(ProfileStore.Label.UpdateStatusBarMode)
        }
    }

    /** Перечитывать профиль, когда приложение возвращается на передний план. */
    object SubscribeToAppLifecycle : Action {
        override fun handle(
            executor: Executor,
            executorScope: CoroutineScope,
            ioDispatcher: CoroutineDispatcher,
            repository: ProfileRepository,
            configuration: ProfileConfiguration,
            resourceProvider: ResourceProvider,
            appLifecycleTracker: AppLifecycleTracker
        ) {
            // Launched directly in executorScope and not registered through updateDataJob. It
            // lasts until executorScope is cancelled or subscribeToAppMovedToForeground returns.
            executorScope.launch { subscribeToAppMovedToForeground(appLifecycleTracker, executor) }
        }
    }
}
