/*
 * Tests the quick replies panel end to end in a support chat opened from the chats list. Before
 * each test it starts the main activity, waits for app initialization, and seeds shadow stores
 * with one consultation and three replies: a top-level reply, a folder, and a reply inside that
 * folder. openChat hosts the chats list in a bare FragmentActivity, emits an open action for the
 * chat and polls until the conversation fragment has a view. The tests then open the panel and
 * click RecyclerView rows found by their text. waitFor is the only synchronisation used, and the
 * shadow stores are cleared after each test.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyPeekHeights
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetChannelListFragmentFactory
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.communicator_support_channel_list.presentation.SupportChannelListDetailFragment
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.ConversationSourceType
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.OpenConversationAction
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.consultations.generated.ShadowQuickReplyCollectionProviderProxy
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * The quick replies job: in a support chat opened from the chats list, the message panel's button slides out the
 * operator's quick replies, and the chosen one goes into the message text.
 */
@RunWith(RobolectricTestRunner::class)
class QuickReplyJobTest {

    /**
     * Used both as the key in the consultation store and in the open action, so the conversation
     * that opens finds this data.
     */
    private val chatId = UUID.randomUUID()
    /**
     * The group reply's id and the nested reply's folderId, which is how the nested reply lands
     * inside the folder.
     */
    private val deliveryFolder = UUID.randomUUID()

    @Before
    fun startApp() {
        JobStart.build(MainActivity::class.java).setup()
        // Seeding the stores and opening chats before initialization has left NotInitialized would
        // race with the app's startup.
        waitFor { EntryPointGuard.appInitializer.initStatus.value != InitStatus.NotInitialized }
        ShadowConsultationServiceProxy.consultations[chatId] = ConsultationConversationData(id = chatId, title = "Кофейня")
        // Added with +=, so replies left by another test would also show up. This is why
        // clearCloud empties the list.
        ShadowQuickReplyCollectionProviderProxy.replies += listOf(
            QuickReplyViewModel(id = UUID.randomUUID(), text = "Здравствуйте! Чем помочь?", canPin = true),
            QuickReplyViewModel(id = deliveryFolder, text = "Доставка", isGroup = true),
            QuickReplyViewModel(id = UUID.randomUUID(), text = "Курьер уже в пути", folderId = deliveryFolder)
        )
    }

    @After
    fun clearCloud() {
        JobStart.end()
        // The shadow stores are shared between tests, so they are emptied here along with ending
        // the app.
        ShadowConsultationServiceProxy.consultations.clear()
        ShadowQuickReplyCollectionProviderProxy.replies.clear()
    }

    private fun openChat(): CRMConversationFragment {
        // A plain FragmentActivity is enough to host the chats list fragment on its own.
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // Picks the plugin's API entry registered for the factory class. first throws if there is
        // none, and the cast fails if the entry is of another type.
        val factory = SupportChannelListPlugin.api.first { it.api == SabyGetChannelListFragmentFactory::class.java }
            .get() as SabyGetChannelListFragmentFactory
        val list = factory.createSabyGetChatsListHostFragment(SabyGetOpenChatsParams()) as SupportChannelListDetailFragment
        // commitNow attaches the list synchronously, so its viewModel is ready before the open
        // action is emitted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        list.viewModel.openConversationInDetail.tryEmit(OpenConversationAction(chatId, ConversationSourceType.Consultation, needBackButton = true))
        var conversation: CRMConversationFragment? = null
        // The detail fragment may be found before its view exists, so the loop waits for both.
        waitFor {
            conversation = list.childFragmentManager
                .findFragmentById(ru.gardetra.sbis.communicator_support_channel_list.R.id.communicator_support_channel_list_detail_fragment)
                as? CRMConversationFragment
            conversation?.view != null
        }
        return conversation!!
    }

    private val CRMConversationFragment.messagePanel: EditText
        get() = requireView().findViewById<EditText>(R.id.communicator_crm_conversation_message_panel)!!

    private val CRMConversationFragment.movablePanel: MovablePanel
        get() = requireView().findViewById<MovablePanel>(R.id.communicator_crm_conversation_movable_panel)!!

    /** Opens the quick replies with the message panel's button and waits for the panel's list. */
    private fun CRMConversationFragment.openQuickReplies(): QuickReplyFragment {
        // The panel is looked up right after the click, so the cast fails at once if the click did
        // not put a QuickReplyFragment in the container.
        requireView().findViewById<View>(R.id.communicator_crm_conversation_quick_reply_on_button)!!.performClick()
        val panel = childFragmentManager
            .findFragmentById(R.id.communicator_crm_conversation_quick_reply_on_button_panel_container_id) as QuickReplyFragment
        // The rows load asynchronously, so the function returns only once at least one is
        // attached.
        waitFor { panel.rows().isNotEmpty() }
        return panel
    }

