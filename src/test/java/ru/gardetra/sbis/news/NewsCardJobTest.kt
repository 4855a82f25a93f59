package ru.gardetra.sbis.news

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.NewsActionOptions
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem
import ru.gardetra.sbis.socnet.generated.ShadowFeedControllerProxy
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/** The news card job: a news item opened from the news list shows its card, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class NewsCardJobTest {

    @Before
    fun startApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { EntryPointGuard.appInitializer.initStatus.value != InitStatus.NotInitialized }
        assertEquals(InitStatus.InitCompleted, EntryPointGuard.appInitializer.initStatus.value)
    }

    @After
    fun clearFeed() = ShadowFeedControllerProxy.reset()

    private fun saveNews(setUp: Feed.() -> Unit): Feed =
        SocnetService.instance().feedController.run { update(create().apply(setUp)) }

    @Test
    fun `a news item opened from the news list shows its card`() {
        val news = saveNews { title = "Открытие магазина" }
        val provider = NewsPlugin.api.first { it.api == NewsListFragmentProvider::class.java }.get() as NewsListFragmentProvider
        val list = provider.configNewsListFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.requireView().requireViewById<NewsListView>(R.id.news_list_view).recyclerView
        waitFor { rows.adapter!!.itemCount > 0 && rows.adapter!!.getItemViewType(0) >= 0 }
        holder(rows, 0).itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivity
        assertNotNull("the list opened nothing", started)
        assertEquals(news.eventId.toString(), started.getStringExtra("news_uuid"))
        val card = openCard(started)
        assertEquals("Открытие магазина", waitForHeader(card))
    }

    @Test
    fun `a news item that can't be read shows the loading error dialog and an empty card`() {
        val card = openCard(newsIntent(UUID.randomUUID()))

        waitFor { card.childFragmentManager.findFragmentByTag("LOADING_ERROR_DIALOG_TAG") != null }
        assertEquals(0, cardRows(card).adapter!!.itemCount)
    }

    @Test
    fun `sharing from the card's menu opens the repost wizard for the news`() {
        val news = saveNews {
            title = "Весенняя распродажа"
            actionOptions = arrayListOf(NewsActionOptions(action = ActionOnNews.SHARE, name = "Поделиться"))
            availableRepostDestinations = arrayListOf(PublicationDestinationMenuItem(name = "На мою стену"))
            repostWarning = "Репост увидят все"
        }
        val card = openCard(newsIntent(news.eventId))
        waitForHeader(card)

        val toolbar = card.requireView().requireViewById<SbisTopNavigationView>(R.id.news_toolbar)
        waitFor { (toolbar.rightBtnContainer?.childCount ?: 0) > 0 }
        toolbar.rightBtnContainer!!.find { it.hasOnClickListeners() }!!.performClick()
        // The menu holds the news's one action, "Поделиться" (its rows draw their titles themselves).
        var share: View? = null
        waitFor({ "no menu row: " + card.childFragmentManager.fragments.map { it.view?.find { v -> v is RecyclerView }?.let { list -> (list as RecyclerView).run { "$adapter ${adapter?.itemCount} rows, $childCount shown" } } } }) {
            card.childFragmentManager.fragments.forEach { (it.view?.find { v -> v is RecyclerView } as? RecyclerView)?.layOut() }
            share = card.childFragmentManager.find { it is MenuItemView }
            share != null
        }
        share!!.performClick()

        var wizard: Fragment? = null
        waitFor { wizard = card.childFragmentManager.findFragmentByTag("RepostWizardFragment"); wizard?.view != null }
        val wizardView = wizard!!.requireView()
        assertNotNull("no destination to publish to", wizardView.findText("На мою стену"))
        assertNotNull("no repost warning", wizardView.findText("Репост увидят все"))
    }

    private fun newsIntent(uuid: UUID): Intent = IntentUtils.getNewsCardIntent(
        RuntimeEnvironment.getApplication(), uuid.toString(), NewsCardTransferModel()
    )

    /** Start the news screen of [intent] as the system would and give its card. */
    @Suppress("UNCHECKED_CAST")
    private fun openCard(intent: Intent): Fragment {
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
        var card: Fragment? = null
        waitFor { card = activity.supportFragmentManager.fragments.firstOrNull(); card?.view != null }
        return card!!
    }

    private fun cardRows(card: Fragment): RecyclerView =
        card.requireView().requireViewById<SabyClientsListView>(R.id.news_list_view).recyclerView

    /** Wait for the card to show its content and give the text of its title row. */
    private fun waitForHeader(card: Fragment): String {
        val rows = cardRows(card)
        var title: String? = null
        waitFor {
            val adapter = rows.adapter!!
            title = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 1 }
                ?.let { holder(rows, it).itemView.requireViewById<TextView>(R.id.news_header_text).text.toString() }
            title != null
        }
        return title!!
    }

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /** The first view that matches [condition] in the fragments of this manager (their lists' rows included). */
    private fun FragmentManager.find(condition: (View) -> Boolean): View? =
        fragments.firstNotNullOfOrNull { it.view?.find(condition) ?: it.childFragmentManager.find(condition) }

    private fun View.findText(text: String): View? = find { it is TextView && it.text.toString() == text }

    /** Lay out a view of a window that has had no layout pass yet (a dialog's), at a phone's size. */
    private fun View.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun View.find(condition: (View) -> Boolean): View? {
        if (condition(this)) return this
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).find(condition)?.let { found -> return found } }
        return null
    }

    private fun waitFor(message: () -> String = { "timed out" }, condition: () -> Boolean) {
        for (attempt in 0 until 300) {
            // The clock moves on too, so that windows get their frames (a dialog's layout pass).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(message(), condition())
    }
}
