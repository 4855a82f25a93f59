package ru.obnera.push

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.nextStarted
import ru.evlaria.clients.brand.application.JobStart.online
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType
import ru.evlaria.clients.common.generated.Order
import ru.evlaria.clients.common.generated.Purchase
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.PurchaseItem
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.reviews.generated.Answer
import ru.gardetra.sbis.reviews.generated.Author
import ru.gardetra.sbis.reviews.generated.ReviewCloud
import ru.gardetra.sbis.reviews.generated.ReviewDto
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment
import ru.gardetra.sbis.communicator.crm.conversation.R as ConversationR
import ru.gardetra.sbis.design.message_view.R as MessageViewR
import ru.gardetra.sbis.showcase.purchasedetails.R as PurchaseDetailsR
import ru.gardetra.sbis.reviews.generated.Company as ReviewCompany

/**
 * Pushes from the start: the push service hands a push's data to the app's messaging entry, which shows it as a
 * notification of its type (nothing while its type is disabled); its tap, fired as the system fires it, opens its screen
 * in the running app (the chat's consultation with its messages, the purchase's details, the review with its answer),
 * and the opened screen clears that type's shown pushes, as the chat tab opened by the user does. A news push that names
 * its news' link opens that link, and its "mark read" button marks the news read.
 * The push service and the system's notification shade can't be had: the test hands the push's data to the service
 * that the manifest names for the push service's event, fires the notification's intents and starts the screens that
 * they start, and hands the relaunch intent to the running MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private val chat = UUID.randomUUID()
    private var started: Started? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications: NotificationManager get() = context.getSystemService(NotificationManager::class.java)!!

    @After
    fun end() {
        JobStart.signOut()
        JobStart.end()
        JobStart.resetCloud()
        notifications.cancelAll()
    }

    /**
     * Hands the push service's data of a push of [type] about [document] to the app's messaging entry (the service that
     * the manifest names for the push service's event), as the push service does, and waits until the entry handled it.
     */
    private fun deliver(type: PushType, document: String, vararg data: Pair<String, String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
            .putExtra("type", type.value).putExtra("document_id", document).putExtra("title", "Ромашка")
            .putExtra("data", JSONObject(data.toMap()).toString())
        val entry = context.packageManager.queryIntentServices(event, 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(entry).asSubclass(Service::class.java), event).create().startCommand(0, 1)
        awaitUntil("the push handled") { shadowOf(service.get()).isStoppedBySelf }
        service.destroy()
    }

    /** The tags of the shown pushes. */
    private fun shownPushes(): List<String> = notifications.activeNotifications.map { it.tag }

    /** Taps the shown push of [type] as the system does: fires its content intent and starts the screen that it names. */
    private fun fire(type: PushType) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        notifications.activeNotifications.single { it.tag == type.value }.notification.contentIntent.send()
        val screen = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        JobStart.build(Class.forName(screen.component!!.className).asSubclass(Activity::class.java), screen).setup()
    }

    /** Taps the shown push of [type]; the app's relaunch intent, which the tapped screen started. */
    private fun tapped(type: PushType): Intent {
        fire(type)
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, relaunch.component?.className)
        return relaunch
    }

    /**
     * Taps the shown push of [type] while the app runs: the system hands its relaunch intent to the running MainActivity
     * (the task's root) only when the intent asks for the top instance; else it only brings the task forward.
     */
    private fun Started.tap(type: PushType) {
        val relaunch = tapped(type)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && relaunch.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        controller.newIntent(relaunch)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message(text: String, sent: Long) = Message(
        uuid = UUID.randomUUID(), timestampSent = sent, outgoing = false, readByMe = false,
        content = arrayListOf(MessageContentItem(text = text))
    )

    private fun purchase(company: Company, combinedId: String, title: String, price: Int): Purchase {
        val uuid = UUID.randomUUID()
        return Purchase(
            uuid = uuid, date = Date(), combinedId = combinedId, companyUuid = company.uuid, companyName = company.name,
            legalInfo = company.legalInfo, socialGroupUuid = company.socialGroupUuid, sum = BigDecimal(price),
            items = arrayListOf(PurchaseItem(UUID.randomUUID(), null, null, uuid, title = title, quantity = 1.0, price = BigDecimal(price), totalPrice = BigDecimal(price))),
            itemNames = arrayListOf(title), order = Order(saleId = 1, uuid = uuid), isFullyDetailed = true, canShowSum = true,
            isCompanyPublished = true,
        )
    }

    private fun Started.messageTexts(): List<String> =
        (view(ConversationR.id.communicator_crm_conversation_messages) as? ViewGroup)?.views().orEmpty()
            .filter { it.id == MessageViewR.id.design_message_view_cloud_text }
            .map { (it as TextView).text.toString() }

    private fun PurchaseDetailsFragment.texts(): List<String> =
        view?.views().orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun `an arriving push shows its notification (none of a disabled type), whose tap opens its screen (a chat's consultation, a purchase, a review's answer), which clears its type's pushes, and a news push that opens its link and marks it read`() {
        lateinit var news: Feed
        val courier = message("Курьер у двери", 2_000L)
        val review = UUID.randomUUID()
        JobStart.signIn()
        val app = JobStart.start(BrandCompany(
            navigationModules = listOf(
                CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.CHATS,
                CompanyNavigationModuleType.ORDERS, CompanyNavigationModuleType.PROFILE
            ),
            cloud = { company ->
                ShadowConsultationServiceProxy.consultations[chat] = ConsultationConversationData(id = chat, title = "Доставка", sourceId = company.socialGroupUuid)
                ShadowMessageControllerProxy.messages[chat] = mutableListOf(message("Заказ собран", 1_000L), courier)
                PurchaseCloud.add(purchase(company, "sale-5", "Пельмени", 450))
                ReviewCloud.reviews += ReviewDto(
                    ido = "review-9", uuid = review, date = Date(), author = Author(name = "Иван"), isMy = true, text = "Суп остыл", rating = 3,
                    company = ReviewCompany(groupUuid = company.socialGroupUuid, uuid = company.uuid, name = company.name),
                    answer = Answer(executorFirstName = "Ольга", text = "Извините, исправимся"),
                )
                news = SocnetService.instance().feedController.run {
                    update(create().apply { channel = company.socialGroupUuid; dateTime = Date(); title = "Новое меню"; textJson = """[["p","Летние блюда"]]""" })
                }
            }
        )).also { started = it }
        online()
        val pushCenter = PushNotificationComponentProvider.get(context).pushCenter
        pushCenter.disablePushType(PushType.SABYGET_PURCHASE)
        try {
            deliver(PushType.SABYGET_PURCHASE, "sale-5")
        } finally {
            pushCenter.enablePushType(PushType.SABYGET_PURCHASE)
        }
        assertEquals(emptyList<String>(), shownPushes())

        deliver(PushType.SABYGET_CHAT_MESSAGE, chat.toString(), "push_message_id" to courier.uuid.toString())
        deliver(PushType.SABYGET_PURCHASE, "sale-5")
        assertEquals(setOf(PushType.SABYGET_CHAT_MESSAGE.value, PushType.SABYGET_PURCHASE.value), shownPushes().toSet())
        app.tap(PushType.SABYGET_CHAT_MESSAGE)
        awaitUntil("the consultation's messages") { app.messageTexts().containsAll(listOf("Заказ собран", "Курьер у двери")) }
        assertEquals(listOf(PushType.SABYGET_PURCHASE.value), shownPushes())

        app.tap(PushType.SABYGET_PURCHASE)
        awaitUntil("the purchase's details") { app.shown<PurchaseDetailsFragment>()?.texts()?.containsAll(listOf("Пельмени", "450")) == true }
        assertEquals(emptyList<String>(), shownPushes())
        deliver(PushType.SABYGET_CHAT_MESSAGE, chat.toString())
        app.tapTab(NavigationTab.CHAT)
        assertEquals(emptyList<String>(), shownPushes())

        deliver(PushType.SABYGET_REVIEW, review.toString(), "push_review_ido" to "review-9")
        app.tap(PushType.SABYGET_REVIEW)
        awaitUntil("the review's answer, read") {
            app.shown<ReviewDetailsFragment>()?.view?.views()?.flatMap { it.texts() }?.containsAll(listOf("Суп остыл", "Извините, исправимся")) == true &&
                ReviewCloud.reviews.single().answer?.isRead == true
        }
        assertEquals(emptyList<String>(), shownPushes())

        val link = "push_url" to "https://acmeget.example/news/${news.eventId}"
        deliver(PushType.SABYGET_NEWS, news.eventId.toString(), link)
        notifications.activeNotifications.single().notification.actions.single().actionIntent.send()
        awaitUntil("the news read, its push gone") {
            SocnetService.instance().feedController.read(news.eventId)?.flags?.isRead == true && shownPushes().isEmpty()
        }
        deliver(PushType.SABYGET_NEWS, news.eventId.toString(), link)
        fire(PushType.SABYGET_NEWS)
        assertEquals(news.eventId.toString(), nextStarted().getStringExtra("news_uuid"))
    }

    @Test
    fun `a push tapped while the app is closed opens once the company loaded, and one of a purchase the cloud doesn't hold shows the details' not-found path`() {
        JobStart.signIn()
        deliver(PushType.SABYGET_ON_DELIVERY, "sale-7")
        val relaunch = tapped(PushType.SABYGET_ON_DELIVERY)
        val app = JobStart.start(BrandCompany(cloud = { PurchaseCloud.add(purchase(it, "sale-7", "Борщ", 300)) }), relaunch)
            .also { started = it }
        awaitUntil("the delivered purchase's details") { app.shown<PurchaseDetailsFragment>()?.texts()?.contains("Борщ") == true }
        assertEquals(NavigationTab.RESTAURANT_PURCHASES, app.main.currentSelectedNavTab)
        assertEquals(emptyList<String>(), shownPushes())

        val toasts = ShadowToast.shownToastCount()
        deliver(PushType.SABYGET_PURCHASE, "sale-404")
        app.tap(PushType.SABYGET_PURCHASE)
        awaitUntil("the not-found informer") { ShadowToast.shownToastCount() > toasts }
        assertEquals(app.activity.getString(PurchaseDetailsR.string.purchase_details_open_error), ShadowToast.getTextOfLatestToast())
        awaitUntil("the details closed") { app.shown<PurchaseDetailsFragment>() == null }
    }
}
