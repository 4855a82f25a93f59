package ru.gardetra.sbis.showcase.discount_card_details

import android.content.Intent
import android.os.Looper
import androidx.core.content.IntentCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.gardetra.sbis.discount_cards.generated.BonusProgram
import ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud
import ru.gardetra.sbis.discount_cards.generated.ReferralCloud
import ru.gardetra.sbis.discount_cards.generated.ReferralShareInfo
import ru.gardetra.showcase.company_details_about.R as AboutR
import ru.gardetra.showcase.referral_card_details.R as ReferralR
import ru.obnera.design.R as DesignR

/**
 * Job (issue 53): the client joins the brand's bonus program from the card's banner, shares its referral link from the
 * referral card, then the card shows the bonuses and opens the discount card with its number.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountCardJobTest {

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
    fun `the client joins the bonus program, shares its link and opens the discount card with its bonuses`() {
        // signed in before the card loads: its widgets load once
        val user = JobStart.signIn()
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.BONUSES), cloud = { company ->
            ReferralCloud.programs[company.uuid] = BonusProgram(
                company.name, maxFriendPercent = 5,
                shareInfo = ReferralShareInfo(bonusCount = 100, greetingBonusCount = 150, bonusDescription = "100 бонусов за друга")
            )
        }))
        this.started = started

        awaitUntil("the bonus program's banner") { started.view(DesignR.id.obnera_design_referral_banner_view_referral_button_id) != null }
        started.view(DesignR.id.obnera_design_referral_banner_view_referral_button_id)!!.performClick()
        awaitUntil("the referral card") { started.view(ReferralR.id.referral_card_details_join_button) != null }
        started.text("150")!!
        started.view(ReferralR.id.referral_card_details_join_button)!!.performClick()

        awaitUntil("the referral link") { started.view(ReferralR.id.referral_card_details_content_item_share_link) != null }
        val link = started.view(ReferralR.id.referral_card_details_content_item_share_link)!!.texts().single()
        assertTrue(link.endsWith("/referee?company_uuid=${started.company!!.uuid}&referee_uuid=${user.id}"))
        started.text("Поделиться")!!.performClick()
        val chooser = shadowOf(started.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(link, IntentCompat.getParcelableExtra(chooser, Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        awaitUntil("the link's sending in the cloud") { ReferralCloud.sentLinks == 1 }

        started.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the card with the greeting bonuses") {
            started.view(AboutR.id.company_details_about_discount_card_view)?.texts()?.contains("150") == true
        }
        started.view(AboutR.id.company_details_about_discount_card_view)!!.performClick()
        val card = DiscountCardsCloud.cards.single()
        awaitUntil("the discount card") { started.text(card.formattedNumber) != null }
        assertEquals(listOf("150"), started.view(R.id.discount_card_details_bonuses_value_container)!!.texts())
    }
}
