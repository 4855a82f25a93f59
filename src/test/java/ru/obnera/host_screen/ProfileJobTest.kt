/*
 * Runs the whole app through JobStart. Each test starts the app, seeds the cloud's shared
 * collections, signs a user in, then taps through the screens and waits with awaitUntil for each
 * visible result before the next step. The private helpers find what a user would see: the newest
 * dialog's window, a view by its text or spoken label, and the switch beside a row title. Each tap
 * waits on the main looper before and after the click. State lives in those shared objects and in
 * SignedInUser, so end must clear them after every test. Many checks read the cloud as well as the
 * screen, so a step counts only once its change has reached the cloud.
 */
package ru.obnera.host_screen

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.obnera.declaration.feature.UpdateOnShow
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryFragment
import ru.evlaria.payment.component.generated.PaymentCard
import ru.evlaria.payment.component.generated.PaymentCards
import ru.gardetra.sbis.auth_register.generated.AgreementDocuments
import ru.gardetra.sbis.desktop.iauth_service.generated.AgreementsInfo
import ru.gardetra.sbis.lang.generated.Languages
import ru.gardetra.sbis.person_card.generated.PersonAdditionalInfo
import ru.gardetra.sbis.person_card.generated.PersonCard
import ru.gardetra.sbis.person_card.generated.PersonCards
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.ProfileLocales
import ru.gardetra.sbis.push.generated.PushSettings
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.sbis_switch.SbisSwitchView
import ru.gardetra.sbis.user_service.generated.PhoneApprovals
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.auth_obnera.R as AuthR
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.login.verification.R as VerificationR
import ru.gardetra.sbis.my_profile.R as ProfileR

