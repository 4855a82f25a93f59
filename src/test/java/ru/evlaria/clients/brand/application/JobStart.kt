package ru.evlaria.clients.brand.application

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment
import ru.evlaria.clients.common.generated.Address
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyConfig
import ru.evlaria.clients.common.generated.CompanyLegalInfo
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType
import ru.evlaria.clients.common.generated.CompanyNavigationType
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.CompanyWidget
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.Customers
import ru.evlaria.clients.common.generated.OpenHours
import ru.evlaria.clients.common.generated.OpenHoursSchedule
import ru.evlaria.clients.common.generated.Phone
import ru.evlaria.clients.common.generated.PurchaseCloud
import ru.evlaria.clients.common.generated.ShadowAdvertisingManager
import ru.evlaria.clients.common.generated.ShadowCityManager
import ru.evlaria.clients.common.generated.ShadowCompanyConfigManager
import ru.evlaria.clients.common.generated.ShadowCompanyFolderManager
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.evlaria.clients.common.generated.TableBookings
import ru.evlaria.clients.common.generated.TableOrders
import ru.gardetra.electronic.queue.mobile.generated.QueueCalendars
import ru.gardetra.electronic.queue.mobile.generated.QueueCloud
import ru.gardetra.sbis.reviews.generated.ReviewCloud
import ru.evlaria.payment.component.generated.PaymentCards
import ru.gardetra.sbis.auth_register.generated.AgreementDocuments
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.evlaria.clients.common.generated.ShadowCompanyMapManager
import ru.evlaria.clients.common.generated.ShadowUtils
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.consultations.generated.ShadowSupportChatsManagerProxy
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthEvents
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.feature_service.generated.Features
import ru.gardetra.sbis.lang.generated.Languages
import ru.gardetra.sbis.link_opener.LinkOpenerPlugin
import ru.gardetra.sbis.link_opener.di.LinkOpenerSingletonComponent
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.person_card.generated.PersonCards
import ru.gardetra.sbis.profiles.generated.ProfileLocales
import ru.gardetra.sbis.push.generated.PushSettings
import ru.gardetra.sbis.showcase.codereader.presentation.view.CodeReaderFragment
import ru.gardetra.sbis.socnet.generated.ShadowFeedControllerProxy
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * The brand's company as a test puts it into the cloud: the company itself, its config (navigation modules, widgets,
 * navigation type, QR button), its city and the chain's other sale points.
 */
data class BrandCompany(
    /** Restaurant, salon, shop...: picks the catalog and purchases tabs. */
    val type: CompanyType = CompanyType.RESTAURANT,
    /** The company's name. */
    val name: String = "Ромашка",
    /** The config's navigation modules: the tabs that the bar shows. */
    val navigationModules: List<CompanyNavigationModuleType> = listOf(
        CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.CATALOG,
        CompanyNavigationModuleType.ORDERS, CompanyNavigationModuleType.PROFILE
    ),
    /** The config's widgets: the company card's about widgets, in order. */
    val widgets: List<CompanyWidgetType> = listOf(CompanyWidgetType.ADDRESS, CompanyWidgetType.SCHEDULE),
    /** PANEL (bottom bar) or ACCORDION (drawer). */
    val navigationType: CompanyNavigationType = CompanyNavigationType.PANEL,
    /** Whether the card shows its QR button. */
    val qrButtonEnabled: Boolean = false,
    /** The company's city (also the cloud's city list). */
    val city: City = City("1", "Москва", centerCoordinates = Coordinates(55.75, 37.62), orderNum = 1),
    /** The photo URLs of the company's gallery. */
    val gallery: List<String> = listOf("file:///gallery/1.jpg", "file:///gallery/2.jpg"),
    /** The chain's other sale points (see [JobStart.salePoint]), held by the cloud too. */
    val chain: List<Company> = emptyList(),
    /** Whether the config is a chain's (net) one, the company a brand chain. */
    val isNet: Boolean = false,
    /** Anything else of the company (contacts, description, flags...). */
    val details: Company.() -> Unit = {},
    /** Anything else of the config. */
    val configDetails: CompanyConfig.() -> Unit = {},
    /** What else the cloud holds for the company (its chats, ...), put there with the company. */
    val cloud: (Company) -> Unit = {},
)

