/*
 * Builds the MVI store for the profile card screen by delegating the ProfileStore interface to a
 * store made by storeFactory. The initial state is read back from stateKeeper under a key built
 * from the State class's toString. Only when nothing was saved is a new State built: its photoUrl
 * is photoURL or empty, and isLoadingPhoto is true when photoURL is null; photoURL defaults to the
 * current personal account's photo URL. The bootstrapper dispatches LoadMyProfile for personUUID,
 * then SubscribeToAppLifecycle. A passed-in executor is used as is, otherwise one is built from
 * the constructor dependencies. After creation the store's state is registered with stateKeeper
 * under the same key, so consume and register must keep sharing that key.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import java.util.UUID

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Создатель store экрана карточки контакта.
 */
internal class ProfileStoreFactory(
        private val storeFactory: StoreFactory,
        private val repository: ProfileRepository,
        private val personUUID: UUID,
        private val configuration: ProfileConfiguration,
        private val dialogResourcesProvider: DialogResourcesProvider,
        private val resourcesProvider: ResourceProvider,
        private val appLifecycleTracker: AppLifecycleTracker,
) {

    /**
     * Holds the store name and the toolbar button ID, which comes from the employee_common
     * resources.
     */
    companion object {
        /**
         * Passed as the name argument of storeFactory.create.
         */
        private const val STORE_NAME = "PersonCardStore"

        /**
         * ID кнопки добавить в контакты на тулбаре.
         */
        val ADD_CONTACT_BTN_ID = ru.gardetra.sbis.employee_common.R.id.floating_btn_etc_menu
    }

    /**
     * Создать store.
     */
    fun create(
            stateKeeper: StateKeeper,
            executor: Executor? = null,
            photoURL: String? = MyProfileFeatureFacade.employeeCommonSingletonComponent.dependency.loginInterface.getCurrentPersonalAccount().photoUrl)
    : ProfileStore = object :
            ProfileStore, Store<Intent, ProfileStore.State, ProfileStore.Label> by storeFactory.create(
            name = STORE_NAME,
            initialState = stateKeeper.consume(ProfileStore.State::class.toString(), ProfileStore.State::class)
                    ?: ProfileStore.State(
                            profileState = ProfileState(photoUrl = photoURL.orEmpty(), isLoadingPhoto = photoURL == null)
                    ),
            bootstrapper = SimpleBootstrapper(Action.LoadMyProfile(personUUID), Action.SubscribeToAppLifecycle),
            executorFactory = {
                executor ?: Executor(
                        repository = repository,
                        configuration = configuration,
                        dialogResourceProvider = dialogResourcesProvider,
                        resourceProvider = resourcesProvider,
                        appLifecycleTracker = appLifecycleTracker)
            },
            reducer = Reducer(),
    ) {}.also { store ->
        stateKeeper.register(ProfileStore.State::class.toString()) { store.state }
    }
}
