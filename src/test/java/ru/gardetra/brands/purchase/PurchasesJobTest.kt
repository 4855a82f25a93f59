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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CancellationStatus
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.OrderActionType
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseItem
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment

/** Purchases, from the start: the tab lists the client's purchases newest first, one opens with its receipt and is cancelled. */
@RunWith(RobolectricTestRunner::class)
class PurchasesJobTest {

    @After
    fun signOut() = JobStart.signOut()

    /** The cloud's purchase of [lines] (title to price) at [company], [daysAgo] days ago, that may be cancelled. */
    private fun purchase(company: Company, daysAgo: Int, vararg lines: Pair<String, Int>): Purchase {
        val uuid = UUID.randomUUID()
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

    /** Taps the nearest view holding this one that takes taps, as a finger on it would. */
    private fun View.tap() {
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
        val shownPurchases = started.activity.window.decorView.views().filterIsInstance<TextView>()
            .filter { it.isShown && (it.text.contains("Борщ") || it.text.contains("Пельмени")) }
        assertEquals("newest first", listOf(true, false), shownPurchases.map { it.text.contains("Пельмени") })

        started.text("Пельмени")!!.tap()
        awaitUntil("the receipt") { started.shown<PurchaseDetailsFragment>()?.texts()?.containsAll(listOf("Пельмени", "450", "570")) == true }

        val cancel = started.shown<PurchaseDetailsFragment>()!!.view!!.views()
            .filterIsInstance<SbisButton>().single { it.isShown && it.model.title?.text == "Отменить заказ" }
        cancel.performClick()
        awaitUntil("the cancel question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitUntil("the cancel answer") {
            val answer = ShadowDialog.getLatestDialog() as AlertDialog
            answer !== question && answer.isShowing && shadowOf(answer).title == "Заказ отменён"
        }
        assertEquals(CancellationStatus.SUCCESS, PurchaseCloud.find("sale-1")!!.cancellationStatus)
        assertTrue("the other purchase stands", PurchaseCloud.find("sale-3")!!.cancellationStatus == null)
    }
}
