/*
 * Starts the app's main activity to get the employee profile wrapper that the profile plugin
 * provides. It then builds the recipients interactor through MessagePanelRecipientsModule and
 * checks whether the picked persons cover all of a conversation's members. The members come from
 * ShadowRecipientsControllerProxy.members, a shared map that the test fills and clearCloud empties
 * afterwards. With a null recipients controller provider, the module gives no interactor at all.
 */
package ru.gardetra.sbis.message_panel.di.recipients

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.communicator.generated.ShadowRecipientsControllerProxy
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.profile.ProfilePlugin
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/** The recipients interactor that the module builds tells whether the picked persons are all of a conversation's members. */
@RunWith(RobolectricTestRunner::class)
class MessagePanelRecipientsModuleTest {

    private val conversation = UUID.randomUUID()
    private val anna = UUID.randomUUID()
    private val ivan = UUID.randomUUID()

    @After
    fun clearCloud() {
        // JobStart and the shadow's member map outlive the test, so both are cleared after it.
        JobStart.end()
        ShadowRecipientsControllerProxy.members.clear()
    }

    @Test
    fun `all members picked match the conversation, a missing one or an unknown conversation don't, and no controller gives no interactor`() {
        // The app starts, so the profile plugin's employee profiles are there as the program has them.
        JobStart.build(MainActivity::class.java).setup()
        // Polls up to 600 rounds of 100 ms, idling the main looper, until the initializer leaves
        // NotInitialized; the assertion after the loop then requires the reached state to be
        // InitCompleted.
        for (attempt in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (EntryPointGuard.appInitializer.initStatus.value != InitStatus.NotInitialized) break
            Thread.sleep(100)
        }
        assertEquals(InitStatus.InitCompleted, EntryPointGuard.appInitializer.initStatus.value)
        val profiles = ProfilePlugin.api.first { it.api == EmployeeProfileControllerWrapper.Provider::class.java }
            .get() as EmployeeProfileControllerWrapper.Provider
        val module = MessagePanelRecipientsModule()
        // The result is nullable; with a controller provider given it is expected to exist, hence
        // the non-null assertion.
        val interactor = module.provideRecipientsInteractor(
            profiles.employeeProfileControllerWrapper,
            DependencyProvider.create { RecipientsController.instance() },
            null,
            module.provideContactVmMapper(RuntimeEnvironment.getApplication())
        )!!
        // This conversation's members, as the shadow controller reports them to the interactor.
        ShadowRecipientsControllerProxy.members[conversation] = mutableListOf(anna, ivan)

        // Order does not matter: ivan before anna still matches both members.
        assertTrue(interactor.checkAllMembersSelected(conversation, arrayListOf(ivan, anna)))
        // Leaving out a member gives false, and so does a conversation that has no entry in the
        // map.
        assertFalse(interactor.checkAllMembersSelected(conversation, arrayListOf(anna)))
        assertFalse(interactor.checkAllMembersSelected(UUID.randomUUID(), arrayListOf(anna, ivan)))
        // Without the recipients controller the panel has no recipient selection.
        assertNull(module.provideRecipientsInteractor(profiles.employeeProfileControllerWrapper, null, null, module.provideContactVmMapper(RuntimeEnvironment.getApplication())))
    }
}
