/*
 * Drives the app in Robolectric from its start through the news screens and checks what a user
 * would see. Each test seeds news through saveNews inside the brand's cloud lambda. It then starts
 * the main activity through start, sometimes with a link intent, and polls with awaitUntil until
 * the expected views appear before asserting. Every activity a test starts goes into activities,
 * which end tears down before resetting the cloud. The private helpers read the list's titles,
 * launch the activity that a click started, and open the card's menu to find one of its items.
 */
package ru.gardetra.sbis.news

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.link_opener.data.InnerLinkPreview
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment
import ru.gardetra.sbis.news.ui.wallnews.WallNewsListFragment
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.ButtonConfig
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.NewsActionOptions
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/** The news job from the app's start: the company card's news widget, the company's news list and a news card. */
@RunWith(RobolectricTestRunner::class)
class NewsCardJobTest {

    /** The activities that the test started: they are ended with it, so that later tests' events don't reach them. */
    private val activities = mutableListOf<ActivityController<*>>()

    @After
    fun end() {
        // Each controller is driven through pause, stop and destroy in lifecycle order.
        // runCatching keeps one failing teardown, for example of an activity that has already
        // finished, from skipping the remaining activities and the cloud reset below.
        activities.forEach { runCatching { it.pause().stop().destroy() } }
        // Runs only after every started activity is ended, so none of them is still running when
        // the shared cloud state is reset for the next test.
        JobStart.resetCloud()
    }

    /**
     * Creates a feed item, sets its channel and its time from epoch milliseconds, then runs setUp
     * and stores the result with update; run returns what update gives back. Because setUp runs
     * last, it can still override the channel or the time.
     */
    private fun saveNews(channel: UUID, time: Long, setUp: Feed.() -> Unit): Feed =
        SocnetService.instance().feedController.run { update(create().apply { this.channel = channel; dateTime = Date(time); setUp() }) }

