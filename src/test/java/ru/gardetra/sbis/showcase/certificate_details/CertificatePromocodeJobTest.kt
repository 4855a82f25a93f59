package ru.gardetra.sbis.showcase.certificate_details

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.PurchaseCarouselModel
import ru.evlaria.clients.common.generated.PurchaseCarouselType
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.promocode_details.R as PromocodeR
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_core.generated.EnumStateActions
import ru.gardetra.sbis.certificates_core.generated.EnumUseType
import ru.gardetra.sbis.certificates_saby_get.generated.CertificatesCloud
import ru.gardetra.sbis.discount_cards.generated.CardInfo
import ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud
import ru.gardetra.sbis.discount_cards.generated.Promocode
import ru.gardetra.sbis.discount_cards.generated.PromocodesCloud
import ru.gardetra.sbis.discount_cards.generated.SalePointInfo
import ru.gardetra.sbis.showcase.loyalty_payment.R as LoyaltyR
import ru.obnera.design.R as DesignR
import ru.obnera.design.view.sum_selector.SumSelectorView

/**
 * Job: the card's promocodes widget lists the client's promocode, which opens with its code and terms; the
 * purchases tab's carousel shows the client's certificate, which opens with its balance and number; its top-up is
 * paid in part with the client's bonuses, and an unknown promocode typed there is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatePromocodeJobTest {

    private var started: Started? = null

    /** Signs out, closes the app and empties the cloud, so that a later test's sign-in reaches no screen of this one. */
    @After
    fun end() {
        JobStart.signOut()
        started?.controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        JobStart.resetCloud()
    }

    @Test
    fun `the client's promocode and certificate open, and bonuses lower the certificate's top-up`() {
        val certificate = UUID.randomUUID()
        // signed in before the card loads: its widgets load once, with the client's promocodes
        JobStart.signIn()
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.PROMOCODES), cloud = { company ->
            PromocodesCloud.promocodes += Promocode(
                uuid = UUID.randomUUID(), number = "VESNA25", header = "Весенняя скидка", desc = "Скидка 25% на десерты",
                clientId = company.clientId!!, companyUuid = company.uuid, companyName = company.name
            )
            CertificatesCloud.certificates += DocumentModel(
                uuid = certificate, name = "Подарочный сертификат", number = "100200", useType = EnumUseType.MONEY,
                sum = BigDecimal(3000), balance = BigDecimal(1750), estUuid = company.uuid, estName = company.name,
                actionFlags = hashSetOf(EnumStateActions.REPLENISH)
            )
            DiscountCardsCloud.cards += CardInfo(
                id = "card-1", number = "200000000001", name = company.name,
                salePoint = SalePointInfo(company.uuid, company.name, published = true), availableBalance = 300
            )
            PurchaseCloud.carousel += PurchaseCarouselModel(certificate, "Подарочный сертификат", category = PurchaseCarouselType.CERTIFICATE)
        }))
        this.started = started

        awaitUntil("the card's promocodes") { started.text("VESNA25") != null }
        started.text("VESNA25")!!.tap()
        awaitUntil("the promocode") { started.view(PromocodeR.id.promocode_details_promocode) != null }
        assertEquals(listOf("VESNA25"), started.view(PromocodeR.id.promocode_details_promocode)!!.texts())
        assertEquals(listOf("Скидка 25% на десерты"), started.view(PromocodeR.id.promocode_details_description)!!.texts())
        started.activity.onBackPressedDispatcher.onBackPressed()

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the carousel's certificate") { started.text("Подарочный сертификат") != null }
        started.text("Подарочный сертификат")!!.tap()
        awaitUntil("the certificate's balance of 1 750") { started.view(DesignR.id.obnera_design_certificate_card_balance)?.texts() == listOf("1 750") }
        assertEquals(listOf("100200"), started.view(R.id.certificate_details_barcode_number)!!.texts())

        started.view(R.id.certificate_details_extend_button)!!.tap()
        awaitUntil("the top-up's sum") { started.view(R.id.certificate_details_cert_sum_expand_sum) != null }
        started.view(R.id.certificate_details_cert_sum_expand_sum)!!.type("1000")
        awaitUntil("the typed sum") { (started.view(R.id.certificate_details_cert_sum_expand_sum) as? SumSelectorView)?.sum == 1000 }
        started.view(R.id.certificate_details_cert_sum_expand_done_btn)!!.tap()
        // the sum to pay in whole roubles, as shown ("1 000,00 $") at the list's end
        val sum = { started.inList(LoyaltyR.id.loyalty_payment_total_price_new_sum, top = false)?.texts()?.single()?.substringBefore(',')?.filter(Char::isDigit) }
        awaitUntil("the top-up's payment") { sum() != null }
        assertEquals("1000", sum())
        assertEquals(listOf("300"), started.inList(LoyaltyR.id.loyalty_payment_header_bonus_value, top = true)!!.texts())
        started.inList(LoyaltyR.id.loyalty_payment_apply_discount_bonus_value, top = true)!!.tap()
        awaitUntil("the sum less the bonuses") { sum() == "700" }

        awaitUntil("the promocode's field") { started.inList(LoyaltyR.id.loyalty_payment_promocode_input_text, top = true) != null }
        started.view(LoyaltyR.id.loyalty_payment_promocode_input_text)!!.type("NOPE")
        started.view(LoyaltyR.id.loyalty_payment_promocode_input_done)!!.tap()
        awaitUntil("the promocode's refusal") { started.text("Промокод NOPE не найден") != null }
        assertEquals("700", sum())
    }

    /** The loyalty payment list's view [id], scrolled to as a user would: the list's start ([top]) or end. */
    private fun Started.inList(id: Int, top: Boolean): View? {
        (view(LoyaltyR.id.loyalty_payment_list) as? RecyclerView)?.let { it.scrollToPosition(if (top) 0 else it.adapter!!.itemCount - 1) }
        shadowOf(Looper.getMainLooper()).idle()
        return view(id)
    }

    /** Types [text] into this field as a user's keyboard would. */
    private fun View.type(text: String) = views().filterIsInstance<EditText>().first { it.isShown }.setText(text)

    /** Taps this view as a user's finger would: the nearest clickable view that holds it. */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
