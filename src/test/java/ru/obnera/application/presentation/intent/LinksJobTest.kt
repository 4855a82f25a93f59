package ru.obnera.application.presentation.intent

import android.app.ActivityThread
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseItem
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.link_opener.LinkOpenerPlugin
import ru.gardetra.sbis.link_opener.di.LinkOpenerSingletonComponent
import ru.gardetra.sbis.news.NewsActivity
import ru.gardetra.sbis.showcase.codereader.presentation.view.CodeReaderFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.webviewer.SbisWebViewActivity

/** Links and the QR reader, from the start: the card's QR button opens the reader, and each code read opens its screen. */
@RunWith(RobolectricTestRunner::class)
class LinksJobTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var started: Started? = null

    /** Ends the main screen, so that later tests' events don't reach it. */
    @After
    fun end() {
        started?.controller?.pause()?.stop()?.destroy()
    }

    /**
     * The link opener: a plugin built once a process, with the application and network utils of that moment, which in a
     * run of many tests are an earlier test's. The screens it starts reach that application's instrumentation, and its
     * network utils' callback left the system's callbacks when that test ended.
     */
    private val opener get() =
        ReflectionHelpers.getField<Lazy<*>>(LinkOpenerPlugin, "component\$delegate").value as LinkOpenerSingletonComponent

    /**
     * The device is online, as the system reports a network with internet to its callbacks; the link opener's network
     * utils get the network as their callback would.
     */
    private fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, internet)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        ReflectionHelpers.callInstanceMethod<Unit>(
            opener.dependency.networkUtils, "onStateChanged", ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
    }

    /** Taps the card's QR button and hands the reader [code], as the camera's analyzer would once it decoded it. */
    private fun Started.scan(code: String) {
        view(R.id.company_details_host_scan_qr_button_id)!!.performClick()
        awaitUntil("the QR reader") { shown<CodeReaderFragment>() != null }
        val reader = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(app).barcodeScanEventContainer()
        awaitUntil("the reader's listener") { reader.listener != null }
        reader.listener!!.onBarcodeEvent(Barcode(code, BarcodeSymbology.QR_CODE))
    }

    /** The next screen that the link opener started, or null. */
    private fun openerStarted(): Intent? {
        val thread = ReflectionHelpers.getField<ActivityThread>((opener.context as Application).baseContext, "mMainThread")
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.instrumentation), "getNextStartedActivity")
    }

    /** The next screen that the link opener started, as the system receives it. */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        awaitUntil("a started screen") { intent = openerStarted(); intent != null }
        return intent!!
    }

    /** The next screen started, once it is the main activity, handed to the running one as the system would. */
    private fun Started.deliverToMain() {
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        controller.newIntent(intent)
    }

    @Test
    fun `a company link, a news link, a purchase QR, a code that is no link and an unknown link`() {
        val started = JobStart.start(BrandCompany(qrButtonEnabled = true)).also { started = it }
        online()
        while (shadowOf(app).nextStartedActivity != null || openerStarted() != null) Unit
        val other = JobStart.salePoint("Лютик", City("2", "Тверь"))
        ShadowCompanyManager.companies += other
        val sale = UUID.randomUUID()
        PurchaseCloud.sales += Purchase(
            uuid = sale, date = Date(), combinedId = "sale-1", companyUuid = started.company!!.uuid, companyName = "Ромашка",
            sum = BigDecimal(350), items = arrayListOf(PurchaseItem(UUID.randomUUID(), null, null, sale, title = "Капучино",
                quantity = 1.0, price = BigDecimal(350), totalPrice = BigDecimal(350))),
            itemNames = arrayListOf("Капучино"), order = Order(saleId = 1, uuid = sale), accountId = 5,
            isFullyDetailed = true, canShowSum = true, isCompanyPublished = true,
        )

        started.scan("не ссылка")
        awaitUntil("the scan error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.brand_scan_error) }

        started.scan("https://acmeget.example/about")
        val web = nextStarted()
        assertEquals(SbisWebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == "https://acmeget.example/about" })

        val news = UUID.randomUUID().toString()
        started.scan("https://acmeget.example/news/$news")
        val newsScreen = nextStarted()
        assertEquals(NewsActivity::class.java.name, app.packageManager.resolveActivity(newsScreen, 0)?.activityInfo?.name)
        assertEquals(news, newsScreen.getStringExtra("news_uuid"))

        started.scan("https://acmeget.example/company/${other.uuid}")
        started.deliverToMain()
        awaitUntil("the linked company's card") {
            (started.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == "Лютик"
        }

        started.scan("https://acmeget.example/purchase/$sale?account_id=5")
        started.deliverToMain()
        awaitUntil("the purchase") {
            started.shown<PurchaseDetailsFragment>()?.view?.views().orEmpty().any { it is TextView && it.isShown && it.text == "Капучино" }
        }
    }
}
