/*
 * Builds the profile store with ProfileStoreFactory over an in-memory Repository that loads one
 * fixed card, then sends edit intents and checks the state and what the repository was asked to
 * save. configureModule sets up the feature facade before each test, with dependencies that throw
 * if they are called. Store work runs on the main looper, so each step that needs a result first
 * drains the looper with idle. Two tests do not use the store: one runs a reducer on a hand-made
 * state, and one checks how the toolbar icon is chosen from the configuration.
 */
package ru.gardetra.sbis.my_profile

import android.app.Application
import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.contract.providers.ProfileConfigurationType
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsIntent
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileLoadedResult
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.my_profile.features.profile.store.ToolbarAdditionalActionType
import ru.gardetra.sbis.my_profile.features.profile.store.intent.EditIntent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName

/** The my-profile screen's store: it shows the loaded person and saves what the person edits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyProfileStoreTest {

    /**
     * One configuration is shared by the facade, the factory and the dialog resources, so all of
     * them see the same options.
     */
    private val configuration = ProfileConfigurationType.SabyClients.profileConfiguration
    private val personUuid = UUID.randomUUID()
    /**
     * A card with a full three-part name and a photo url, which the first test expects to see in
     * the screen model.
     */
    private val card = PersonCard(
        personUuid = personUuid,
        personName = PersonName(firstName = "Иван", lastName = "Петров", patronymicName = "Сергеевич"),
        photoUrl = "https://example.invalid/photo.jpg"
    )

    /** The profile data: the card above, the names it is asked to save and the contacts it adds. */
    private inner class Repository : ProfileRepository {
        // Each editName call adds one entry in the order last, first, middle name.
        val savedNames = mutableListOf<List<String>>()
        // The value of every contact passed to addContact, one entry per call, so adding the same
        // contact twice shows up as two entries.
        val addedContacts = mutableListOf<String>()
        // The status editName returns; a test swaps it to make one save fail and the next one
        // succeed.
        var nameStatus = CommandStatus()
        override fun loadMyProfile(personUuid: UUID): Flow<ProfileLoadedResult> =
            flowOf(ProfileLoadedResult.SuccessLoaded(card))
        override fun loadProfileFromCache(personUuid: UUID): PersonCard = card
        override suspend fun isMotivationAvailable() = false
        override suspend fun isSalaryAvailable() = false
        override fun isBusinessCardAvailable() = false
        override suspend fun editPrivateInfo(birthday: Date?, genderState: Gender, aboutMeDesc: String?) = CommandStatus()
        override suspend fun editName(lName: String, fName: String, mName: String): CommandStatus {
            savedNames += listOf(lName, fName, mName)
            return nameStatus
        }
        override suspend fun editPhoto(photo: ByteArray, dispatcher: CoroutineDispatcher) = Unit
        override suspend fun deletePhoto() = CommandStatus()
        override suspend fun addContact(type: ContactType, value: String): ChangeProfileContactResult {
            addedContacts += value
            // Success returns a new contact with a random id that holds the given type and value.
            return ChangeProfileContactResult.Success(
                Contact(UUID.randomUUID(), personUuid, VisibilityStatus.NONE, VisibilityStatus.NONE, type, value, false, true, true, "")
            )
        }
        // error throws, so any call here fails the test.
        override suspend fun editContact(uuid: UUID, type: ContactType, value: String, visibility: VisibilityStatus):
            ChangeProfileContactResult = error("not used")
        override suspend fun deleteContact(uuid: UUID) = CommandStatus()
        override suspend fun changeVideoCallVisibility(status: VisibilityStatus) = CommandStatus()
    }

    private val repository = Repository()

    @Before
    fun configureModule() {
        // The plugin's dependencies are interfaces that this store never calls.
        MyProfileFeatureFacade.configure(unused(), configuration, unused<EmployeeCommonSingletonComponent>())
    }

    /**
     * Creates the store with a fresh state keeper and no photo url, then idles so the profile load
     * has finished before the test reads the state.
     */
    private fun createStore(): ProfileStore {
        val context = RuntimeEnvironment.getApplication()
        return ProfileStoreFactory(
            DefaultStoreFactory(),
            repository,
            personUuid,
            configuration,
            DialogResourcesProvider(configuration),
            ResourceProvider(context),
            AppLifecycleTracker
        ).create(StateKeeperDispatcher(), photoURL = null).also { idle() }
    }

    @Test
    fun `the screen shows the current person's name and photo from the store`() {
        val store = createStore()

        val model = store.state.getProfileStateModel(backStackCount = 1)
        // The full name is built as last name, first name, then middle name.
        assertEquals("Петров Иван Сергеевич", model.profileName.fullName)
        assertEquals("Петров Иван Сергеевич", model.toolbarModel.profileName.fullName)
        assertEquals("https://example.invalid/photo.jpg", model.toolbarModel.photoUrl)
        assertEquals(personUuid, store.state.personUuid)
    }

    @Test
    fun `saving with nothing edited leaves edit mode and saves nothing`() {
        val store = createStore()

        // StartEditing followed by ApplyEditing with no change ends edit mode without any call to
        // editName.
        store.accept(EditIntent.StartEditing())
        idle()
        assertTrue(store.state.isEdit)
        store.accept(EditIntent.ApplyEditing)
        idle()
        assertFalse(store.state.isEdit)
        assertEquals(emptyList<List<String>>(), repository.savedNames)
    }

    @Test
    fun `a new contact saved while the name is refused is not added again on the next save`() {
        val store = createStore()

        store.accept(EditIntent.StartEditing())
        // Adds an empty Skype contact, types its value through a contacts intent mapped into a
        // profile intent, and changes the name, all before the first save.
        store.accept(Intent.AddContact(MyProfileContactType.SKYPE))
        store.accept(with(Intent.RouteBack) { ContactsIntent.EditableContactChangeText("ivan.petrov").mapToProfileIntent() })
        store.accept(Intent.ChangeCredentials("Сидоров Иван Сергеевич"))
        // With the name refused, the first save fails and the store stays in edit mode.
        repository.nameStatus = CommandStatus(ErrorCode.NOT_AVAILABLE, "Нет связи")
        store.accept(EditIntent.ApplyEditing)
        idle()
        assertTrue(store.state.isEdit)
        repository.nameStatus = CommandStatus()
        // The contact was already added by the failed save, so the second, successful save must
        // not add it again: addedContacts holds it once.
        store.accept(EditIntent.ApplyEditing)
        idle()

        assertFalse(store.state.isEdit)
        assertEquals(listOf("ivan.petrov"), repository.addedContacts)
    }

    @Test
    fun `typing goes to the selected contact found by its id when its place is past the list`() {
        val state = createStore().state
        val contact = MyProfileContact(
            Contact(UUID.randomUUID(), personUuid, VisibilityStatus.NONE, VisibilityStatus.NONE, ContactType.SKYPE, "ivan", false, true, true, ""),
            inEditMode = true
        )
        // The selected contact points at place 1 in a one-item list, past its end, so the reducer
        // has to find the contact by its id.
        val stale = state.copy(contactsState = state.contactsState.copy(selectedContact = SelectedContact(contact, 1), contacts = listOf(contact)))

        // The reducer is applied directly to the state, without going through the store.
        val typed = Message.ContactsMessage.EditableContactChangeText("ivan.petrov").reduce(stale)

        assertEquals("ivan.petrov", typed.contactsState.contacts.single().detailInfo.info.toString())
    }

    @Test
    fun `the toolbar shows the one allowed photo action, or the menu when several are allowed`() {
        // Three configurations: no options, copy link only, and edit photo together with copy
        // link.
        val none = configuration.copy(credentialsOptionsConfiguration = CredentialsOptionsConfiguration())
        val copyOnly = configuration.copy(credentialsOptionsConfiguration = CredentialsOptionsConfiguration(canCopyLink = true))
        val editAndCopy = configuration.copy(
            credentialsOptionsConfiguration = CredentialsOptionsConfiguration(canEditPhoto = true, canCopyLink = true)
        )

        // With no action allowed, there is no icon.
        assertEquals(null, ToolbarAdditionalActionType.currentIcon(none, isPhysic = false, canEditPhoto = true))
        assertEquals(
            ToolbarAdditionalActionType.COPY,
            ToolbarAdditionalActionType.currentIcon(copyOnly, isPhysic = false, canEditPhoto = true)
        )
        // Two allowed actions give the dots menu instead of a single icon.
        assertEquals(
            ToolbarAdditionalActionType.DOTS,
            ToolbarAdditionalActionType.currentIcon(editAndCopy, isPhysic = false, canEditPhoto = true)
        )
        // Without the right to edit the photo, only copying the link is left.
        assertEquals(
            ToolbarAdditionalActionType.COPY,
            ToolbarAdditionalActionType.currentIcon(editAndCopy, isPhysic = false, canEditPhoto = false)
        )
    }

    /**
     * Runs everything queued on the main looper right away.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A proxy that throws on any method call; the reified T gives the interface class the proxy is
     * built for.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            error("not used by the store")
        } as T
}
