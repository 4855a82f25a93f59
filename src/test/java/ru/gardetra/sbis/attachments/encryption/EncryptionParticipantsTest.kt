/*
 * Opens the participants screen in a real activity after the app's background init and checks the
 * stub shown when the attachment's record can't be read. It then runs the list mapper from the DI
 * module on two recipients. Views are found by type with a depth-first search of the fragment's
 * view tree, and the activity helper is ended after each test.
 */
package ru.gardetra.sbis.attachments.encryption

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.attachments.encryption.participants.di.EncryptionParticipantsDIModule
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsMainFragment
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** The encryption participants screen: the attachment's recipients as its list, a stub when they can't be read. */
@RunWith(RobolectricTestRunner::class)
class EncryptionParticipantsTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun end() = JobStart.end()

    @Test
    fun `participants screen shows a stub when the attachment's record can't be read`() {
        awaitAppInit()
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val fragment = EncryptionParticipantsMainFragment.newInstance(AttachmentId(localId = 42L))
        // commitNow adds the fragment synchronously, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The core behind the attachment controller holds no record here: the read fails.
        val deadline = System.currentTimeMillis() + 5_000
        // A do-while: the looper is idled at least once before the stub's visibility is first
        // checked, and the loop ends when the stub shows or after five seconds.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (fragment.requireView().findStub()?.visibility != View.VISIBLE && System.currentTimeMillis() < deadline)

        assertEquals(View.VISIBLE, fragment.requireView().findStub()?.visibility)
        // The list stays hidden while the stub is shown.
        assertEquals(View.GONE, fragment.requireView().findList()?.visibility)
    }

    @Test
    fun `recipients become participants, the user's own certificate marked`() {
        val mapper = EncryptionParticipantsDIModule().listVMMapper(RuntimeEnvironment.getApplication())
        val result = mapper.apply(
            arrayListOf(
                RecipientFace(id = 1, owner = "Ivanov I.", ownerPosition = "Director", company = "Roga", isMine = true),
                RecipientFace(id = 2, owner = "Petrov P.")
            )
        )

        // The user's own recipient gets (вы) after the name, and position and company are joined
        // with a comma; a recipient with neither gets an empty subtitle.
        assertEquals(
            listOf(
                EncryptionParticipantVM(1, "Ivanov I. (вы)", "Director, Roga"),
                EncryptionParticipantVM(2, "Petrov P.", "")
            ),
            result.dataList
        )
    }

    private fun View.findStub(): StubView? = findFirst { it is StubView } as StubView?

    private fun View.findList(): RecyclerView? = findFirst { it is RecyclerView } as RecyclerView?

    private fun View.findFirst(predicate: (View) -> Boolean): View? {
        // Pre-order: the view itself is tested before its children.
        if (predicate(this)) return this
        if (this is android.view.ViewGroup) {
            // Children are searched in index order, and the first match in any subtree is returned
            // at once.
            for (i in 0 until childCount) getChildAt(i).findFirst(predicate)?.let { return it }
        }
        return null
    }

    /** The app initialises its plugins in the background after its start; the features are joined once it is done. */
    private fun awaitAppInit() {
        val deadline = System.currentTimeMillis() + 60_000
        // Ends once init has completed or a minute has passed; a timeout returns without throwing.
        while (EntryPointGuard.appInitializer.initStatus.value !is InitStatus.InitCompleted &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