/** What [JobStart.start] booted: the activity, its main screen and the brand's company in the cloud. */
class Started(val controller: ActivityController<*>, val activity: FragmentActivity, val main: MainFragment, val company: Company?)

/** The shared test start: the brand's company into the cloud stand-ins, MainActivity booted to its loaded main screen. */
object JobStart {
    /** The brand app's system name, by which the main screen finds its company. */
    const val SYSTEM_NAME = "ExampleBrandMobile"
    /** The legal parent of the brand's chain. */
    const val CHAIN_ID = 7

    /** The activities that this test built (its starts and [build]s), destroyed by [end]. */
    private val activities = mutableListOf<ActivityController<*>>()
    private val last get() = activities.lastOrNull()
    private var user: User? = null

    /** Empties every cloud stand-in (each store's reset). */
    fun resetCloud() {
        ShadowCompanyManager.reset()
        ShadowCompanyConfigManager.reset()
        ShadowCityManager.reset()
        CatalogCloud.reset()
        ru.evlaria.clients.common.generated.OrderCloud.reset()
        CartCloud.reset()
        PurchaseCloud.reset()
        ShadowAdvertisingManager.reset()
        ReviewCloud.reset()
        ru.gardetra.sbis.discount_cards.generated.DiscountCardsCloud.reset()
        ru.gardetra.sbis.discount_cards.generated.ReferralCloud.reset()
        ru.gardetra.sbis.discount_cards.generated.PromocodesCloud.reset()
        ru.gardetra.sbis.certificates_saby_get.generated.CertificatesCloud.reset()
        ru.evlaria.clients.common.generated.CertificateSalesCloud.reset()
        ShadowCompanyFolderManager.reset()
        ru.gardetra.sbis.version_checker.domain.service.StubVersionService.reset()
        ShadowCompanyMapManager.reset()
        ShadowUtils.reset()
        ShadowConsultationServiceProxy.reset(); ShadowMessageControllerProxy.reset(); ShadowSupportChatsManagerProxy.reset()
        ShadowFeedControllerProxy.reset()
        PersonCards.reset(); PushSettings.reset(); PaymentCards.reset(); ru.evlaria.payment.component.generated.Payments.reset(); Customers.reset(); Languages.reset(); ProfileLocales.reset()
        AgreementDocuments.reset(); Features.reset(); ru.gardetra.sbis.user_service.generated.PhoneApprovals.reset()
        TableBookings.reset(); QueueCloud.reset(); QueueCalendars.reset(); TableOrders.reset()
    }

    /** A fully detailed sale point of the brand's chain named [name] in [city], with an address, schedule and contacts. */
    fun salePoint(name: String, city: City, type: CompanyType = CompanyType.RESTAURANT, id: Int = name.hashCode() and 0xffff) = Company(
        uuid = UUID.randomUUID(), socialGroupUuid = UUID.randomUUID(), reference = id, clientId = id, uuidSpp = UUID.randomUUID(),
        salePointId = id, type = type, name = name, companyDescription = """[["p","$name: кухня и уют"]]""",
        address = Address(city.id, city.name, city.centerCoordinates ?: Coordinates(), "ул. Ленина, $id", "${city.name}, ул. Ленина, $id"),
        openHours = OpenHours(true, "сегодня", "10:00-22:00", openHoursSchedule = arrayListOf(OpenHoursSchedule("пн-вс", "10:00-22:00"))),
        phoneNumbers = arrayListOf(Phone("+7 900 000-${(id % 100).toString().padStart(2, '0')}-00")),
        isFullyDetailed = true, legalInfo = CompanyLegalInfo(name, "7700000000", parentCompanyId = CHAIN_ID),
    )

