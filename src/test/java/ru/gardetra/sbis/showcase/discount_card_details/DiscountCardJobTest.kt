/*
 * Drives the brand app through Robolectric as a user would. One test joins a bonus program, shares
 * a referral link, opens the discount card and orders a certificate with a gift; a second test
 * turns a certificate's picture. Each test signs in and starts the app over a company whose cloud
 * callback seeds the fake clouds. It keeps the started app in the started field for the
 * after-step, then alternates taps with awaitUntil waits on what the screen shows. ShadowLooper
 * idles move the main looper's clock wherever a screen moves on by time, such as the order flow's
 * proceed helper.
 */
package ru.gardetra.sbis.showcase.discount_card_details

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CertificateFixedNominal
import ru.evlaria.clients.common.generated.CertificateGiftDeliverySettings
import ru.evlaria.clients.common.generated.CertificateImage
import ru.evlaria.clients.common.generated.CertificateNomenclature
import ru.evlaria.clients.common.generated.CertificateSalesCloud
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.GiftAction
import ru.evlaria.clients.common.generated.GiftNomenclature
import ru.evlaria.clients.common.generated.OrderCloud
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.discount_cards.generated.BonusProgram
import ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud
import ru.gardetra.sbis.discount_cards.generated.ReferralCloud
import ru.gardetra.sbis.discount_cards.generated.ReferralShareInfo
import ru.gardetra.obnera.gifts.R as GiftsR
import ru.gardetra.sbis.showcase.loyalty_payment.R as LoyaltyR
import ru.gardetra.sbis.showcase.orderflow.R as OrderFlowR
import ru.gardetra.sbis.showcase.payment_settings.R as PaymentR
import ru.gardetra.showcase.certificate_order.R as CertificateOrderR
import ru.gardetra.showcase.company_details_about.R as AboutR
import ru.gardetra.showcase.referral_card_details.R as ReferralR
import ru.obnera.design.R as DesignR
import ru.obnera.models.model.gifts.GiftNomenclature as GiftNomenclatureModel

