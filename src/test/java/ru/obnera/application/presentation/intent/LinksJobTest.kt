/*
 * Checks how the app routes links that arrive through the QR reader or a view intent. Each test
 * starts the app with a company whose card has the QR button, calls online(), seeds the fake
 * clouds and hands strings to scan. Links that open another activity are checked through
 * nextStarted, the intent the app launched. Links handled inside the app are followed by
 * deliverToMain and an awaitUntil that polls for the screen. The started field holds the running
 * screen so end can close it after each test.
 */
package ru.obnera.application.presentation.intent

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.deliverToMain
import ru.evlaria.clients.brand.application.JobStart.nextStarted
import ru.evlaria.clients.brand.application.JobStart.online
import ru.evlaria.clients.brand.application.JobStart.scan
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseItem
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.news.NewsActivity
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.webviewer.SbisWebViewActivity

/** Links and the QR reader, from the start: the card's QR button opens the reader, and each code read opens its screen. */
@RunWith(RobolectricTestRunner::class)
class LinksJobTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by each test through also; while it stays null, end does nothing.
     */
    private var started: Started? = null

    /** Ends the main screen, so that later tests' events don't reach it. */
    @After
    fun end() {
        // Steps go in order pause, stop, destroy, as when an activity leaves the screen.
        started?.controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun `a company link, a news link, a purchase QR, a code that is no link and an unknown link`() {
        // also stores the result in the field at once, so teardown finds it even if a later
        // assertion fails.
        val started = JobStart.start(BrandCompany(qrButtonEnabled = true)).also { started = it }
        online()
        // A second sale point, Лютик in Тверь, is registered with the shadow company manager so
        // the company link below resolves to a known company.
        val other = JobStart.salePoint("Лютик", City("2", "Тверь"))
        ShadowCompanyManager.companies += other
        // The purchase's uuid goes into the QR link below. Its accountId 5 matches the link's
        // account_id=5, and its one item, Капучино, is what the purchase screen must show.
        val sale = UUID.randomUUID()
        PurchaseCloud.sales += Purchase(
            uuid = sale, date = Date(), combinedId = "sale-1", companyUuid = started.company!!.uuid, companyName = "Ромашка",
            sum = BigDecimal(350), items = arrayListOf(PurchaseItem(UUID.randomUUID(), null, null, sale, title = "Капучино",
                quantity = 1.0, price = BigDecimal(350), totalPrice = BigDecimal(350))),
            itemNames = arrayListOf("Капучино"), order = Order(saleId = 1, uuid = sale), accountId = 5,
            isFullyDetailed = true, canShowSum = true, isCompanyPublished = true,
        )

        // A string that is not a link must give the brand_scan_error toast instead of a screen.
        started.scan("не ссылка")
        awaitUntil("the scan error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.brand_scan_error) }

        // A path the app does not handle opens in SbisWebViewActivity.
        started.scan("https://acmeget.example/about")
        val web = nextStarted()
        assertEquals(SbisWebViewActivity::class.java.name, web.component?.className)
        // No extra key is fixed here, so every extra is searched for the exact URL.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == "https://acmeget.example/about" })

        val news = UUID.randomUUID().toString()
        started.scan("https://acmeget.example/news/$news")
        val newsScreen = nextStarted()
        // The intent is resolved through the package manager, so it matches whether or not it
        // names its class directly.
        assertEquals(NewsActivity::class.java.name, app.packageManager.resolveActivity(newsScreen, 0)?.activityInfo?.name)
        // The id from the link's path must reach the news screen unchanged as the news_uuid extra.
        assertEquals(news, newsScreen.getStringExtra("news_uuid"))

        // A company link stays in the app: the card's toolbar must show the linked company's name,
        // Лютик.
        started.scan("https://acmeget.example/company/${other.uuid}")
        // Each in-app link is followed by deliverToMain before the screen is polled.
        started.deliverToMain()
        awaitUntil("the linked company's card") {
            (started.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == "Лютик"
        }

        started.scan("https://acmeget.example/purchase/$sale?account_id=5")
        started.deliverToMain()
        awaitUntil("the purchase") {
            // Only a shown TextView reading Капучино counts, so a hidden view does not pass.
            started.shown<PurchaseDetailsFragment>()?.view?.views().orEmpty().any { it is TextView && it.isShown && it.text == "Капучино" }
        }
    }

    /**
     * One item link is sent twice: first as an ACTION_VIEW intent to the running activity, then by
     * QR. Both times it must open the item's card.
     */
    @Test
    fun `an item's link, handed to the main activity and scanned, opens the item's card`() {
        val started = JobStart.start(BrandCompany(qrButtonEnabled = true, details = {
            alias = "romashka"
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).apply { alias = "romashka"; items += CatalogCloud.Item(1, "Борщ", 250.0) }
        })).also { started = it }
        online()
        // single() holds only while the seeded catalog is the one catalog and has one item; the
        // link is built from that item's uuid.
        val item = CatalogCloud.catalogs.values.single().items.single()
        // The link carries the item's uuid in its path, the alias romashka and price item id 1,
        // all matching the seeded company and item.
        val link = "https://acmeget.example/nomenclature/${item.uuid}?company_alias=romashka&price_item_id=1&price_list_type_delivery"
        // A card counts only when it is visible and shows both Борщ and a text whose digits alone
        // read 250. Filtering to digits ignores the currency mark and spacing.
        fun Started.card() = activity.supportFragmentManager.fragments.allFragments().filterIsInstance<CatalogItemDetailsFragment>()
            .firstOrNull { card -> card.isVisible && card.view?.views().orEmpty().let { views ->
                views.any { it is TextView && it.isShown && it.text.toString() == "Борщ" } &&
                    views.any { it is TextView && it.isShown && it.text.toString().filter(Char::isDigit) == "250" } } }

        // newIntent passes the link to the activity that is already running rather than starting
        // another.
        started.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        started.deliverToMain()
        awaitUntil("the item's card from the intent") { started.card() != null }
        // Kept so the card opened by the QR can be told apart from this one.
        val fromIntent = started.card()

        started.scan(link)
        started.deliverToMain()
        // The QR must open a new card; !== fromIntent rejects the card already on screen.
        awaitUntil("the item's card from the QR") { started.card().let { it != null && it !== fromIntent } }
    }
}