    @Test
    fun `the card's news widget shows the company's news, its headline the list, a news item its card`() {
        // lateinit because the item is only assigned inside the cloud lambda while start runs; its
        // eventId is needed later to check the read flag in the cloud.
        lateinit var sale: Feed
        // The brand has a single NEWS widget, and configDetails sets its heading, which later
        // serves as the link to the list. Two news items go to the company's social group at 1 000
        // and 2 000 ms, and a third goes to a random channel, which the widget must not show.
        val started = start(BrandCompany(
            widgets = listOf(CompanyWidgetType.NEWS),
            configDetails = { widgets.single().heading = "Новости" },
            cloud = { company ->
                saveNews(company.socialGroupUuid, 1_000) { title = "Открытие магазина" }
                sale = saveNews(company.socialGroupUuid, 2_000) {
                    // This item carries everything the card is checked for: marked-up text, the
                    // two menu actions and one repost destination.
                    title = "Весенняя распродажа"
                    // Nested markup: a paragraph holding plain text followed by a strong element.
                    // The card is expected to render it as one text whose bold StyleSpan covers
                    // exactly "50%".
                    textJson = """[["p","Скидки до ",["strong","50%"]]]"""
                    actionOptions = arrayListOf(
                        NewsActionOptions(action = ActionOnNews.MARK_READ, name = "Прочитано"),
                        NewsActionOptions(action = ActionOnNews.SHARE, name = "Поделиться")
                    )
                    // The wizard opened by the share action is expected to list this destination.
                    availableRepostDestinations = arrayListOf(PublicationDestinationMenuItem(name = "На мою стену"))
                }
                saveNews(UUID.randomUUID(), 3_000) { title = "Новость другой компании" }
            }
        ))

        // Both of the company's items must be on screen before the negative check below, so that
        // the absence it checks is not just a widget that has not loaded yet.
        awaitUntil("the news widget's news") { started.text("Весенняя распродажа") != null && started.text("Открытие магазина") != null }
        assertNull(started.text("Новость другой компании"))

        // Clicking the widget's heading opens the company's news list.
        started.text("Новости")!!.performClick()
        lateinit var rows: RecyclerView
        awaitUntil("the company's news list") {
            // Looked up again on each poll, because the list fragment and its RecyclerView may not
            // exist yet on earlier polls.
            rows = started.shown<WallNewsListFragment>()!!.requireView().views().filterIsInstance<RecyclerView>().first()
            titles(rows).size == 2
        }
        // Newest first: the item stored at 2 000 ms comes before the one stored at 1 000 ms.
        assertEquals(listOf("Весенняя распродажа", "Открытие магазина"), titles(rows))
        // The window may hold several top navigation views; exactly one of them must be visible.
        val header = started.activity.window.decorView.views().filterIsInstance<SbisTopNavigationView>().single { it.isShown }
        // ushr 24 takes the alpha byte of the ARGB text colour, so a fully transparent title fails
        // the check. For example, 0x00FFFFFF ushr 24 is 0, while 0xFF000000 ushr 24 is 255.
        assertNotEquals("the list's title is seen", 0, header.views().filterIsInstance<TextView>().single { it.isShown && it.text.toString() == "Новости" }.currentTextColor ushr 24)

        // Picks the row view that contains this title and has a click listener, rather than the
        // title TextView, which is also found while walking the views.
        rows.views().first { it.findViewById<TextView>(R.id.news_list_item_title)?.text?.toString() == "Весенняя распродажа" && it.hasOnClickListeners() }
            .performClick()
        // The click starts a separate activity. Robolectric only records it in the shadow, so
        // openCard has to launch it.
        val card = openCard(shadowOf(started.activity).nextStartedActivity)
        awaitUntil("the card's text") { card.requireView().text("Скидки до 50%") != null }
        // The span search runs over the whole text; exactly one bold span must exist, and its
        // range must cover "50%".
        val text = card.requireView().text("Скидки до 50%")!!.text as Spanned
        assertEquals("50%", text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
            .let { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        assertNotNull(card.requireView().text("Весенняя распродажа"))

        menuItem(card, "Прочитано").performClick()
        // The read state is checked in the cloud, by reading the stored item back by its eventId,
        // not in the UI.
        awaitUntil("the news read in the cloud") { SocnetService.instance().feedController.read(sale.eventId)!!.flags.isRead }

        menuItem(card, "Поделиться").performClick()
        // The wizard is a child fragment of the card with this tag; the wait lasts until its view
        // lists the destination set up above.
        awaitUntil("the repost wizard") { card.childFragmentManager.findFragmentByTag("RepostWizardFragment")?.view?.text("На мою стену") != null }
    }

    @Test
    fun `a news link to an unknown news shows the card's loading error`() {
        // The typed link as the app's link opener hands it to the main activity (the main plugin's handler of news links).
        val link = InnerLinkPreview(docType = DocType.SABYGET_NEWS, parameters = mapOf("news_uuid" to UUID.randomUUID().toString()), isSabylink = true)
        // The default brand stores no news, so the link's random uuid matches nothing and the card
        // cannot load.
        val started = start(intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("INTENT_PARAMS", link))

        awaitUntil("the card's loading error") {
            // The error dialog is a child fragment of the host fragment with this tag.
            started.shown<NewsCardHostFragment>()!!.childFragmentManager.findFragmentByTag("LOADING_ERROR_DIALOG_TAG") != null
        }
    }

    @Test
    fun `a repost's card shows the news' button once`() {
        val eventId = UUID.randomUUID()
        // The link carries the same eventId as the stored repost, so it opens exactly that item.
        val link = InnerLinkPreview(docType = DocType.SABYGET_NEWS, parameters = mapOf("news_uuid" to eventId.toString()), isSabylink = true)
        val started = start(BrandCompany(cloud = { company ->
            saveNews(company.socialGroupUuid, 1_000) {
                this.eventId = eventId
                // Stored as a repost; the check below counts its button as it appears on the card.
                mainEventType = FeedEventType.REPOST
                title = "Мастер-класс"
                buttonConfig = ButtonConfig(caption = "Записаться", url = "https://example.com/signup")
            }
        }), Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("INTENT_PARAMS", link))

        lateinit var card: View
        awaitUntil("the repost and its button in the card") {
            // Returns false from the poll until the host fragment is shown and has a view.
            card = started.shown<NewsCardHostFragment>()?.view ?: return@awaitUntil false
            card.text("Мастер-класс") != null && card.views().any { it.id == R.id.news_webview_button && it.isShown }
        }
        // Counted again after the wait: exactly one visible view with the button id must exist, as
        // the test's name requires.
        assertEquals(1, card.views().count { it.id == R.id.news_webview_button && it.isShown })
    }

    private fun start(brand: BrandCompany = BrandCompany(), intent: Intent? = null): Started =
        JobStart.start(brand, intent).also { activities += it.controller }

    /** The news titles that the list shows, in order. */
    private fun titles(rows: RecyclerView): List<String> =
        rows.views().mapNotNull { (it as? TextView)?.takeIf { v -> v.id == R.id.news_list_item_title && v.isShown }?.text?.toString() }

    /** Starts the news screen of [intent] as the system would and gives its card. */
    @Suppress("UNCHECKED_CAST")
    private fun openCard(intent: Intent): Fragment {
        // The intent must name an explicit component, or the !! throws; the activity class is
        // loaded from that name.
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup takes the activity through its start-up lifecycle. Adding the activity to
        // activities lets end tear it down with the others.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().also { activities += it }.get() as FragmentActivity
        var card: Fragment? = null
        // The activity's first fragment is taken as the card once it has a view; card is
        // reassigned on each poll until then.
        awaitUntil("the news card") { card = activity.supportFragmentManager.fragments.firstOrNull(); card?.view != null }
        return card!!
    }

    /** Opens the card's menu and gives its item titled [title]. */
    private fun menuItem(card: Fragment, title: String): View {
        val toolbar = card.requireView().requireViewById<SbisTopNavigationView>(R.id.news_toolbar)
        // The menu button is recognised only as a clickable view in the right button container.
        // The wait lasts until one exists, and the next line clicks the first one.
        awaitUntil("the card's menu button") { toolbar.rightBtnContainer!!.views().any { it.hasOnClickListeners() } }
        toolbar.rightBtnContainer!!.views().first { it.hasOnClickListeners() }.performClick()
        var item: View? = null
        awaitUntil("the menu item $title") {
            // allFragments is applied to the card's child fragments, and each resulting fragment's
            // view is searched; the first fragment holding a matching item wins.
            item = card.childFragmentManager.fragments.allFragments().firstNotNullOfOrNull { fragment ->
                // The menu's window has no layout pass of its own: its rows are laid out at a phone's size.
                fragment.view?.views()?.filterIsInstance<RecyclerView>()?.forEach { it.layOut() }
                // The item is the first MenuItemView with the title among its texts.
                fragment.view?.views()?.firstOrNull { it is MenuItemView && title in it.texts() }
            }
            item != null
        }
        return item!!
    }

    private fun View.layOut() {
        // Both measure specs are EXACTLY, so the view is forced to 1080 by 1920 pixels before
        // layout places it at the origin at that size.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Matches by substring: the first visible TextView whose text contains the given text. This
     * lets the card's markup text be found even when the view holds more than the searched part.
     */
    private fun View.text(text: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
}