/**
 * Job: the client joins the brand's bonus program from the card's banner, shares its referral link from the
 * referral card, then the card shows the bonuses and opens the discount card with its number; a certificate that the
 * card sells is ordered through the order flow, and the gift that the company offers with it goes into the order.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountCardJobTest {

    /**
     * Set as soon as a test has started the app. It stays null if a test fails before that, and
     * the after-step's null-checked calls then skip the lifecycle teardown.
     */
    private var started: Started? = null

    /** Signs out, closes the app and empties the cloud, so that a later test's sign-in reaches no screen of this one. */
    @After
    fun end() {
        JobStart.signOut()
        // Takes the activity through pause, stop and destroy in that order; with started null,
        // none of them run.
        started?.controller?.pause()?.stop()?.destroy()
        // Runs what the teardown posted to the main looper before the cloud is reset.
        shadowOf(Looper.getMainLooper()).idle()
        JobStart.resetCloud()
    }

    @Test
    fun `the client joins the bonus program, shares its link, opens the discount card and orders a certificate with a gift`() {
        // signed in before the card loads: its widgets load once
        val user = JobStart.signIn()
        // Seeds one bonus program with 150 greeting bonuses, one 2000 certificate with a single
        // fixed nominal of 2000, gift delivery settings, and one gift action offering one
        // nomenclature named Десерт дня.
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.BONUSES, CompanyWidgetType.CERTIFICATES), cloud = { company ->
            ReferralCloud.programs[company.uuid] = BonusProgram(
                company.name, maxFriendPercent = 5,
                shareInfo = ReferralShareInfo(bonusCount = 100, greetingBonusCount = 150, bonusDescription = "100 бонусов за друга")
            )
            CertificateSalesCloud.certificates += CertificateNomenclature(1, company.uuid, "Сертификат на ужин", BigDecimal(2000),
                fixedNominal = arrayListOf(CertificateFixedNominal(2, BigDecimal(2000))))
            CertificateSalesCloud.giftDeliverySettings[company.uuid] = CertificateGiftDeliverySettings()
            OrderCloud.gifts[company.uuid] = mutableListOf(GiftAction(7, false, "Подарок к заказу",
                nomenclatures = arrayListOf(GiftNomenclature(7, 70, PositionId(500), selected = false, name = "Десерт дня"))))
        }))
        // Stored before any wait, so the after-step still closes the app when a later wait fails.
        this.started = started

        awaitUntil("the bonus program's banner") { started.view(DesignR.id.obnera_design_referral_banner_view_referral_button_id) != null }
        started.view(DesignR.id.obnera_design_referral_banner_view_referral_button_id)!!.performClick()
        awaitUntil("the referral card") { started.view(ReferralR.id.referral_card_details_join_button) != null }
        // The seeded greeting bonus count of 150 must show on the referral card; the !! fails the
        // test if it doesn't.
        started.text("150")!!
        // The share link item below appears only after this join.
        started.view(ReferralR.id.referral_card_details_join_button)!!.performClick()

        awaitUntil("the referral link") { started.view(ReferralR.id.referral_card_details_content_item_share_link) != null }
        // The share link item must hold exactly one shown text; single() fails on none or several.
        val link = started.view(ReferralR.id.referral_card_details_content_item_share_link)!!.texts().single()
        // The link must end with the company's uuid and the signed-in user's id as the referee;
        // the part before that is not checked.
        assertTrue(link.endsWith("/referee?company_uuid=${started.company!!.uuid}&referee_uuid=${user.id}"))
        started.text("Поделиться")!!.performClick()
        // Robolectric records the started activity instead of launching it, and
        // nextStartedActivity takes the chooser that the share tap started.
        val chooser = shadowOf(started.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent's text must be the
        // link exactly.
        assertEquals(link, IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The share must also be reported to the cloud, which counts exactly one sent link.
        awaitUntil("the link's sending in the cloud") { ReferralCloud.sentLinks == 1 }

        started.activity.onBackPressedDispatcher.onBackPressed()
        // After the join, the card's discount card view must show the 150 greeting bonuses.
        awaitUntil("the card with the greeting bonuses") {
            started.view(AboutR.id.company_details_about_discount_card_view)?.texts()?.contains("150") == true
        }
        started.view(AboutR.id.company_details_about_discount_card_view)!!.performClick()
        // Joining created exactly one discount card in the cloud; single() fails on none or
        // several.
        val card = DiscountCardsCloud.cards.single()
        awaitUntil("the discount card") { started.text(card.formattedNumber) != null }
        // The details screen shows the same 150 bonuses, as the only text of the bonuses
        // container.
        assertEquals(listOf("150"), started.view(R.id.discount_card_details_bonuses_value_container)!!.texts())

        started.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the card's certificate for sale") { started.text("Сертификат на ужин") != null }
        started.text("Сертификат на ужин")!!.tap()
        // a money certificate is a gift at first: the client orders it for oneself
        awaitUntil("the certificate's recipients") { started.view(CertificateOrderR.id.certificate_order_recipient_segment) != null }
        // The segment's first child is tapped as the for-oneself choice.
        val recipients = started.view(CertificateOrderR.id.certificate_order_recipient_segment) as ViewGroup
        // Polled: while the gift comment field still shows, the first segment is tapped and the
        // lambda answers false, so the wait goes on. Once the field is gone, the wait ends.
        awaitUntil("for oneself") { started.view(CertificateOrderR.id.certificate_order_gift_comment) == null || recipients.getChildAt(0).performClick().let { false } }
        started.proceed("the certificate's order")
        awaitUntil("the order's agreement") { started.view(PaymentR.id.payment_settings_user_agreement_item_check_box) != null }
        // Lets a second of the main looper's clock pass before the agreement is ticked, since the
        // flow takes a step a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        started.view(PaymentR.id.payment_settings_user_agreement_item_check_box)!!.performClick()
        started.proceed("the order's payment")
        awaitUntil("the offered gift") { started.text("Десерт дня") != null }
        started.text("Десерт дня")!!.tap()
        // A second of looper time passes so the tap's effect on the gifts list can run before it
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Exactly the one seeded gift must be checked; giftsChecked reads only the list's laid-out
        // view holders.
        awaitUntil("the gift checked") { started.giftsChecked() == listOf("Десерт дня") }
        started.view(GiftsR.id.gifts_proceed_button)!!.performClick()
        // The chosen gift then shows as the payment's applied gift.
        awaitUntil("the gift in the payment") { started.view(LoyaltyR.id.loyalty_payment_apply_gift_title)?.texts() == listOf("Десерт дня") }
        // The cloud holds exactly one certificate order, and the pair's first element is the order
        // itself.
        val order = OrderCloud.certificateOrders.single().first
        // The order lists the certificate as a paid item, then the dessert as a gift.
        assertEquals(listOf("Сертификат на ужин" to false, "Десерт дня" to true), order.items.map { it.title to it.isGift })
        // compareTo ignores scale, so 2000 and 2000.00 both pass; the gift adds nothing to the
        // sum.
        assertEquals(0, BigDecimal(2000).compareTo(order.sum))
    }

    @Test
    fun `the client turns to the second picture of a certificate with one sum`() {
        JobStart.signIn()
        // Seeds only the certificates widget and one certificate with two front images and a
        // single fixed nominal.
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.CERTIFICATES), cloud = { company ->
            CertificateSalesCloud.certificates += CertificateNomenclature(1, company.uuid, "Сертификат на ужин", BigDecimal(2000),
                frontImages = arrayListOf(CertificateImage(), CertificateImage()),
                fixedNominal = arrayListOf(CertificateFixedNominal(2, BigDecimal(2000))))
            CertificateSalesCloud.giftDeliverySettings[company.uuid] = CertificateGiftDeliverySettings()
        }))
        this.started = started

        awaitUntil("the card's certificate for sale") { started.text("Сертификат на ужин") != null }
        started.text("Сертификат на ужин")!!.tap()
        // The next-picture control counts only once it is shown.
        awaitUntil("the certificate's next picture") { started.view(DesignR.id.obnera_design_certificate_card_move_next)?.isShown == true }
        // two pictures, one sum: the second picture keeps the selected sum's info
        started.view(DesignR.id.obnera_design_certificate_card_move_next)!!.performClick()
        // A second of looper time lets the picture change settle before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The order screen's recipient segment must still be there after the picture turns.
        assertTrue(started.view(CertificateOrderR.id.certificate_order_recipient_segment) != null)
    }

    /** Taps the order flow's proceed button once it shows, after a user's pause (the flow takes one step a second). */
    private fun Started.proceed(what: String) {
        // Moves the main looper's clock a second first, since the flow takes a step a second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Waits until the navigation button holds at least one child, with a missing or non-group
        // view counting as zero. The next line taps its last child as the proceed action.
        awaitUntil(what) { (view(OrderFlowR.id.order_flow_navigation_button) as? ViewGroup)?.childCount ?: 0 > 0 }
        (view(OrderFlowR.id.order_flow_navigation_button) as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
    }

    /** The gifts that the gifts panel shows checked. */
    private fun Started.giftsChecked(): List<String> = (view(GiftsR.id.gifts_fragment_list_id) as RecyclerView).let { list ->
        (0 until list.childCount).mapNotNull { ((list.getChildViewHolder(list.getChildAt(it)) as AbstractViewHolder<*>).dataModel as BaseItem<*>).data as? GiftNomenclatureModel }
    }.filter { it.selected }.map { it.name }

    /** Taps this view as a user's finger would: the nearest clickable view that holds it. */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
