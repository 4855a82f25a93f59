/*
 * Runs the purchases features of the brand app end to end through JobStart. Each test starts the
 * app, signs in and seeds PurchaseCloud, and some tests also seed ReviewCloud or CatalogCloud.
 * Each builds its purchases with purchase, then drives the screens by taps, swipes and QR scans.
 * The checks cover both the shown texts and the resulting state in the clouds. Screens update on
 * the main looper, so each test waits with awaitUntil, or with awaitShown where lists must lay out
 * again. signOut runs after every test.
 */
package ru.gardetra.brands.purchase

import android.app.AlertDialog
import android.view.View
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.scan
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.BillWidget
import ru.evlaria.clients.common.generated.BillWidgetType
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.CancellationStatus
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.OrderActionType
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseItem
import ru.evlaria.clients.common.generated.PurchaseType
import ru.evlaria.clients.common.generated.Receipt
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.reviews.generated.Author
import ru.gardetra.sbis.reviews.generated.ReviewCloud
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.reviews.generated.Company as ReviewCompany

/** Purchases, from the start: the tab lists the client's purchases newest first, one opens with its receipt and is cancelled. */
@RunWith(RobolectricTestRunner::class)
class PurchasesJobTest {

    @After
    fun signOut() {
        JobStart.signOut()
        JobStart.end()
    }

    /** The cloud's purchase of [lines] (title to price) at [company], [daysAgo] days ago, that may be cancelled. */
    private fun purchase(company: Company, daysAgo: Int, vararg lines: Pair<String, Int>): Purchase {
        // One UUID names both the purchase and its order, and each line points back to it through
        // that uuid.
        val uuid = UUID.randomUUID()
        // The date is now minus daysAgo whole days, and combinedId comes from daysAgo, so
        // purchase(c, 3) is "sale-3" with order saleId 3. Two purchases with the same daysAgo
        // would share an id. The sum adds the line prices (450 and 120 give 570). CANCEL is the
        // only action offered.
        return Purchase(
            uuid = uuid, date = Date(System.currentTimeMillis() - daysAgo * 86_400_000L), combinedId = "sale-$daysAgo",
            companyUuid = company.uuid, companyName = company.name, legalInfo = company.legalInfo,
            socialGroupUuid = company.socialGroupUuid, sum = BigDecimal(lines.sumOf { it.second }),
            items = ArrayList(lines.map { (title, price) ->
                PurchaseItem(UUID.randomUUID(), null, null, uuid, title = title, quantity = 1.0, price = BigDecimal(price), totalPrice = BigDecimal(price))
            }),
            itemNames = ArrayList(lines.map { it.first }), order = Order(saleId = daysAgo.toLong(), uuid = uuid),
            actions = arrayListOf(OrderActionType.CANCEL), isFullyDetailed = true, canShowSum = true, isCompanyPublished = true,
        )
    }

    /** Waits as [awaitUntil] does, letting the main looper's clock run a frame each time, so that changed lists lay out again. */
    private fun awaitShown(what: String, condition: () -> Boolean) = awaitUntil(what) {
        // Advancing the looper's clock by 20 ms before each check lets pending frame work run,
        // which idling at a frozen clock would not do.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        condition()
    }