    /** Puts [brand] into the cloud (after [resetCloud]) and returns its company. */
    fun putInCloud(brand: BrandCompany): Company {
        val company = salePoint(brand.name, brand.city, brand.type, 1).apply {
            legalInfo.isBrandChain = brand.isNet
            brand.details(this)
        }
        val config = CompanyConfig(
            qrButtonEnabled = brand.qrButtonEnabled, navigationType = brand.navigationType,
            navigationModules = ArrayList(brand.navigationModules),
            widgets = ArrayList(brand.widgets.map { CompanyWidget(it) }), isNet = brand.isNet,
        ).apply(brand.configDetails)
        ShadowCompanyManager.companies += listOf(company) + brand.chain
        ShadowCompanyManager.systemNames[SYSTEM_NAME] = company.uuid
        ShadowCompanyConfigManager.configs[company.uuidSpp!!] = config
        ShadowCompanyFolderManager.galleries[company.uuid] = brand.gallery
        val cities = listOf(brand.city) + brand.chain.map { City(it.address.cityId, it.address.cityName, centerCoordinates = it.address.coordinates) }
        ShadowCityManager.cities += cities.distinctBy { it.id }
        brand.cloud(company)
        return company
    }

    /**
     * Resets the cloud, puts [brand] there (none: no company in the cloud), boots MainActivity with [intent] (destroying
     * the one of an earlier start) and waits until the main screen has loaded the company and built its tabs (with the
     * device online).
     */
    fun start(brand: BrandCompany? = BrandCompany(), intent: Intent? = null): Started {
        destroyActivities()
        resetCloud()
        return boot(brand?.let(::putInCloud), intent)
    }

