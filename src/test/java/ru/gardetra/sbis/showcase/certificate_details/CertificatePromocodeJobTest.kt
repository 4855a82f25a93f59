package ru.gardetra.sbis.showcase.certificate_details

import android.os.Looper
import android.view.View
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
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.PurchaseCarouselModel
import ru.evlaria.clients.common.generated.PurchaseCarouselType
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.promocode_details.R as PromocodeR
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_core.generated.EnumUseType
import ru.gardetra.sbis.certificates_saby_get.generated.CertificatesCloud
import ru.gardetra.sbis.discount_cards.generated.Promocode
import ru.gardetra.sbis.discount_cards.generated.PromocodesCloud
import ru.obnera.design.R as DesignR

/**
 * Job (issue 53): the card's promocodes widget lists the client's promocode, which opens with its code and terms; the
 * purchases tab's carousel shows the client's certificate, which opens with its balance and number.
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
    fun `the client's promocode and certificate open with their code and balance`() {
        val certificate = UUID.randomUUID()
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.PROMOCODES), cloud = { company ->
            PromocodesCloud.promocodes += Promocode(
                uuid = UUID.randomUUID(), number = "VESNA25", header = "Весенняя скидка", desc = "Скидка 25% на десерты",
                clientId = company.clientId!!, companyUuid = company.uuid, companyName = company.name
            )
            CertificatesCloud.certificates += DocumentModel(
                uuid = certificate, name = "Подарочный сертификат", number = "100200", useType = EnumUseType.MONEY,
                sum = BigDecimal(3000), balance = BigDecimal(1750), estUuid = company.uuid, estName = company.name
            )
            PurchaseCloud.carousel += PurchaseCarouselModel(certificate, "Подарочный сертификат", category = PurchaseCarouselType.CERTIFICATE)
        }))
        this.started = started
        JobStart.signIn()

        awaitUntil("the card's promocodes") { started.text("VESNA25") != null }
        started.text("VESNA25")!!.tap()
        awaitUntil("the promocode") { started.view(PromocodeR.id.promocode_details_promocode) != null }
        assertEquals(listOf("VESNA25"), started.view(PromocodeR.id.promocode_details_promocode)!!.texts())
        assertEquals(listOf("Скидка 25% на десерты"), started.view(PromocodeR.id.promocode_details_description)!!.texts())
        started.activity.onBackPressedDispatcher.onBackPressed()

        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitUntil("the carousel's certificate") { started.text("Подарочный сертификат") != null }
        started.text("Подарочный сертификат")!!.tap()
        awaitUntil("the certificate") { started.view(DesignR.id.obnera_design_certificate_card_balance) != null }
        assertEquals(listOf("1 750"), started.view(DesignR.id.obnera_design_certificate_card_balance)!!.texts())
        assertEquals(listOf("100200"), started.view(R.id.certificate_details_barcode_number)!!.texts())
    }

    /** Taps this view as a user's finger would: the nearest clickable view that holds it. */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
