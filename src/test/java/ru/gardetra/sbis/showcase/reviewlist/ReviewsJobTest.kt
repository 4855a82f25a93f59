/*
 * Runs the reviews path through the brand app under Robolectric. It covers the card's reviews
 * widget, the list, one review's details, writing, publishing and editing the client's own review,
 * and writing one from a later purchase's details. The cloud callback seeds two reviews rated 5
 * and 3 and one purchase that offers a review. The test then taps shown texts and waits with
 * awaitShown, which moves the main looper's clock on each poll. Helpers find shown views, dialog
 * windows and menu items, and tapStar sends a touch down and up over a star.
 */
package ru.gardetra.sbis.showcase.reviewlist

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal
import java.time.Duration
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CompanyChainType
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.OrderActionType
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.rating.SbisRatingView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.reviews.generated.Answer
import ru.gardetra.sbis.reviews.generated.Author
import ru.gardetra.sbis.reviews.generated.ReviewCloud
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.showcase.purchasedetails.R as PurchaseR
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.review_creator.R as CreatorR
import ru.gardetra.sbis.showcase.review_details.R as DetailsR
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.gardetra.sbis.socnet_common.util.getRightButton2
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment
import ru.gardetra.sbis.reviews.generated.Company as ReviewCompany

/**
 * Reviews, from the start: the card's widget and the list show the company's reviews and the chain's rating, one opens
 * with its text and answer, a review without a rating is not sent, a rated one with a text is saved and listed, then
 * edited from its details; a later purchase's details offer its review, which opens the creator for that purchase.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsJobTest {

    @After
    fun signOut() {
        // Signs out before the app ends.
        JobStart.signOut()
        JobStart.end()
    }

    /**
     * Only shown text views count, so hidden texts never match a condition.
     */
    private fun View.texts() = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Reads the activity's window only; dialogs have their own windows, which dialogView reaches.
     */
    private fun Started.texts() = activity.window.decorView.texts()

    /** Waits as [awaitUntil] does, letting the main looper's clock run a frame each time, so that changed lists lay out again. */
    private fun awaitShown(what: String, condition: () -> Boolean) = awaitUntil(what) {
        // Each poll moves the clock 20 ms before the condition is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** Taps the last shown text [text] (the nearest view holding it that takes taps), as a finger on it would. */
    private fun Started.tap(text: String) = activity.window.decorView.tap(text)

    /**
     * last takes the last shown text view that matches exactly, and throws if none does.
     */
    private fun View.tap(text: String) = views().filterIsInstance<TextView>().last { it.isShown && it.text == text }.tap()

    /**
     * Walks up from the view through its parents to the first with a click listener, and throws if
     * none has one.
     */
    private fun View.tap() = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** The shown dialog's window (a menu panel, a question), if any. */
    private fun dialogView(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The shown view with [id], if any (the fragments of closing panels can't be walked while they go). */
    private fun Started.shownView(id: Int): View? = activity.window.decorView.views().firstOrNull { it.id == id && it.isShown }

    /** Taps the [star]-th star of the rating, as a finger would. */
    private fun SbisRatingView.tapStar(star: Int) {
        // Splits the unpadded width into five equal stars and aims at the middle of the chosen
        // one. With a width of 500 and no padding, star 5 gives 500 × 4.5 / 5 = 450.
        val x = paddingLeft + (width - paddingLeft - paddingRight) * (star - 0.5f) / 5
        // Down and up share one position, and the up comes 50 ms later, as a tap does.
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
    }

    /**
     * The qualifier gives a screen 1600dp tall, so more of each screen lays out without scrolling.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun `the company's reviews and rating are shown, one opens, a rated review is written, listed and edited, and a purchase's offer opens its review`() {
        // Set by the cloud callback during start; read later for its combined id and copied for
        // the second purchase.
        var purchase: Purchase? = null
        // signed in before the card loads: a sign-in while it shows rebuilds the tabs and reloads the card
        JobStart.signIn()
        // Sets the reviews widget's heading to Отзывы, the text tapped later to open the list, and
        // the chain type to small.
        val started = JobStart.start(BrandCompany(
            widgets = listOf(CompanyWidgetType.REVIEWS, CompanyWidgetType.ADDRESS),
            details = { legalInfo.chainType = CompanyChainType.SMALL },
            configDetails = { widgets.first { it.widgetType == CompanyWidgetType.REVIEWS }.heading = "Отзывы" },
            cloud = { company ->
                val reviewed = ReviewCompany(groupUuid = company.socialGroupUuid, uuid = company.uuid, name = company.name)
                ReviewCloud.reviews += ReviewDto(
                    uuid = UUID.randomUUID(), date = Date(System.currentTimeMillis() - 86_400_000L), author = Author(name = "Анна"),
                    company = reviewed, text = "Очень вкусно", rating = 5, answer = Answer(executorFirstName = "Ольга", text = "Спасибо, ждём снова"),
                )
                ReviewCloud.reviews += ReviewDto(uuid = UUID.randomUUID(), date = Date(), author = Author(name = "Борис"), company = reviewed, text = "Долго ждали", rating = 3)
                val uuid = UUID.randomUUID()
                purchase = Purchase(
                    uuid = uuid, date = Date(), combinedId = "sale-1", companyUuid = company.uuid, companyName = company.name,
                    socialGroupUuid = company.socialGroupUuid, sum = BigDecimal(450), itemNames = arrayListOf("Пельмени"),
                    order = Order(saleId = 1, uuid = uuid), actions = arrayListOf(OrderActionType.REVIEW_ORDER), isFullyDetailed = true,
                ).also(PurchaseCloud::add)
            },
        ))

        // Ratings show as five-star strings: 5 as ★★★★★ and 3 as ★★★☆☆.
        awaitShown("the card's reviews") { started.texts().containsAll(listOf("Отзывы", "Очень вкусно", "★★★★★", "Долго ждали", "★★★☆☆")) }

        started.tap("Отзывы")
        // The list's 4.0 is the mean of the two seeded ratings, (5 + 3) / 2.
        awaitShown("the review list") { started.shown<ReviewListFragment>()?.view?.texts()?.containsAll(listOf("4.0", "Очень вкусно", "Долго ждали")) == true }

        started.tap("Очень вкусно")
        awaitShown("the review") { started.shown<ReviewDetailsFragment>()?.view?.texts()?.containsAll(listOf("Очень вкусно", "Спасибо, ждём снова")) == true }
        started.activity.onBackPressedDispatcher.onBackPressed()
        // The details must be gone and the list shown again.
        awaitShown("back to the list") { started.shown<ReviewDetailsFragment>() == null && started.shown<ReviewListFragment>() != null }

        // The list's button opens the creator; single fails if the button is missing or appears
        // twice.
        started.shown<ReviewListFragment>()!!.view!!.views().single { it.id == R.id.review_list_sbis_button }.performClick()
        // The creator is ready once its send button shows and its loading progress is gone.
        awaitShown("the review of the only purchase") {
            started.shownView(CreatorR.id.review_creator_add_review_send_button) != null &&
                started.shownView(CreatorR.id.review_creator_add_review_loading_progress) == null
        }
        // The creator names the purchase with a name and the seeded sum of 450.
        assertTrue("the purchase reviewed", "Ромашка, 450" in started.texts())
        // Kept for both sends below: the one without a rating and the rated one.
        val send = started.shownView(CreatorR.id.review_creator_add_review_send_button)!!

        send.performClick()
        // Without a rating, the creator shows the rating error as a toast.
        awaitShown("the rating asked for") { ShadowToast.getTextOfLatestToast() == started.activity.getString(CreatorR.string.review_creator_add_review_rating_error) }
        // Still only the two seeded reviews: nothing reached the cloud.
        assertEquals("a review without a rating is not sent", 2, ReviewCloud.reviews.size)

        (started.shownView(CreatorR.id.review_creator_add_review_rating_view) as SbisRatingView).tapStar(5)
        (started.shownView(CreatorR.id.message_panel_edit_text_view) as EditText).setText("Пельмени как у бабушки")
        // Rated and with a text, the send asks in a dialog whether to publish.
        send.performClick()
        awaitShown("the publish question") { publishButton() != null }
        publishButton()!!.performClick()

        // The creator must be closed, and the list must show the new text beside the two seeded
        // ones.
        awaitShown("the new review in the list") {
            started.shownView(CreatorR.id.review_creator_add_review_send_button) == null &&
                started.shown<ReviewListFragment>()?.view?.texts()?.containsAll(listOf("Пельмени как у бабушки", "Очень вкусно", "Долго ждали")) == true
        }
        // Exactly one review in the cloud is the client's own.
        val saved = ReviewCloud.reviews.single { it.isMy }
        assertEquals(5, saved.rating)
        // The saved review is tied to the purchase sale-1.
        assertEquals("sale-1", saved.purchase?.combinedId)
        // The purchase holds the saved review's uuid.
        assertTrue("the purchase holds its review", PurchaseCloud.find(purchase!!.combinedId)!!.review.uuid == saved.uuid)

        // A second of looper time passes before the new review is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        started.tap("Пельмени как у бабушки")
        awaitShown("the own review") { started.shown<ReviewDetailsFragment>()?.view?.texts()?.contains("Пельмени как у бабушки") == true }
        (started.shownView(DetailsR.id.review_details_toolbar) as SbisTopNavigationView).getRightButton2()!!.performClick()
        // The toolbar's second right button opens the actions menu in a dialog.
        awaitShown("its actions") { menuItem("Редактировать") != null }
        menuItem("Редактировать")!!.performClick()
        // The editor is ready once it holds the saved text and has finished loading.
        awaitShown("the review's edit") {
            (started.shownView(CreatorR.id.message_panel_edit_text_view) as? EditText)?.text?.toString() == "Пельмени как у бабушки" &&
                started.shownView(CreatorR.id.review_creator_add_review_loading_progress) == null
        }
        (started.shownView(CreatorR.id.message_panel_edit_text_view) as EditText).setText("Пельмени лучше, чем у бабушки")
        // An edit is sent without a publish question.
        started.shownView(CreatorR.id.review_creator_add_review_send_button)!!.performClick()
        // The creator must close, and the details must show the edited text.
        awaitShown("the edited review") {
            started.shownView(CreatorR.id.review_creator_add_review_send_button) == null &&
                started.shown<ReviewDetailsFragment>()?.view?.texts()?.contains("Пельмени лучше, чем у бабушки") == true
        }
        // Still exactly one own review, now with the new text: editing adds none.
        assertEquals("Пельмени лучше, чем у бабушки", ReviewCloud.reviews.single { it.isMy }.text)

        // a later purchase's details offer its review: the creator opens for that purchase with the stars given
        val later = purchase!!.copy(
            uuid = UUID.randomUUID(), combinedId = "sale-2", order = Order(saleId = 2, uuid = UUID.randomUUID()), sum = BigDecimal(300),
            itemNames = arrayListOf("Борщ"), legalInfo = started.company!!.legalInfo, isCompanyPublished = true,
        )
        // Added to the cloud after start, with a new combined id, order and sum.
        PurchaseCloud.add(later)
        // Gives the purchase's company a tips fund holder in the cloud before the purchase is
        // opened.
        PurchaseCloud.tipsFundHolders[later.companyUuid!!] = UUID.randomUUID()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Opens the purchases tab, where the later purchase's item Борщ is then awaited.
        started.tapTab(NavigationTab.RESTAURANT_PURCHASES)
        awaitShown("the purchases") { started.text("Борщ") != null }
        started.text("Борщ")!!.tap()
        // The details offer a review through a rating control.
        awaitShown("the purchase's review offer") { started.shownView(PurchaseR.id.purchase_details_add_review_container_rating_id) != null }
        (started.shownView(PurchaseR.id.purchase_details_add_review_container_rating_id) as SbisRatingView).tapStar(4)
        // Tapping 4 stars opens the creator for this purchase, named with its sum of 300.
        awaitShown("the review of that purchase") { "Ромашка, 300" in started.texts() }
        // The creator starts with the 4 stars given on the details.
        assertEquals(4.0, (started.shownView(CreatorR.id.review_creator_add_review_rating_view) as SbisRatingView).value, 0.0)
        // Waits for the draft to finish loading before the text is typed.
        awaitShown("its draft") { started.shownView(CreatorR.id.review_creator_add_review_loading_progress) == null }
        (started.shownView(CreatorR.id.message_panel_edit_text_view) as EditText).setText("Борщ остыл")
        started.shownView(CreatorR.id.review_creator_add_review_send_button)!!.performClick()
        awaitShown("the publish question") { publishButton() != null }
        publishButton()!!.performClick()
        // Publishing closes the creator and returns to the purchase's details.
        awaitShown("back to the purchase") {
            started.shownView(CreatorR.id.review_creator_add_review_send_button) == null && started.shown<PurchaseDetailsFragment>() != null
        }
        // The cloud review for sale-2 keeps the rating of 4.
        assertEquals(4, ReviewCloud.reviews.single { it.purchase?.combinedId == "sale-2" }.rating)
        // The purchase sale-2 holds the review's text.
        assertEquals("Борщ остыл", PurchaseCloud.find("sale-2")!!.review.text)
    }

    /** The shown menu panel's item [title], if any. */
    private fun menuItem(title: String): MenuItemView? =
        dialogView()?.views()?.filterIsInstance<MenuItemView>()?.firstOrNull { it.isShown && it.titleLayout.text.toString() == title }

    /** The publish chooser's "publish" button, once the dialog shows. */
    private fun publishButton(): SbisButton? =
        dialogView()?.views()?.filterIsInstance<SbisButton>()?.firstOrNull { it.id == CreatorR.id.review_creator_publish_chooser_top_button_id }
}