    /**
     * Delivers the MainActivity intent that the app started (others, such as permission requests, are passed over), as the
     * system does: a single top one to this activity (a new intent), any other to a new MainActivity over the same cloud
     * (what the old one starts as it goes is dropped), booted to its loaded main screen.
     */
    fun Started.followStarted(): Started {
        var intent: Intent? = null
        awaitUntil("a started main activity") {
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }?.also { intent = it } != null
        }
        if (intent!!.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
            controller.newIntent(intent)
            shadowOf(Looper.getMainLooper()).idle()
            return this
        }
        destroyActivities()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(activity).nextStartedActivity != null) {}
        return boot(company, intent)
    }

    private fun boot(company: Company?, intent: Intent?): Started {
        awaitUntil("the app's start") { EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted }
        val controller = build(MainActivity::class.java, intent).setup()
        awaitUntil("the main screen") { controller.get().supportFragmentManager.fragments.any { it is MainFragment } }
        val main = controller.get().supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        if (company != null && ShadowUtils.online()) {
            awaitUntil("the company's tabs") { main.presenter.initBottomNavigationAvailable && main.currentSelectedNavTab != null }
        }
        return Started(controller, controller.get(), main, company)
    }

    /** Builds an activity of [type] as Robolectric does, to be destroyed by [end]. */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { activities += it }

    /** Ends a test: every activity that it built is destroyed, so that no later test's setup draws their windows. */
    fun end() {
        destroyActivities()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Destroys the activities of an earlier start, so that they can't disturb this one. */
    private fun destroyActivities() {
        activities.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        activities.clear()
    }

    /** Signs [user] in as after a sign-in (SignedInUser and the core's sign-in event), before or after [start]. */
    fun signIn(
        user: User = User(
            userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3,
            personId = UUID.randomUUID().toString(), mobilePhone = "+79001234567"
        )
    ): User {
        if (last?.get()?.application !== RuntimeEnvironment.getApplication()) destroyActivities()
        awaitUntil("the app's start") { EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted }
        awaitUntil("the sign-in subscription") { AuthEvents.authentificationComplete.hasSubscriptions() }
        val login = SabyClientsAuthPlugin.api.single { it.api == LoginInterface::class.java }.get() as LoginInterface
        SignedInUser.user = user
        SignedInUser.token = "token-${user.userId}"
        this.user = user
        // the core fires its events on its own thread (the app's handlers are worker-thread code)
        val core = thread(name = "core") { AuthEvents.authentificationComplete.fire { it.onEvent(user.id!!) } }
        awaitUntil("the sign-in") { !core.isAlive && login.isAuthorized() }
        return user
    }

    /** Ends the signed-in user's session (the core's session deleted event) and forgets the user; nothing when none. */
    fun signOut() {
        val user = user ?: return
        SignedInUser.token = null
        val core = thread(name = "core") { AuthEvents.localSessionDelete.fire { it.onEvent(user.id!!) } }
        awaitUntil("the sign-out") { !core.isAlive }
        SignedInUser.reset()
        this.user = null
    }

    /** Idles the main looper until [condition] holds (about 30 s at most), else fails with [what]. */
    fun awaitUntil(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        fail("$what did not happen")
    }

    /** Taps [tab] as a user would: its view in the bottom bar (or, with the drawer, in the drawer), then waits the main looper. */
    fun Started.tapTab(tab: NavigationTab) {
        val label = activity.getString(tab.tabNavViewLabelId)
        val bar: View = if (main.bottomNavigationView.isShown) main.bottomNavigationView else main.navigationMenu
        val view = bar.views().firstOrNull { it.isShown && it.contentDescription == label && it.hasOnClickListeners() }
            ?: error("no tab $tab ($label) shown")
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown fragment of type [T] anywhere in the activity (tabs, overlays, panels), if any. */
    inline fun <reified T : Fragment> Started.shown(): T? = activity.supportFragmentManager.fragments.allFragments()
        .filterIsInstance<T>().lastOrNull { it.isVisible }

    /** The activity's fragments with their child fragments, depth first. */
    fun List<Fragment>.allFragments(): List<Fragment> = flatMap { listOf(it) + it.childFragmentManager.fragments.allFragments() }

    /** The views of the activity's window and of its shown dialogs (panels that open as dialogs). */
    fun Started.windowViews(): List<View> = (listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
        .allFragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }).flatMap { it.views() }

    /** The shown view with [id], if any. */
    fun Started.view(id: Int): View? = windowViews().firstOrNull { it.id == id && it.isShown }

    /** The shown view whose text (or a text layout that it draws) holds [text], if any. */
    fun Started.text(text: String): View? = windowViews().firstOrNull { it.isShown && it.texts().any { t -> text in t } }

    /** The texts that this view shows: a text view's text, or those of the text layouts that a custom view draws. */
    fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else
        generateSequence<Class<*>>(javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { it.type == TextLayout::class.java }
            .mapNotNull { field -> field.isAccessible = true; (field.get(this) as? TextLayout)?.takeIf { it.isVisible }?.text?.toString() }
            .toList()

    /** This view and all its descendants. */
    fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    /**
     * The link opener: a plugin built once a process, with the application and network utils of that moment, which in a
     * run of many tests are an earlier test's. The screens it starts reach that application's instrumentation, and its
     * network utils' callback left the system's callbacks when that test ended.
     */
    private val opener get() =
        ReflectionHelpers.getField<Lazy<*>>(LinkOpenerPlugin, "component\$delegate").value as LinkOpenerSingletonComponent

    /**
     * The device is online, as the system reports a network with internet to its callbacks; the link opener's network
     * utils get the network as their callback would. The screens started until then are passed over.
     */
    fun online() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val network = manager.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(network, internet)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        ReflectionHelpers.callInstanceMethod<Unit>(
            opener.dependency.networkUtils, "onStateChanged", ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
        while (shadowOf(app).nextStartedActivity != null || openerStarted() != null) Unit
    }

    /** The device loses its network, as the system reports it to its callbacks (the link opener's network utils aside). */
    fun offline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
    }

    /** Taps the card's QR button and hands the reader [code], as the camera's analyzer would once it decoded it. */
    fun Started.scan(code: String) {
        awaitUntil("the card's QR button") { view(R.id.company_details_host_scan_qr_button_id) != null }
        view(R.id.company_details_host_scan_qr_button_id)!!.performClick()
        awaitUntil("the QR reader") { shown<CodeReaderFragment>() != null }
        val reader = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(activity.application).barcodeScanEventContainer()
        awaitUntil("the reader's listener") { reader.listener != null }
        reader.listener!!.onBarcodeEvent(Barcode(code, BarcodeSymbology.QR_CODE))
    }

    /** The next screen that the link opener started, or null. */
    private fun openerStarted(): Intent? {
        val thread = ReflectionHelpers.getField<ActivityThread>((opener.context as Application).baseContext, "mMainThread")
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.instrumentation), "getNextStartedActivity")
    }

    /** The next screen that the link opener started, as the system receives it. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        awaitUntil("a started screen") { intent = openerStarted(); intent != null }
        return intent!!
    }

    /** The next screen that the link opener started, once it is the main activity, handed to the running one as the system would. */
    fun Started.deliverToMain() {
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        controller.newIntent(intent)
    }
}
