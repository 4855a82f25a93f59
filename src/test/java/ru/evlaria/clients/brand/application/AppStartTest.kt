/*
 * Robolectric tests of the brand app's start: each test starts MainActivity through JobStart for a
 * BrandCompany configuration, or for none, and checks the navigation tabs, the company card's
 * widgets, the drawer and back handling, a deep link to another company, and a gallery click after
 * the card's view is recreated. Waits go through awaitUntil with a described condition, and the
 * private frame helper draws the window and advances the main looper so drawer animations
 * progress.
 */
package ru.evlaria.clients.brand.application

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType
import ru.evlaria.clients.common.generated.CompanyNavigationType
import ru.evlaria.clients.common.generated.CompanyWidgetType
import ru.gardetra.brands.company_details.presentation.view.CompanyDetailsHostFragment
import ru.gardetra.sbis.localfeaturetoggle.presentation.LocalFeatureToggleFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment

/** The start: the brand Application boots, and the main screen loads the brand's company from the cloud. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Hands teardown to JobStart.end after every test, whether it passed or failed.
     */
    @After
    fun end() = JobStart.end()

    @Test
    fun `the main screen shows the tabs of the company's config and the company's card with its widgets`() {
        // The application Robolectric created must be this package's Application class, not the
        // plain platform one.
        assertTrue(RuntimeEnvironment.getApplication() is Application)
        val started = JobStart.start(
            BrandCompany(
                navigationModules = listOf(CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.DELIVERY),
                widgets = listOf(CompanyWidgetType.ADDRESS, CompanyWidgetType.DESC),
            )
        )

        val label = { tab: NavigationTab -> started.activity.getString(tab.tabNavViewLabelId) }
        // Visible, clickable bar items are compared by content description; subtracting the
        // feature toggle label removes that tab whether or not it is shown, so the expected list
        // ignores it.
        val shown = started.main.bottomNavigationView.views().filter { it.isShown && it.hasOnClickListeners() }
            .map { it.contentDescription } - label(NavigationTab.FEATURE_TOGGLE)
        // With MAIN and DELIVERY configured, the bar reads COMPANY_ABOUT, ORDER_DELIVERY, then
        // SIGN_IN, and the order counts because whole lists are compared.
        assertEquals(listOf(NavigationTab.COMPANY_ABOUT, NavigationTab.ORDER_DELIVERY, NavigationTab.SIGN_IN).map(label), shown)
        assertEquals(NavigationTab.COMPANY_ABOUT, started.main.currentSelectedNavTab)

        // The description text marks the widgets as loaded, after which the toolbar title and
        // address are checked without waiting.
        awaitUntil("the card's widgets") { started.text("Ромашка: кухня и уют") != null }
        assertEquals("Ромашка", (started.view(R.id.company_details_host_brand_toolbar_title) as android.widget.TextView).text)
        assertTrue(started.text("ул. Ленина, 1") != null)
        assertNull("no schedule widget in the config", started.text("10:00-22:00"))
        // Waits until no view with the progress id is found, that is, until loading has finished.
        awaitUntil("the card's loading end") { started.view(R.id.company_details_about_loading_progress) == null }

        // the bar stands at the design's height and its tabs read their labels; a tapped tab is selected and shows its screen
        val bar = started.main.bottomNavigationView
        assertTrue("the bar's height is ${bar.height}", bar.height > 0)
        // single throws if no TextView, or more than one, carries the tab's label.
        val tabView = { tab: NavigationTab -> bar.views().filterIsInstance<TextView>().single { it.contentDescription == label(tab) } }
        assertEquals(label(NavigationTab.COMPANY_ABOUT), tabView(NavigationTab.COMPANY_ABOUT).text.toString())
        assertTrue(tabView(NavigationTab.COMPANY_ABOUT).height > 0 && tabView(NavigationTab.COMPANY_ABOUT).isSelected)
        started.tapTab(NavigationTab.FEATURE_TOGGLE)
        assertEquals(NavigationTab.FEATURE_TOGGLE, started.main.currentSelectedNavTab)
        assertTrue(tabView(NavigationTab.FEATURE_TOGGLE).isSelected && !tabView(NavigationTab.COMPANY_ABOUT).isSelected)
        assertTrue(started.shown<LocalFeatureToggleFragment>() != null && started.shown<CompanyDetailsHostFragment>() == null)
    }

    @Test
    fun `with the drawer navigation the card shows schedule, contacts and gallery, and the menu button opens the drawer, whose entries open their tabs`() {
        // ACCORDION replaces the bottom bar with a drawer opened by the menu button.
        val started = JobStart.start(
            BrandCompany(
                navigationType = CompanyNavigationType.ACCORDION,
                widgets = listOf(CompanyWidgetType.SCHEDULE, CompanyWidgetType.CONTACTS, CompanyWidgetType.GALLERY),
            )
        )

        assertFalse(started.main.bottomNavigationView.isShown)
        assertTrue(started.view(R.id.brand_main_fragment_nav_menu_button) != null)
        // as? yields null while the list is missing, so the wait goes on until it holds exactly
        // two photos.
        awaitUntil("the gallery's photos") {
            (started.view(R.id.company_details_about_gallery_list) as? RecyclerView)?.childCount == 2
        }
        assertTrue(started.text("10:00-22:00") != null)
        assertTrue(started.text("+7 (900) 000-01-00") != null)

        // the menu button opens the drawer, its entries labelled at its width; a tapped entry opens its tab
        started.view(R.id.brand_main_fragment_nav_menu_button)!!.performClick()
        val menu = started.main.navigationMenu
        // frame runs on each poll, so every check draws and advances the clock 16 ms until the
        // drawer is fully open.
        awaitUntil("the open drawer") { started.frame(); started.main.drawerLayout.isDrawerOpen(menu) }
        val entries = menu.views().filter { it.isShown && it.hasOnClickListeners() }
        val label = { tab: NavigationTab -> started.activity.getString(tab.tabNavViewLabelId) }
        // Entries are cast to TextView, so a clickable entry of another view type fails with
        // ClassCastException; the feature toggle label is subtracted as for the bar.
        assertEquals(
            listOf(NavigationTab.COMPANY_ABOUT, NavigationTab.ORDER_MENU, NavigationTab.RESTAURANT_PURCHASES, NavigationTab.SIGN_IN).map(label),
            entries.map { (it as TextView).text.toString() } - label(NavigationTab.FEATURE_TOGGLE)
        )
        assertTrue(entries.all { it.width == menu.width && it.height > 0 })
        started.tapTab(NavigationTab.ORDER_MENU)
        assertEquals(NavigationTab.ORDER_MENU, started.main.currentSelectedNavTab)
        assertTrue(started.shown<ChipsMenuFragment>() != null && started.shown<CompanyDetailsHostFragment>() == null)
        // the chosen tab shows with the drawer closed; opened again, a back closes it and the app stays; the next back goes on
        awaitUntil("the closed drawer") { started.frame(); !started.main.drawerLayout.isDrawerVisible(menu) }
        started.view(R.id.brand_main_fragment_nav_menu_button)!!.performClick()
        awaitUntil("the drawer open again") { started.frame(); started.main.drawerLayout.isDrawerOpen(menu) }
        started.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the drawer closed by back") { started.frame(); !started.main.drawerLayout.isDrawerVisible(menu) }
        // The first back only closes the drawer, so the activity is still running; the second back
        // reaches the activity and finishes it.
        assertFalse(started.activity.isFinishing)
        started.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(started.activity.isFinishing)
    }

    @Test
    fun `a start intent waits for the company and then opens its card, and with no company the main screen shows its stub over a labelled bar`() {
        val other = JobStart.salePoint("Лютик", City("2", "Тверь"))
        // The link carries the other company's uuid under company_uuid, and the intent passes it
        // under INTENT_PARAMS.
        val link = LinkPreviewImpl(docType = DocType.SABYGET_COMPANY, extraData = hashMapOf("company_uuid" to other.uuid.toString()))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("INTENT_PARAMS", link)
        // The linked company is put in the brand's chain before the activity starts.
        val started = JobStart.start(BrandCompany(chain = listOf(other)), intent)

        awaitUntil("the linked company's card") {
            (started.view(R.id.company_details_host_brand_toolbar_title) as? android.widget.TextView)?.text == "Лютик"
        }
        assertNull("the brand's card gave way", started.text("ул. Ленина, 1"))

        // A second start with no company at all; the stub must appear over an activity that is
        // still running.
        val none = JobStart.start(null)
        val stubTitle = none.activity.getString(ru.gardetra.brands.company_details.R.string.company_details_unpublished_title)
        awaitUntil("the main screen's stub") { none.view(R.id.brand_main_fragment_stub) != null && none.text(stubTitle) != null }
        assertFalse(none.activity.isFinishing)
        // the bar's tabs read their labels, not their ids
        val labels = NavigationTab.values().map { none.activity.getString(it.tabNavViewLabelId) }
        val tabs = none.main.bottomNavigationView.views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // At least one tab must show, and every shown tab text must be one of the tab labels
        // rather than an id; the list prints on failure.
        assertTrue(tabs.toString(), tabs.isNotEmpty() && labels.containsAll(tabs))
    }

    @Test
    fun `a gallery photo tapped after the card's view is made anew opens the viewer once`() {
        val started = JobStart.start(BrandCompany(widgets = listOf(CompanyWidgetType.GALLERY)))
        // Returns the gallery list only once it holds two children, otherwise null.
        val photos = { (started.view(R.id.company_details_about_gallery_list) as? RecyclerView)?.takeIf { it.childCount == 2 } }
        awaitUntil("the gallery's photos") { photos() != null }

        // the card's view is made anew while the card itself stays, as when its fragment's view is recreated
        val about = started.activity.supportFragmentManager.fragments.allFragments()
            .single { it.javaClass.simpleName == "CompanyDetailsAboutFragment" }
        // single fails the test unless exactly one fragment has that simple name; detaching and
        // attaching with commitNow destroys and recreates its view synchronously while the
        // fragment instance stays.
        about.parentFragmentManager.beginTransaction().detach(about).commitNow()
        about.parentFragmentManager.beginTransaction().attach(about).commitNow()
        awaitUntil("the gallery's photos again") { photos() != null }
        // Drains the activities started so far, so the count below covers only what the photo
        // click starts.
        while (shadowOf(started.activity).nextStartedActivity != null) Unit

        photos()!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this counts the activities started since
        // the drain, and anything but exactly one fails.
        assertEquals("viewers opened", 1, generateSequence { shadowOf(started.activity).nextStartedActivity }.count())
    }

    /** Draws the window and lets a frame's time pass, as the display does: Robolectric draws none, and a drawer slides on them. */
    private fun Started.frame() {
        val window = activity.window.decorView
        // createBitmap needs a positive width and height, so the window must already be laid out.
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        // idleFor advances the main looper's clock by one 16 ms frame and runs the tasks due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