    /** Taps the nearest view holding this one that takes taps, as a finger on it would. */
    private fun View.tap() {
        // Climbs the parents until one has a click listener, since the text view found by its text
        // may not be the clickable one. first throws if no ancestor takes clicks.
        generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The shown texts of the purchase details screen. */
    private fun PurchaseDetailsFragment.texts(): List<String> =
        view?.views().orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun `the tab lists the purchases, one opens with its receipt and is cancelled`() {
        val started = JobStart.start()
        JobStart.signIn()
        val company = started.company!!
        PurchaseCloud.add(purchase(company, 3, "Борщ" to 300))
        PurchaseCloud.add(purchase(company, 1, "Пельмени" to 450, "Морс" to 120))

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the two purchases") { started.text("Борщ") != null && started.text("Пельмени") != null }
        // Collects the shown text views that mention either dish, in view-tree order, which is
        // taken as on-screen order. The expected [true, false] puts the one-day-old purchase above
        // the three-day-old one.
        val shownPurchases = started.activity.window.decorView.views().filterIsInstance<TextView>()
            .filter { it.isShown && (it.text.contains("Борщ") || it.text.contains("Пельмени")) }
        assertEquals("newest first", listOf(true, false), shownPurchases.map { it.text.contains("Пельмени") })

        started.text("Пельмени")!!.tap()
        // 570 is 450 + 120, so the receipt must show both the line's price and the purchase total.
        awaitUntil("the receipt") { started.shown<PurchaseDetailsFragment>()?.texts()?.containsAll(listOf("Пельмени", "450", "570")) == true }

        // single fails if the cancel button is missing or shown twice.
        val cancel = started.shown<PurchaseDetailsFragment>()!!.view!!.views()
            .filterIsInstance<SbisButton>().single { it.isShown && it.model.title?.text == "Отменить заказ" }
        cancel.performClick()
        awaitUntil("the cancel question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The answer must be a new dialog with the success title. The identity check keeps the
        // still-latest question dialog from passing.
        awaitUntil("the cancel answer") {
            val answer = ShadowDialog.getLatestDialog() as AlertDialog
            answer !== question && answer.isShowing && shadowOf(answer).title == "Заказ отменён"
        }
        // Only sale-1, the opened one-day purchase, is cancelled in the cloud; sale-3 keeps a null
        // status.
        assertEquals(CancellationStatus.SUCCESS, PurchaseCloud.find("sale-1")!!.cancellationStatus)
        assertTrue("the other purchase stands", PurchaseCloud.find("sale-3")!!.cancellationStatus == null)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun `the details' side blocks answer from the cloud, empty where it holds nothing`() {
        val started = JobStart.start()
        JobStart.signIn()
        val company = started.company!!
        // One review of this same company is seeded, so only the REVIEWS block has anything to
        // show.
        ReviewCloud.reviews += ReviewDto(
            uuid = UUID.randomUUID(), date = Date(), author = Author(name = "Анна"),
            company = ReviewCompany(groupUuid = company.socialGroupUuid, uuid = company.uuid, name = company.name),
            text = "Очень вкусно", rating = 5,
        )
        val widgets = listOf(BillWidgetType.ADVERTISING, BillWidgetType.CERTIFICATES, BillWidgetType.PROMOCODES, BillWidgetType.BONUSES, BillWidgetType.REVIEWS)
        // Every block is titled with the word followed by its type name, such as the REVIEWS one,
        // so the assertions can tell blocks apart by title.
        PurchaseCloud.add(purchase(company, 1, "Пельмени" to 450).apply { billConfig = ArrayList(widgets.map { BillWidget(it, "Блок $it") }) })

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the purchase") { started.text("Пельмени") != null }
        started.text("Пельмени")!!.tap()
        // awaitShown is used because the review block fills in after the receipt and must be laid
        // out before its texts count as shown.
        awaitShown("the company's review") { started.shown<PurchaseDetailsFragment>()?.texts()?.containsAll(listOf("Блок REVIEWS", "Очень вкусно")) == true }
        val texts = started.shown<PurchaseDetailsFragment>()!!.texts()
        assertTrue("the receipt stands: $texts", texts.containsAll(listOf("Пельмени", "450")))
        // Every other block's title must be absent, since the cloud holds nothing for them.
        assertTrue("no empty block: $texts", texts.none { it.startsWith("Блок") && it != "Блок REVIEWS" })
    }

    @Test
    fun `a purchase swiped away is deleted from the cloud and leaves the list`() {
        val started = JobStart.start()
        JobStart.signIn()
        val company = started.company!!
        PurchaseCloud.add(purchase(company, 3, "Борщ" to 300))
        // Only the one-day purchase is marked deletable, and it is the row that gets swiped.
        PurchaseCloud.add(purchase(company, 1, "Пельмени" to 450).copy(canBeDeleted = true))

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the two purchases") { started.text("Борщ") != null && started.text("Пельмени") != null }
        // The swipe goes to the nearest SwipeableLayout above the dish's text, which holds that
        // row's content and actions.
        val row = generateSequence(started.text("Пельмени") as View) { it.parent as? View }.filterIsInstance<SwipeableLayout>().first()
        row.swipeLeft()
        // The delete action is found inside the swiped row by the design library's swipe-delete
        // string; single fails if the row shows none or several.
        row.views().filterIsInstance<TextView>().single { it.text == started.activity.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete) }.performClick()

        awaitUntil("the list without it") { started.text("Пельмени") == null }
        assertTrue("the other purchase stays", started.text("Борщ") != null)
        // The cloud must keep only sale-3, so the deletion reached the cloud and not just the
        // list.
        assertEquals(listOf("sale-3"), PurchaseCloud.purchases.map { it.combinedId })
    }

    /** The shown button of the purchase details screen titled [title], if any. */
    private fun PurchaseDetailsFragment.button(title: String): SbisButton? =
        view?.views()?.filterIsInstance<SbisButton>()?.firstOrNull { it.isShown && it.model.title?.text == title }

    @Test
    fun `repeating a purchase puts its lines into the company's cart and opens the order`() {
        // The company offers delivery, and its catalog holds both dishes with ids 1 and 2, which
        // the repeated lines must match.
        val started = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).items += listOf(CatalogCloud.Item(1, "Пельмени", 450.0), CatalogCloud.Item(2, "Морс", 120.0))
        }))
        JobStart.signIn()
        val bought = purchase(started.company!!, 1, "Пельмени" to 450, "Морс" to 120)
        // The purchase becomes a delivery whose only action is CAN_REPEAT. Its lines get
        // nomenclatureId 1 and 2 from their index, which ties them to the catalog items.
        PurchaseCloud.add(bought.copy(type = PurchaseType.FOOD_DELIVERY, actions = arrayListOf(OrderActionType.CAN_REPEAT),
            items = ArrayList(bought.items.mapIndexed { i, line -> line.copy(nomenclatureId = i + 1L) })))

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the purchase") { started.text("Пельмени") != null }
        started.text("Пельмени")!!.tap()
        awaitUntil("the repeat button") { started.shown<PurchaseDetailsFragment>()?.button("Повторить заказ") != null }
        // Lets main-looper work due within the next second run before the click.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        started.shown<PurchaseDetailsFragment>()!!.button("Повторить заказ")!!.performClick()

        awaitUntil("the order flow") { started.shown<OrderFlowFragment>()?.isVisible == true }
        val cart = CartCloud.cart(started.company!!.uuid, OrderFlowType.FOOD_DELIVERY)!!
        // Each line lands once in the delivery cart, catalog ids 1 and 2 with quantity 1.0 each,
        // in the purchase's line order.
        assertEquals(listOf(1L to 1.0, 2L to 1.0), cart.lines.map { it.positionId.catalogId to it.quantity })
    }

    @Test
    fun `a receipt's QR adds its sale to the purchases, one the cloud can't find shows the error`() {
        JobStart.signIn() // before the start: the link's handler reads the sign-in as it starts
        val started = JobStart.start(BrandCompany(qrButtonEnabled = true))
        JobStart.online()
        // The receipt goes into the cloud's sales rather than its purchases, so it joins the
        // purchases only after a scan finds it.
        PurchaseCloud.sales += purchase(started.company!!, 2, "Шашлык" to 800)
            .copy(receipts = arrayListOf(Receipt(fiscalDriveNumber = "9282440300669857", fiscalDoc = 25151, fiscalSign = 1186123459)))

        // The toast count is taken before scanning, so the final check counts only this test's
        // toasts.
        val toasts = ShadowToast.shownToastCount()
        // This scan differs from the second one only in its fp value, and only the second scan's
        // fp equals the stored receipt's fiscalSign. So this one finds no sale and shows the
        // error.
        started.scan("t=20261215T1200&s=800.00&fn=9282440300669857&i=25151&fp=1&n=1")
        awaitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Чек не найден" }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        started.tapTab(NavigationTab.COMPANY_ABOUT)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        started.scan("t=20261215T1200&s=800.00&fn=9282440300669857&i=25151&fp=1186123459&n=1")
        awaitUntil("the added purchase") { started.text("Шашлык") != null && ShadowToast.getTextOfLatestToast()?.startsWith("Чек от") == true }
        // Exactly one purchase exists afterwards, so the failed scan added nothing.
        assertEquals(listOf("sale-2"), PurchaseCloud.purchases.map { it.combinedId })
        // Two new toasts are expected: the not-found error and the success.
        assertEquals("the error and one success", toasts + 2, ShadowToast.shownToastCount())
    }

    /** Drags this row's content from its right edge to its left, as a finger swipe would. */
    private fun View.swipeLeft() {
        // The drag runs along the row's vertical middle.
        val y = height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun event(action: Int, x: Float, at: Long) = android.view.MotionEvent.obtain(start, start + at, action, x, y, 0)
        dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, width - 5f, 0))
        (1..10).forEach { dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, width - 5f - it * width / 10f, it * 10L)) }
        dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, 5f, 110))
        // Half a second of looper time lets work started by the release finish before the caller
        // looks for the row's actions.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
    }
}