    /** The rows that the quick replies list shows, by their text. */
    private fun QuickReplyFragment.rows(): Map<String, View> {
        // When there is no list yet, or the view is not a RecyclerView, the result is empty, which
        // keeps waitFor polling.
        val list = scrollView as? RecyclerView ?: return emptyMap()
        // Only attached children are counted. With associateBy, two rows with the same text would
        // keep only the last one.
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy {
            it.findViewById<TextView>(R.id.communicator_crm_quick_reply_text)!!.text.toString()
        }
    }

    @Test
    fun `a quick reply chosen on the message panel goes into the message text and the panel slides away`() {
        val conversation = openChat()
        // With the caret placed at the end, the chosen reply is appended: "Добрый день. " plus the
        // reply gives the expected text.
        conversation.messagePanel.setText("Добрый день. ")
        conversation.messagePanel.setSelection(conversation.messagePanel.length())

        val panel = conversation.openQuickReplies()
        assertEquals(View.VISIBLE, conversation.movablePanel.visibility)
        // The root level shows the top-level reply and the folder, but not the reply nested in the
        // folder.
        assertEquals(setOf("Здравствуйте! Чем помочь?", "Доставка"), panel.rows().keys)
        panel.rows().getValue("Здравствуйте! Чем помочь?").performClick()
        // Choosing a reply hides the movable panel entirely (GONE), not just makes it invisible.
        waitFor { conversation.movablePanel.visibility == View.GONE }

        assertEquals("Добрый день. Здравствуйте! Чем помочь?", conversation.messagePanel.text.toString())
    }

    @Test
    fun `a folder opens its quick replies under its title, and a search finds replies in every folder`() {
        val conversation = openChat()
        val panel = conversation.openQuickReplies()

        // Opening a folder swaps the rows for its contents and puts the folder's text in the
        // title, without touching the message text.
        panel.rows().getValue("Доставка").performClick()
        waitFor { panel.rows().keys == setOf("Курьер уже в пути") }
        assertEquals("Доставка", panel.requireView().findViewById<TextView>(R.id.communicator_crm_quick_reply_title)!!.text.toString())
        assertTrue(conversation.messagePanel.text.isEmpty())

        panel.rows().getValue("Курьер уже в пути").performClick()
        waitFor { conversation.messagePanel.text.isNotEmpty() }
        assertEquals("Курьер уже в пути", conversation.messagePanel.text.toString())

        val again = conversation.openQuickReplies()
        // The lowercase query "чем" finds the reply that has a capital letter at that point, and
        // it finds it from inside the folder view.
        again.requireView().findViewById<EditText>(R.id.communicator_crm_quick_reply_search_input)!!.setText("чем")
        waitFor { again.rows().keys == setOf("Здравствуйте! Чем помочь?") }
    }

    @Test
    fun `the peek heights hide the list's date only at full height and end the opening at the button's height`() {
        val conversation = openChat()
        val panel = conversation.openQuickReplies()
        val date = conversation.requireView().findViewById<View>(R.id.communicator_crm_conversation_header_date)!!
        // The flag is already false once the panel has opened and its rows have shown.
        assertFalse(conversation.viewModel.quickReplyOnButtonOpening)
        assertSame(panel, conversation.scrollListener)
        assertEquals(View.VISIBLE, date.visibility)

        // At MAX the list's date becomes INVISIBLE, so it keeps its layout space, and the panel's
        // peekHeight takes the enum's value.
        conversation.changeQuickReplyPeekHeight(QuickReplyPeekHeights.MAX)
        assertEquals(View.INVISIBLE, date.visibility)
        assertEquals(QuickReplyPeekHeights.MAX.value, conversation.movablePanel.peekHeight)
        assertEquals(View.VISIBLE, panel.requireView().visibility)

        // HIDDEN makes the reply fragment's view INVISIBLE and the whole movable panel GONE.
        conversation.changeQuickReplyPeekHeight(QuickReplyPeekHeights.HIDDEN)
        assertEquals(View.INVISIBLE, panel.requireView().visibility)
        assertEquals(View.GONE, conversation.movablePanel.visibility)

        conversation.viewModel.quickReplyOnButtonOpening = true
        // Reaching INIT_ON_BUTTON while the flag is set clears the flag and shows the panel's view
        // again.
        conversation.changeQuickReplyPeekHeight(QuickReplyPeekHeights.INIT_ON_BUTTON)
        assertFalse(conversation.viewModel.quickReplyOnButtonOpening)
        assertEquals(View.VISIBLE, panel.requireView().visibility)
    }

    /**
     * Up to 300 rounds. Each one advances the main looper's clock by 20 ms and then really sleeps
     * for 50 ms to let background threads progress, so a timeout takes at least 15 s of real time.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(50)
        }
        // One final full idle and check before the assertion fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }
}
