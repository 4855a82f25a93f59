/*
 * Drives the app in Robolectric through two back-navigation journeys and checks where each back
 * press lands. Each test builds a company with JobStart.start from a BrandCompany whose details or
 * cloud lambdas seed the fake catalog or consultations. It then opens a tab with tapTab and polls
 * with awaitUntil until the expected fragment and rows appear, and only then presses back. The
 * private helpers read the screen: back sends a key pair and drains the main looper, list finds
 * the menu's RecyclerView, and rows turns each bound view holder's model into a name. end runs
 * after every test.
 */
package ru.obnera.application

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel
import ru.gardetra.sbis.catalog.multitenancy.generated.NavigationConfigModel
import ru.gardetra.sbis.catalog.multitenancy.generated.NavigationSchemeType
import ru.gardetra.sbis.catalog.multitenancy.generated.TileConfigModel
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.crm.conversation.R as ConversationR
import ru.gardetra.sbis.communicator_support_channel_list.R as ChatsR
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.obnera.chips_menu.R as MenuR
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem

/** Job: the system back goes back through the app's own screens (a folder to its parent, a consultation to the chats), then leaves. */
@RunWith(RobolectricTestRunner::class)
class BackJobTest {

    /** Signs out and closes the app, so that no screen of this test reaches the next one. */
    @After
    fun end() {
        // Sign-out comes before the app is ended, so the sign-in made by the consultation test
        // does not carry into the next test.
        JobStart.signOut()
        JobStart.end()
    }

    /** Presses the system back, as the device's back key does. */
    private fun Started.back() {
        // Android acts on back when the key comes up after a tracked down, so both events are
        // sent, down first.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Idling the main looper runs the fragment transactions and callbacks queued by the press
        // before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The names of the rows that a menu screen's list shows (folders and items). */
    private fun ChipsMenuFragment.rows(): List<String> =
        list().let { list ->
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as AbstractViewHolder<*>).dataModel }
                .map { (it as? ChipsMenuFolderItem)?.name ?: (it as ChipsMenuPriceItem).name }
        }

    /**
     * Takes the first RecyclerView that views() yields under chips_menu_list_view; the !! fails
     * the test at once if the fragment's view lacks that id.
     */
    private fun ChipsMenuFragment.list(): RecyclerView =
        requireView().findViewById<View>(MenuR.id.chips_menu_list_view)!!.views().filterIsInstance<RecyclerView>().first()

    /**
     * One folder, Супы, holds Борщ, and Хлеб sits at the root, so the root list is expected as
     * [Супы, Хлеб] and the folder as [Борщ].
     */
    @Test
    fun `back from an open folder shows the root list, and back from the root leaves the app`() {
        // A fresh folder id ties Борщ to Супы; Хлеб gets no folder and so stays at the root.
        val soups = UUID.randomUUID()
        val app = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).apply {
                displayConfig = DisplayConfigModel(tile = TileConfigModel(navigation = NavigationConfigModel(scheme = NavigationSchemeType.SHOWCASE_NAVIGATION)))
                folders += CatalogCloud.Folder(soups, "Супы")
                items += CatalogCloud.Item(1, "Борщ", 250.0, soups)
                items += CatalogCloud.Item(2, "Хлеб", 20.0)
            }
        }))
        app.tapTab(NavigationTab.ORDER_MENU)
        // Polling is needed because the list fills later; rows() reads only the children the
        // RecyclerView has laid out.
        awaitUntil("the root list") { app.shown<ChipsMenuFragment>()?.rows() == listOf("Супы", "Хлеб") }
        // The root instance is kept so later checks can tell a new folder screen from the same
        // root coming back.
        val root = app.shown<ChipsMenuFragment>()!!
        // Child 0 is the Супы folder row, by the root order checked just above.
        root.list().getChildAt(0).performClick()
        // The folder opens as another ChipsMenuFragment; the !== root check stops the root itself
        // from passing the test.
        awaitUntil("the folder's items") { app.shown<ChipsMenuFragment>().let { it !== root && it?.rows() == listOf("Борщ") } }

        app.back()
        // Identity with root shows back popped the folder screen instead of building a fresh root
        // list.
        awaitUntil("the root list again") { app.shown<ChipsMenuFragment>() === root && root.rows() == listOf("Супы", "Хлеб") }
        // After the first back the activity must still run; only the second back, from the root,
        // finishes it.
        assertTrue(!app.activity.isFinishing)
        app.back()
        assertTrue(app.activity.isFinishing)
    }

    /**
     * Two consultations are seeded in the shadow service, both tied to the company's
     * socialGroupUuid. One is left with the system back and the other with the title bar's back
     * button.
     */
    @Test
    fun `back from an opened consultation (the system's or its title bar's) shows the chats list with both consultations, and back from the list leaves the app`() {
        // The sign-in comes before start, so the app starts with an account; end() signs out
        // afterwards.
        JobStart.signIn()
        val app = JobStart.start(BrandCompany(
            navigationModules = listOf(CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.CHATS, CompanyNavigationModuleType.PROFILE),
            details = { hasChat = true },
            cloud = { company ->
                listOf("Доставка", "Бронь столика").forEach {
                    // A random id per title keys the shadow map, so the two consultations never
                    // collide.
                    val id = UUID.randomUUID()
                    ShadowConsultationServiceProxy.consultations[id] = ConsultationConversationData(id = id, title = it, sourceId = company.socialGroupUuid)
                }
            }
        ))
        // Collects the texts of the chat-name views and sorts them, so the check ignores list
        // order; a missing list yields an empty list rather than a failure.
        fun chats() = (app.view(ChatsR.id.communicator_support_channel_list) as? ViewGroup)?.views().orEmpty()
            .filter { it.id == ChatsR.id.communicator_support_channel_list_chat_name }.map { (it as TextView).text.toString() }.sorted()
        app.tapTab(NavigationTab.CHAT)
        // Sorted, Бронь столика comes before Доставка, as Б precedes Д.
        awaitUntil("the chats list") { chats() == listOf("Бронь столика", "Доставка") }
        fun open(chat: String) {
            // The title TextView need not be the clickable one. The walk goes up from it, the text
            // view first, to the first ancestor with a click listener. If none has one, the
            // sequence ends at a non-View parent and first() throws.
            app.text(chat)!!.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
            // Opening counts as done only when the conversation fragment is shown and its message
            // panel exists.
            awaitUntil("the consultation $chat") { app.shown<CRMConversationFragment>() != null && app.view(ConversationR.id.communicator_crm_conversation_message_panel) != null }
        }
        open("Доставка")
        app.back()
        // Back must remove the conversation and still list both consultations.
        awaitUntil("the chats list again") { app.shown<CRMConversationFragment>() == null && chats() == listOf("Бронь столика", "Доставка") }

        open("Бронь столика")
        // The title bar's back button is the second way out and must give the same result as the
        // system back.
        app.view(ConversationR.id.communicator_crm_conversation_toolbar_back)!!.performClick()
        awaitUntil("the chats list from the title bar's back") { app.shown<CRMConversationFragment>() == null && chats() == listOf("Бронь столика", "Доставка") }
        // Two consultations closed and the app still runs; the next system back, from the chats
        // list, finishes the activity.
        assertTrue(!app.activity.isFinishing)
        app.back()
        assertTrue(app.activity.isFinishing)
    }
}