/**
 * The profile job from the start: signed out, the sign-in tab opens the fast entry panel, where the sign-in service
 * refuses a code for an unknown phone and the app names an empty login; signed in, the profile tab's settings open my
 * profile with the user's name from the cloud, an edited name is saved there and shown, a notification switch and an
 * event's switch are kept, the cloud's cards are listed, the security screen asks twice before deleting the account and
 * shows its sign-in row (which has no screen: README), a chosen language is kept in the cloud, the user agreement opens
 * the cloud's link, and the exit item signs out; a user without a confirmed phone is asked to confirm it (a cancel closes
 * the verification), and the code of the cloud's call confirms it, back to the settings alone.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    /**
     * A new UUID per test instance ties together the seeded PersonCard, the signed-in user's
     * personId and the key of the saved locale.
     */
    private val person = UUID.randomUUID()

    @After
    fun end() {
        // Order matters here: sign out, stop the app, run what the looper still holds, and only
        // then reset the cloud, so that no pending work writes into it after the reset.
        JobStart.signOut()
        JobStart.end()
        shadowOf(Looper.getMainLooper()).idle()
        JobStart.resetCloud()
    }

    /** The window of the dialog shown last. */
    private fun Started.dialog(): View =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView

    /** Taps [view] (or the row that holds it) as a user would, a moment after the last tap. */
    private fun tap(view: () -> View) {
        // Lets one second of looper time pass since the previous tap, so taps are spaced as a
        // user's would be.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Climbs the parents from the found view to the first one with a click listener, because a
        // text inside a clickable row does not handle the click itself. first throws if no
        // ancestor has a listener.
        generateSequence(view()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Runs what the click posted to the main looper before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps what shows [label] in [root]: a text, or a button by its spoken label. */
    private fun Started.tap(label: String, root: () -> View = { activity.window.decorView }) = tap {
        // When several shown views carry the label, the last one found in the tree wins. If none
        // is shown, the error names the label.
        root().views().lastOrNull {
            // A TextView is matched by its text. Any other view is matched by the content
            // description of its accessibility node, which is how a button without text is named.
            it.isShown && ((it as? TextView)?.text?.toString() ?: it.createAccessibilityNodeInfo().contentDescription?.toString()) == label
        } ?: error("no $label shown")
    }

    /** The switch of the notification settings' row titled [title]. */
    private fun Started.rowSwitch(title: String): SbisSwitchView =
        (text(title)!!.parent as View).views().filterIsInstance<SbisSwitchView>().single()

    @Test
    fun `signed out the sign-in panel refuses an unknown phone, signed in the profile edits the name, keeps a notification switch and signs out`() {
        // The app starts signed out, so the tab bar offers the sign-in tab.
        val app = JobStart.start()

        app.tapTab(NavigationTab.SIGN_IN)
        awaitUntil("the sign-in panel") { app.shown<EntryFragment>() != null }
        (app.view(AuthR.id.auth_obnera_entry_phone) as PhoneInputView).value = "9001234567"
        // This phone belongs to no seeded user, so the sign-in service refuses it and the refusal
        // appears as a toast.
        app.view(AuthR.id.auth_obnera_entry_btn)!!.performClick()
        awaitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Пользователь не найден" }
        // Tapping the title switches the panel to login entry. There, pressing the login button
        // with nothing typed gives the app's empty-login message.
        app.view(AuthR.id.auth_obnera_entry_title)!!.performClick()
        tap { app.view(AuthR.id.auth_obnera_login_btn)!! }
        awaitUntil("the app's empty login message") { ShadowToast.getTextOfLatestToast() == "Введите логин или телефон" }
        // Two back presses follow: the first returns from login entry to phone entry, and the
        // second closes the panel.
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the phone entry again") { app.shown<EntryFragment>() != null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the panel closed") { app.shown<EntryFragment>() == null }

        // Seeding happens before sign-in so that the profile, cards, languages, notification rows
        // and agreement document are ready when the signed-in screens first load them.
        PersonCards.cards[person] = PersonCard(
            personUuid = person, name = "Петров Иван",
            myProfileAdditionalInfo = PersonAdditionalInfo(name = PersonName("Петров", "Иван"), isPhysic = true)
        )
        PaymentCards.cards += PaymentCard(uuid = UUID.randomUUID(), number = "•••• 4242")
        Languages.offered += Locale.forLanguageTag("ru")
        // Both events start enabled. Event 2 is toggled below, and event 1 must stay on
        // throughout.
        PushSettings.rows += listOf(SettingRow(1, "Акции Васильков", isEnabled = true), SettingRow(2, "Готовность заказа", isEnabled = true))
        AgreementDocuments.documents += AgreementsInfo(link = "https://docs.example/terms", agreementType = "TermsOfUse")
        // personId matches the seeded card and mobilePhone is set. The third test omits
        // mobilePhone and is asked to confirm the phone; this flow goes straight on.
        JobStart.signIn(User(userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3, personId = person.toString(), mobilePhone = "+79001234567"))
        awaitUntil("the profile tab") { app.text("Профиль") != null && app.text("Войти") == null }
        app.tapTab(NavigationTab.PROFILE)
        // Выключены is the notifications item's state while the basic switch is still off.
        awaitUntil("the settings") { app.text("Личный кабинет") != null && app.text("Выключены") != null && app.text("Банковские карты") != null }

        app.tap("Личный кабинет")
        awaitUntil("my profile") { app.text("Петров Иван") != null }
        app.tap("Петров Иван")
        (app.view(ProfileR.id.my_profile_name_edit) as EditText).setText("Сидоров Пётр")
        tap { app.view(ProfileR.id.my_profile_edit_done_btn)!! }
        // The cloud keeps the name as separate parts, so the typed full name must be split:
        // Сидоров Пётр becomes PersonName with Сидоров and Пётр.
        awaitUntil("the name saved in the cloud") { PersonCards.cards[person]?.myProfileAdditionalInfo?.name == PersonName("Сидоров", "Пётр") }
        // The match must not be the edit field still holding the typed text, which proves the
        // saved name is shown back.
        awaitUntil("the saved name shown") { app.text("Сидоров Пётр").let { it != null && it !is EditText } }
        app.activity.onBackPressedDispatcher.onBackPressed()

        app.tap("Уведомления")
        app.tap("Получать уведомления")
        // The days row appears only once the basic switch is on, which shows the switch took
        // effect.
        awaitUntil("the days row of enabled notifications") { app.text("Дни уведомлений") != null }
        assertTrue(PushSettings.basic.isEnabled)
        // Two rounds: the first turns event 2 off and the second turns it back on. Each round
        // checks the cloud, leaves the screen and reopens it to see that the state was kept.
        for (on in listOf(false, true)) {
            // Before each tap, the switch must show the opposite of the round's target, and event
            // 1 must remain on.
            awaitUntil("the event's state") { app.rowSwitch("Готовность заказа").isChecked != on && app.rowSwitch("Акции Васильков").isChecked }
            app.tap("Готовность заказа")
            awaitUntil("the event's new state in the cloud") { PushSettings.rows.single { it.event == 2 }.isEnabled == on }
            app.activity.onBackPressedDispatcher.onBackPressed()
            // Back on the settings, the notifications item reads Включены while the basic switch
            // is on.
            awaitUntil("the settings item's state") { app.text("Включены") != null }
            app.tap("Уведомления")
            awaitUntil("the event's state kept") { app.rowSwitch("Готовность заказа").isChecked == on }
        }
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the settings item's state") { app.text("Включены") != null }

        app.tap("Банковские карты")
        awaitUntil("the cloud's card") { app.text("•••• 4242") != null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tap("Безопасность")
        awaitUntil("the security screen") { app.text("Удалить аккаунт") != null }
        // Deleting asks twice. The second question is cancelled, so the account remains and the
        // flow can go on.
        app.tap("Удалить аккаунт")
        awaitUntil("the deletion's question") { app.text("Удалить аккаунт?") != null }
        app.tap("Удалить") { app.dialog() }
        awaitUntil("the deletion's last question") { app.text("Удалить аккаунт безвозвратно?") != null }
        app.tap("Отмена") { app.dialog() }
        awaitUntil("the deletion put off") { app.text("Удалить аккаунт безвозвратно?") == null }
        // Tapping the sign-in row opens nothing, so a single back press returns to the settings.
        app.tap("Вход")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.tap("Язык приложения")
        awaitUntil("the cloud's languages") { app.text("русский") != null }
        // Choosing a language stores the tag ru in the cloud under the person's id. The app then
        // asks about a restart, which is put off.
        app.tap("русский")
        awaitUntil("the language kept in the cloud") { ProfileLocales.locales[person.toString()] == "ru" }
        app.tap("Позже") { app.dialog() }
        awaitUntil("the restart put off") { app.text("Позже") == null }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // The language list must be gone as well, not only the settings shown.
        awaitUntil("the settings again") { app.text("Личный кабинет") != null && app.text("русский") == null }
        val list = app.activity.window.decorView.views().first { it is RecyclerView && it.isShown } as RecyclerView
        // The agreement item lies below the visible rows. Scrolling the first shown RecyclerView
        // to its last position lays that item out, and Started.tap matches only shown views.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.tap("Пользовательское соглашение")
        // Robolectric records started activities instead of running them, so the next started
        // intent is peeked to check its data against the cloud's link.
        awaitUntil("the cloud's terms of use") { shadowOf(app.activity).peekNextStartedActivity()?.dataString == "https://docs.example/terms" }
        app.tap("Выйти")
        // The first Выйти is the settings item, and the second is the confirming button in the
        // dialog.
        app.tap("Выйти") { app.dialog() }
        awaitUntil("the signed-out tabs") { app.text("Войти") != null && app.text("Профиль") == null }
        // Signing out must also clear the signed-in user.
        assertNull(SignedInUser.user)
    }

    @Test
    fun `the settings made anew from their kept fragment still follow the cloud's cards`() {
        val app = JobStart.start()
        PersonCards.cards[person] = PersonCard(personUuid = person, name = "Петров Иван")
        PaymentCards.cards += PaymentCard(uuid = UUID.randomUUID(), number = "•••• 4242")
        JobStart.signIn(User(userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3, personId = person.toString(), mobilePhone = "+79001234567"))
        awaitUntil("the profile tab") { app.text("Профиль") != null }
        app.tapTab(NavigationTab.PROFILE)
        awaitUntil("the bank cards item") { app.text("Банковские карты") != null }
        // the settings' view goes and comes back, as it does for a fragment kept on a back stack
        val settings = app.activity.supportFragmentManager.fragments.allFragments().single { it is UpdateOnShow }
        // Detaching and re-attaching with commitNow destroys the fragment's view and builds a new
        // one at once. The new view must then react to the cloud on its own.
        settings.parentFragmentManager.beginTransaction().detach(settings).commitNow()
        settings.parentFragmentManager.beginTransaction().attach(settings).commitNow()
        PaymentCards.cards.clear()
        // The change is fired from a separate thread named core, so the settings must handle an
        // event raised off the main thread. join waits until every listener has been told.
        thread(name = "core") { PaymentCards.changed.fire { it.onEvent() } }.join()
        // The bank cards item disappears only if the recreated view still follows the cloud's
        // cards.
        awaitUntil("the settings without the bank cards item") { app.text("Личный кабинет") != null && app.text("Банковские карты") == null }
    }

    @Test
    fun `signed in without a confirmed phone, the settings ask to confirm it and the code of the cloud's call confirms it`() {
        val app = JobStart.start()
        val phone = PersonContactModel(UUID.randomUUID(), person, type = PersonContactType.MOBILE_PHONE, info = "+79007654321", editable = true)
        PersonCards.cards[person] = PersonCard(personUuid = person, name = "Петров Иван", contacts = arrayListOf(phone))
        // The phone exists only as a contact of the person card, and the user is signed in without
        // a mobilePhone.
        JobStart.signIn(User(userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3, personId = person.toString()))
        awaitUntil("the profile tab") { app.text("Профиль") != null }
        app.tapTab(NavigationTab.PROFILE)
        awaitUntil("the request to confirm the phone") { app.text("Подтвердите номер телефона") != null }
        app.tap("Подтвердить") { app.dialog() }
        app.tap("Отмена")
        // Cancelling must empty the overlay container, which is where the verification is shown.
        awaitUntil("the verification closed") { app.activity.supportFragmentManager.findFragmentById(CommonR.id.overlay_container) == null }
        // Leaving the tab and coming back shows the settings again. Since nothing was confirmed,
        // they must ask once more.
        app.tapTab(NavigationTab.ORDER_MENU)
        app.tapTab(NavigationTab.PROFILE)
        awaitUntil("the request again") { app.text("Подтвердите номер телефона") != null }
        app.tap("Подтвердить") { app.dialog() }
        app.tap("Подтвердить телефон звонком")
        // The verification field is filled from the person's phone contact.
        awaitUntil("the phone to confirm") { (app.view(VerificationR.id.auth_verification_contact_input) as? EditText)?.text?.toString() == "+79007654321" }
        app.tap("Получить код")
        // PhoneApprovals.codes gets an entry when the cloud places the call, and that entry later
        // supplies the right code.
        awaitUntil("the cloud's call") { PhoneApprovals.codes.size == 1 }
        val code = app.view(VerificationR.id.auth_verification_contact_code) as EditText
        // A wrong code is tried first, so the refusal is covered before the right code.
        code.setText("0")
        app.tap("Проверить код из звонка")
        awaitUntil("a wrong code refused") { ShadowToast.getTextOfLatestToast() == "Неверный код" }
        code.setText(PhoneApprovals.codes.values.single())
        app.tap("Проверить код из звонка")
        awaitUntil("the phone confirmed") { ShadowToast.getTextOfLatestToast() == "Телефон подтверждён" }
        // The verification overlay must close by itself, leaving only the settings.
        awaitUntil("only the settings") { app.text("Личный кабинет") != null && app.activity.supportFragmentManager.findFragmentById(CommonR.id.overlay_container) == null }
        // Confirmation updates both the cloud's contact and the signed-in user's mobilePhone.
        assertTrue(PersonCards.cards[person]!!.contacts.single().verified)
        assertTrue(SignedInUser.user?.mobilePhone == "+79007654321")
    }
}
